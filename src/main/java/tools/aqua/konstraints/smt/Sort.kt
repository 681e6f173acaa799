/*
 * Gives every SMT-LIB sort its printed form and its structural equality; subclasses pass a symbol
 * and indices and may override parameters. Both print methods write into one Appendable, and
 * toString prints with the input quoting and no iterative printing.
 */
package tools.aqua.konstraints.smt

/**
 * An SMT-LIB sort, named by [definedSymbol] and, when indexed, its [indices]. toString gives its
 * SMT-LIB text, e.g. `Int` or `(_ BitVec 8)`. Two sorts are equal when symbol, indices and
 * parameters agree, so two `(_ BitVec 8)` are one sort and a user-defined sort is not its base sort.
 */
abstract class Sort(symbol: String, val indices: List<Index> = emptyList()) {
    open val definedSymbol: Symbol = symbol.toSymbol()
    open val parameters: List<Sort> = emptyList()

    open fun toSMTString(
        quotingRule: QuotingRule = QuotingRule.SAME_AS_INPUT,
        useIterative: Boolean = false
    ): String = toSMTString(StringBuilder(), quotingRule, useIterative).toString()

    /** Appends the SMT-LIB text to [builder]; [useIterative] is passed on to the symbol. */
    open fun <T : Appendable> toSMTString(
        builder: T,
        quotingRule: QuotingRule = QuotingRule.SAME_AS_INPUT,
        useIterative: Boolean = false
    ): T {
        // Without indices the sort is just its symbol, so the quoting rule alone decides whether
        // it gets bars.
        if (indices.isEmpty()) return definedSymbol.toSMTString(builder, quotingRule, useIterative)
        builder.append("(_ ")
        definedSymbol.toSMTString(builder, quotingRule, useIterative)
        // Each index prints through its own toString, one space before each, so indices 8 and 24
        // give (_ FloatingPoint 8 24).
        indices.forEach { builder.append(' ').append(it.toString()) }
        builder.append(')')
        return builder
    }

    override fun toString(): String = toSMTString()

    /**
     * Symbols compare by their text alone, so a symbol read with bars and one read without make
     * equal sorts.
     */
    override fun equals(other: Any?): Boolean = other is Sort &&
            other.definedSymbol == definedSymbol &&
            other.indices == indices &&
            other.parameters == parameters

    /**
     * Hashes exactly the three parts that equals compares, so equal sorts hash alike and work as
     * map or set keys.
     */
    override fun hashCode(): Int = (definedSymbol.hashCode() * 31 + indices.hashCode()) * 31 + parameters.hashCode()
}
