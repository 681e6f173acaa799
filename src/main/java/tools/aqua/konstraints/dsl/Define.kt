/*
 * Defines a function of any number of parameters. Construction makes one variable per parameter
 * sort, runs the block on their terms to get the body, and hands the variables and body to define.
 * invoke then applies the function to any terms.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/**
 * A function of [parameters] giving [sort], defined in [builder] by `(define-fun ..)`: [block] runs
 * once on one fresh variable per parameter and gives the body, which must be of [sort]. Invoked
 * on terms of the parameter sorts, it gives their application.
 */
class Define<T : Sort>(
    sort: T,
    block: (List<Expression<*>>) -> Expression<out T>,
    builder: SMTProgramBuilder,
    parameters: List<Sort> = emptyList(),
    name: String = freshName(sort)
) : SMTFunction<T>(sort, parameters, name) {
    init {
        // One variable per sort, in parameter order. With no parameters the list is empty, and the
        // block gets an empty list.
        val vars = parameters.map { variable(it) }
        // The block runs exactly once, here, and only after all variables exist, since it needs
        // their terms. Its result is the body.
        define(builder, vars, block(vars.map { it.instance }))
    }

    /**
     * Arguments are untyped and of any number, so the compiler checks neither their count nor
     * their sorts, unlike in Define1 to Define5.
     */
    operator fun invoke(vararg args: Expression<*>): Expression<T> = application(args.toList())
}
