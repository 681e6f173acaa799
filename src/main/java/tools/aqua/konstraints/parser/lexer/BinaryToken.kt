/*
 * A binary literal token that prints itself back with its #b prefix.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A binary token.
 *
 * @property contents The bits as written, without `#b`.
 */
class BinaryToken(val contents: String, source: SourceSpan) : SpecConstantToken(source) {
    /**
     * Contents 0101 print as #b0101.
     */
    override fun toString(): String = "#b$contents"
}
