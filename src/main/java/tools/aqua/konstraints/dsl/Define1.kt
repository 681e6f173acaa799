/*
 * Defines a one-parameter function during construction by running the block once on the term of a
 * new parameter variable. invoke applies the function to a term of the parameter sort class.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/**
 * A function of 1 parameter giving [sort], defined in [builder] by `(define-fun ..)`: [block]
 * runs once on fresh parameter variables and gives the body, which must be of [sort]. Invoked on
 * terms of its parameter sorts, it gives their application.
 */
class Define1<T : Sort, S : Sort>(
    sort: T,
    block: (Expression<out S>) -> Expression<out T>,
    par: S,
    builder: SMTProgramBuilder,
    name: String = freshName(sort)
) : SMTFunction<T>(sort, listOf(par), name) {
    init {
        // Made first because the block needs its term to build the body.
        val v = variable(par)
        // The block is called only here, during construction, and its result becomes the function
        // body.
        define(builder, listOf(v), block(v.instance))
    }

    /**
     * The compiler checks the sort class only, not indices such as bitvector width.
     */
    operator fun invoke(arg: Expression<S>): Expression<T> = application(listOf(arg))
}
