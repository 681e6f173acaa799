/*
 * Declares a function without parameters during construction. Each call on it then builds its
 * application with an empty argument list.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/**
 * A function of no parameters giving [sort], declared in [builder] by `(declare-fun ..)`;
 * invoked, it gives the term of its name.
 */
class Declare0<T : Sort>(
    sort: T,
    builder: SMTProgramBuilder,
    name: String = freshName(sort)
) : SMTFunction<T>(sort, emptyList(), name) {
    init {
        // Runs during construction, so the declaration happens once, before invoke can be called.
        declare(builder)
    }

    /**
     * Calls application on every use, whereas Const keeps its term in a field.
     */
    operator fun invoke(): Expression<T> = application(emptyList())
}
