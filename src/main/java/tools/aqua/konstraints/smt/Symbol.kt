/*
 * Keeps a symbol's text without bars together with whether the input had bars, and prints it back
 * under one of four quoting rules. Reading through of or the toSymbol helpers strips the bars;
 * printing adds them again when the rule asks, so one value can print as |a b| or a b depending on
 * the rule. Equality and hashing look at the text only.
 */
package tools.aqua.konstraints.smt

import tools.aqua.konstraints.parser.lexer.isNotDigit
import tools.aqua.konstraints.parser.lexer.isSimpleSymbolLetter
import tools.aqua.konstraints.parser.lexer.reservedWords

/**
 * An SMT-LIB symbol. Text written in bars, as in `|a b|`, is a quoted symbol whose [value] is what
 * stands between the bars; `|abc|` and `abc` are one symbol, so equality rests on [value] alone.
 */
class Symbol private constructor(val value: String, private val wasQuoted: Boolean) {

    /** The SMT-LIB text of this symbol, with bars where [quotingRule] puts them. */
    fun toSMTString(
        quotingRule: QuotingRule = QuotingRule.SAME_AS_INPUT,
        useIterative: Boolean = false
    ): String = toSMTString(StringBuilder(), quotingRule, useIterative).toString()

    /** Appends the SMT-LIB text of this symbol to [builder]; a symbol needs no iterative printer. */
    fun <T : Appendable> toSMTString(
        builder: T,
        quotingRule: QuotingRule = QuotingRule.SAME_AS_INPUT,
        useIterative: Boolean = false
    ): T {
        val quoted = when (quotingRule) {
            QuotingRule.SAME_AS_INPUT -> wasQuoted
            // WHEN_NEEDED quotes an empty value, one starting with a digit, one holding any
            // character that is not a simple-symbol letter, and a reserved word: abc stays bare, a
            // b becomes |a b| and reset becomes |reset|.
            QuotingRule.WHEN_NEEDED ->
                value.isEmpty() || !value.first().isNotDigit() || !value.all { it.isSimpleSymbolLetter() } ||
                    value in reservedWords
            QuotingRule.ALWAYS -> true
            QuotingRule.NEVER -> false
        }
        // The bars wrap value exactly as stored, with nothing added between them.
        if (quoted) builder.append('|').append(value).append('|') else builder.append(value)
        return builder
    }

    /** Prints the symbol as it was written. */
    override fun toString(): String = toSMTString()

    /**
     * A symbol read from |abc| equals one read from abc even though SAME_AS_INPUT prints them
     * differently; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean = other is Symbol && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        /** Reads [text] as a symbol: in bars it is quoted, else it stands as written. */
        fun of(text: String): Symbol =
            if (text.length >= 2 && text.startsWith('|') && text.endsWith('|')) {
                Symbol(text.substring(1, text.length - 1), true)
            } else {
                Symbol(text, false)
            }
    }
}

/** This text as a [Symbol]; text in bars is a quoted symbol. */
fun String.toSymbol(): Symbol = Symbol.of(this)

/** [text] as a [Symbol]; text in bars is a quoted symbol. */
@JvmName("symbolOf")
fun toSymbol(text: String): Symbol = Symbol.of(text)
