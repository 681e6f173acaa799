/*
 * Terms written with unary plus inside a block that has a Builder receiver are appended to one
 * list, in the order they are written.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort

/** Collects the terms that a DSL block adds with unary plus, as in `bvand { +x; +y }`. */
class Builder<T : Sort> {
    /** The terms added so far, in order. */
    val children = mutableListOf<Expression<T>>()

    /** Adds this term to [children]. */
    operator fun Expression<T>.unaryPlus() {
        // The qualifier is needed because the term itself has a children property, and without it
        // that one would be chosen.
        this@Builder.children += this
    }
}
