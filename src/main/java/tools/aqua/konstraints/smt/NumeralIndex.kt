/*
 * A numeral index with value equality, printed as its bare number, plus a short factory for it.
 */
package tools.aqua.konstraints.smt

/** A numeral index, printed as its number. */
data class NumeralIndex(val numeral: Int) : Index() {
    /**
     * Replaces the data class form NumeralIndex(numeral=8) with just 8, as an SMT-LIB index is
     * written.
     */
    override fun toString(): String = numeral.toString()
}

/** The numeral index [numeral]. */
fun idx(numeral: Int): NumeralIndex = NumeralIndex(numeral)
