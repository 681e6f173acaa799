/*
 * Declares a three-parameter function during construction. Calling it with terms typed by the
 * three parameter sorts builds the application, with the arguments kept in parameter order.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/**
 * A function of 3 parameters giving [sort], declared in [builder] by `(declare-fun ..)`;
 * invoked on terms of its parameter sorts, it gives their application.
 */
class Declare3<T : Sort, S1 : Sort, S2 : Sort, S3 : Sort>(
    sort: T,
    par1: S1,
    par2: S2,
    par3: S3,
    builder: SMTProgramBuilder,
    name: String = freshName(sort)
) : SMTFunction<T>(sort, listOf(par1, par2, par3), name) {
    init {
        // Runs during construction, so the declaration happens once, before any invoke can use the
        // function.
        declare(builder)
    }

    /**
     * The arguments go to application in the order par1, par2, par3. The compiler checks only sort
     * classes, so bitvector widths are not compared here.
     */
    operator fun invoke(arg1: Expression<S1>, arg2: Expression<S2>, arg3: Expression<S3>): Expression<T> = application(listOf(arg1, arg2, arg3))
}
