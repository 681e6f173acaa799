/*
 * Regular-language sort named by a user symbol; toString and both SMT renderings write just that
 * symbol, so the stored parameter sorts do not appear in output.
 */
package tools.aqua.konstraints.smt

class UserDefinedRegLanSort(
    override val definedSymbol: Symbol,
    override val parameters: List<Sort>
) : RegLanSort() {

    override fun toString(): String = definedSymbol.toString()

    override fun toSMTString(
        quotingRule: QuotingRule,
        useIterative: Boolean
    ): String = definedSymbol.toSMTString(quotingRule, useIterative)

    override fun <T : Appendable> toSMTString(
        builder: T,
        quotingRule: QuotingRule,
        useIterative: Boolean
    ): T = definedSymbol.toSMTString(builder, quotingRule, useIterative)

}
