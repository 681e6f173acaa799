/*
 * Defines a two-parameter function during construction. It makes one variable per parameter and
 * runs the block once on their terms to get the body. invoke applies the function to terms of the
 * parameter sort classes.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/**
 * A function of 2 parameters giving [sort], defined in [builder] by `(define-fun ..)`: [block]
 * runs once on fresh parameter variables and gives the body, which must be of [sort]. Invoked on
 * terms of its parameter sorts, it gives their application.
 */
class Define2<T : Sort, S1 : Sort, S2 : Sort>(
    sort: T,
    block: (Expression<out S1>, Expression<out S2>) -> Expression<out T>,
    par1: S1,
    par2: S2,
    builder: SMTProgramBuilder,
    name: String = freshName(sort)
) : SMTFunction<T>(sort, listOf(par1, par2), name) {
    init {
        // Variables are made in parameter order, so v1 belongs to par1.
        val v1 = variable(par1)
        // All variables must exist before the block runs, because it receives their terms.
        val v2 = variable(par2)
        // The block is called only here; the variable list and the block arguments share one
        // order.
        define(builder, listOf(v1, v2), block(v1.instance, v2.instance))
    }

    /**
     * Arguments follow par1 then par2. The compiler checks only sort classes.
     */
    operator fun invoke(arg1: Expression<S1>, arg2: Expression<S2>): Expression<T> = application(listOf(arg1, arg2))
}
