package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A reserved word. These are not meant to be used as symbols or identifiers.
 *
 * @property word The reserved word, exactly as it was parsed.
 */
sealed class ReservedWord(val word: String, source: SourceSpan) : SemanticToken(source) {
    /**
     * Prints the word as it was parsed, so output matches the source text.
     */
    override fun toString(): String = word
}
