/*
 * A floating point sort whose two numeral indices are also exposed as plain integers.
 */
package tools.aqua.konstraints.smt

/** The sort `(_ FloatingPoint eb sb)` of floating point numbers. */
open class FPSort(eb: NumeralIndex, sb: NumeralIndex) : Sort("FloatingPoint", listOf(eb, sb)) {
    /**
     * Copied from the index, so eb of 8 gives 8.
     */
    val exponentBits: Int = eb.numeral
    /**
     * Likewise, sb of 24 gives 24. Both indices also go to Sort, in the order eb, sb.
     */
    val significantBits: Int = sb.numeral
}
