/*
 * Defines a five-parameter function during construction. It makes one variable per parameter sort
 * and runs the block once on their five terms to get the body. invoke applies the function to
 * terms of the parameter sort classes, in parameter order.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/**
 * A function of 5 parameters giving [sort], defined in [builder] by `(define-fun ..)`: [block]
 * runs once on fresh parameter variables and gives the body, which must be of [sort]. Invoked on
 * terms of its parameter sorts, it gives their application.
 */
class Define5<T : Sort, S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort, S5 : Sort>(
    sort: T,
    block: (Expression<out S1>, Expression<out S2>, Expression<out S3>, Expression<out S4>, Expression<out S5>) -> Expression<out T>,
    par1: S1,
    par2: S2,
    par3: S3,
    par4: S4,
    par5: S5,
    builder: SMTProgramBuilder,
    name: String = freshName(sort)
) : SMTFunction<T>(sort, listOf(par1, par2, par3, par4, par5), name) {
    init {
        // Variables are made in parameter order, so v1 belongs to par1.
        val v1 = variable(par1)
        // v2 belongs to par2. All must exist before the block runs, since it receives their terms.
        val v2 = variable(par2)
        // v3 belongs to par3.
        val v3 = variable(par3)
        // v4 belongs to par4.
        val v4 = variable(par4)
        // v5 belongs to par5, completing the terms the block needs.
        val v5 = variable(par5)
        // The block is called only here. The list given to define and the block arguments share
        // one order, so each body variable matches its declared parameter.
        define(builder, listOf(v1, v2, v3, v4, v5), block(v1.instance, v2.instance, v3.instance, v4.instance, v5.instance))
    }

    /**
     * Arguments follow par1 to par5, the order handed to the superclass. The compiler checks only
     * sort classes, so two BitVecSort parameters accept terms of any widths.
     */
    operator fun invoke(arg1: Expression<S1>, arg2: Expression<S2>, arg3: Expression<S3>, arg4: Expression<S4>, arg5: Expression<S5>): Expression<T> = application(listOf(arg1, arg2, arg3, arg4, arg5))
}
