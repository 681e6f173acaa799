package tools.aqua.konstraints.parser

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Index
import tools.aqua.konstraints.smt.Sort
import tools.aqua.konstraints.smt.Symbol

/**
 * A function of an SMT-LIB theory, named [symbol], taking [arguments] and giving [returnSort].
 */
abstract class SMTTheoryFunction<T : Sort>(
    val symbol: Symbol,
    val arguments: List<Sort>,
    val returnSort: T,
    val associativity: Associativity
) {
    /**
     * The term of this function over [args] and [indices]; IllegalArgumentException when they do
     * not fit its declaration.
     */
    abstract fun constructDynamic(args: List<Expression<*>>, indices: List<Index>): Expression<T>
}
