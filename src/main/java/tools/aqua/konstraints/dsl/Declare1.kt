/*
 * Declares a one-parameter function during construction. Calling it with a term whose Kotlin type
 * matches the parameter sort builds the application.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/**
 * A function of 1 parameter giving [sort], declared in [builder] by `(declare-fun ..)`;
 * invoked on terms of its parameter sorts, it gives their application.
 */
class Declare1<T : Sort, S : Sort>(
    sort: T,
    par: S,
    builder: SMTProgramBuilder,
    name: String = freshName(sort)
) : SMTFunction<T>(sort, listOf(par), name) {
    init {
        // Runs during construction, so the declaration happens once, before any invoke.
        declare(builder)
    }

    /**
     * The compiler checks only the sort class: a BitVecSort parameter of width 8 still accepts a
     * term of width 16 here.
     */
    operator fun invoke(arg: Expression<S>): Expression<T> = application(listOf(arg))
}
