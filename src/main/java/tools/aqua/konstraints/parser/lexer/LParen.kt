/*
 * The token for an opening parenthesis.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** An opening parenthesis. */
class LParen(source: SourceSpan) : SemanticToken(source) {
    /**
     * Prints the fixed character, whatever the source span.
     */
    override fun toString(): String = "("
}
