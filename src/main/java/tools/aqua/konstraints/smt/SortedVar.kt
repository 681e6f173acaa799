/*
 * Pairs a bound symbol with its sort; instance lets a binder's body refer to the variable, and
 * toString gives the binder form.
 */
package tools.aqua.konstraints.smt

/** A variable [symbol] of [sort] bound by a quantifier or a definition, printed `(symbol sort)`. */
class SortedVar<T : Sort>(val symbol: Symbol, val sort: T) {
    /** The variable as a term, printed as its symbol. */
    val instance: Expression<T> = Application(symbol.toString(), sort)

    override fun toString(): String = "($symbol $sort)"
}
