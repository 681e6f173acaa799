/*
 * Declares a constant as soon as it is constructed, then uses property delegation to hand every
 * reader the one term built for it.
 */
package tools.aqua.konstraints.dsl

import kotlin.reflect.KProperty
import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/**
 * A constant of [sort], declared in [builder] by `(declare-const name sort)`; `val x by
 * declaringConst(sort)` holds it as a term.
 */
class Const<T : Sort>(sort: T, builder: SMTProgramBuilder, name: String = freshName(sort)) :
    SMTFunction<T>(sort, emptyList(), name) {
    /**
     * Built once, before the declaration is added, so every read of the delegated property gets
     * this same object.
     */
    private val instance = application(emptyList())

    init {
        // Runs during construction, so the declaration comes before any command added to the
        // builder afterwards.
        builder.add("(declare-const $symbol $sort)")
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Expression<T> = instance
}
