/*
 * Rounding-mode sort named by a user symbol; it keeps the parameter sorts from build, but its
 * string and SMT forms show only the symbol.
 */
package tools.aqua.konstraints.smt

class UserDefinedRoundingModeSort(
    override val definedSymbol: Symbol,
    override val parameters: List<Sort>
) : RoundingModeSort() {
    override fun toString(): String = definedSymbol.toString()

    override fun toSMTString(
        quotingRule: QuotingRule,
        useIterative: Boolean
    ): String = definedSymbol.toSMTString(quotingRule, useIterative)

    /**
     * Writes into the supplied builder rather than allocating a string.
     */
    override fun <T : Appendable> toSMTString(
        builder: T,
        quotingRule: QuotingRule,
        useIterative: Boolean
    ): T = definedSymbol.toSMTString(builder, quotingRule, useIterative)

}
