/*
 * Floating-point sort named by a user symbol; it passes its widths to FPSort but prints and
 * serialises as the bare symbol.
 */
package tools.aqua.konstraints.smt

class UserDefinedFloatingPointSort(
    override val definedSymbol: Symbol,
    eb: Int,
    sb: Int
) : FPSort(idx(eb), idx(sb)) {
    override fun toString(): String = definedSymbol.toString()

    override fun toSMTString(
        quotingRule: QuotingRule,
        useIterative: Boolean
    ): String = definedSymbol.toSMTString(quotingRule, useIterative)

    /**
     * Streams the symbol into the supplied builder instead of producing a string.
     */
    override fun <T : Appendable> toSMTString(
        builder: T,
        quotingRule: QuotingRule,
        useIterative: Boolean
    ): T = definedSymbol.toSMTString(builder, quotingRule, useIterative)

}
