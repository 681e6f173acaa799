/*
 * The base for tokens of predefined words, each of which prints just its word.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A symbol with a predefined meaning, e.g. in solver responses. The tokenizer reads these as
 * [SimpleSymbolToken]s; [SimpleSymbolToken.toPredefinedToken] converts them.
 *
 * @property word The predefined word.
 */
sealed class PredefinedToken(val word: String, source: SourceSpan) : SemanticToken(source) {
    /**
     * Prints only the word, so the source span never affects the text.
     */
    override fun toString(): String = word
}
