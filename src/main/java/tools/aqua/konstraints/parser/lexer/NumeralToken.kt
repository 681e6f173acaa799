/*
 * A numeral token that prints its digits exactly as written.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A numeral token.
 *
 * @property contents The digits as written.
 */
class NumeralToken(val contents: String, source: SourceSpan) : SpecConstantToken(source) {
    /**
     * Digits are not parsed, so contents 007 print as 007.
     */
    override fun toString(): String = contents
}
