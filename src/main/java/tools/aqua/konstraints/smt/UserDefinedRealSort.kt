package tools.aqua.konstraints.smt

/**
 * Real Sort not defined in the SMT-LIB standard.
 * But can be defined in the preamble of an SMT-LIB script.
 */
class UserDefinedRealSort(
    override val definedSymbol: Symbol,
    override val parameters: List<Sort>
) : RealSort() {

    /**
     * Printing shows only the defined symbol; the argument sorts held in parameters are not
     * written.
     */
    override fun toString() = definedSymbol.toString()

    override fun toSMTString(quotingRule: QuotingRule, useIterative: Boolean): String =
        definedSymbol.toSMTString(quotingRule, useIterative)

    override fun <T : Appendable> toSMTString(
        builder: T,
        quotingRule: QuotingRule,
        useIterative: Boolean
    ): T = definedSymbol.toSMTString(builder, quotingRule, useIterative)

}
