package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A quoted symbol token.
 *
 * @property contents The symbol contents.
 */
class QuotedSymbolToken(val contents: String, source: SourceSpan) :
    SymbolToken(source) {
    init {
        // An empty contents string passes, because all() is true on an empty string.
        require(
            contents.all { it.isQuotedSymbolLetter() },
        ) { "all characters in $contents must be SMT quoted symbol letters" }
    }

    /**
     * Bars are added only when printing, so contents never includes them.
     */
    override fun toString(): String = "|$contents|"
}
