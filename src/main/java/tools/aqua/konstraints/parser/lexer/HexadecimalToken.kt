/*
 * A hexadecimal literal token that prints itself back with its #x prefix.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A hexadecimal token.
 *
 * @property contents The hex digits as written, without `#x`.
 */
class HexadecimalToken(val contents: String, source: SourceSpan) : SpecConstantToken(source) {
    /**
     * Contents ff print as #xff, with the letter case kept as written.
     */
    override fun toString(): String = "#x$contents"
}
