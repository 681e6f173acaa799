package tools.aqua.konstraints.smt

/**
 * String Sort not defined in the SMT-LIB standard.
 * But can be defined in the preamble of an SMT-LIB script.
 */
class UserDefinedStringSort(
    override val definedSymbol: Symbol,
    override val parameters: List<Sort>
) : StringSort() {
    /**
     * Output is only the defined symbol, whether returned as a String or appended to the given
     * builder; parameters are left out.
     */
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
