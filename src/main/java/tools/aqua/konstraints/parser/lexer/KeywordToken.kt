/*
 * A keyword token that prints itself back with its leading colon.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A keyword token.
 *
 * @property contents The keyword name, without `:`.
 */
class KeywordToken(val contents: String, source: SourceSpan) : SemanticToken(source) {
    /**
     * Contents named print as :named.
     */
    override fun toString(): String = ":$contents"
}
