/*
 * Integer sort named by a user symbol, carrying the parameter sorts it was built with; text and
 * SMT output give only the symbol, not the parameters.
 */
package tools.aqua.konstraints.smt

class UserDefinedIntSort(
    override val definedSymbol: Symbol,
    override val parameters: List<Sort>
) : IntSort() {

    override fun toString(): String = definedSymbol.toString()

    override fun toSMTString(quotingRule: QuotingRule, useIterative: Boolean): String =
        definedSymbol.toSMTString(quotingRule, useIterative)

    override fun <T : Appendable> toSMTString(
        builder: T,
        quotingRule: QuotingRule,
        useIterative: Boolean
    ): T = definedSymbol.toSMTString(builder, quotingRule, useIterative)

}
