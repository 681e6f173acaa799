/*
 * The token for a closing parenthesis.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A closing parenthesis. */
class RParen(source: SourceSpan) : SemanticToken(source) {
    /**
     * Prints the fixed character, whatever the source span.
     */
    override fun toString(): String = ")"
}
