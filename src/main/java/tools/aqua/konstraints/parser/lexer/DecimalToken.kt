/*
 * A decimal literal token that prints itself exactly as written.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A decimal token.
 *
 * @property contents The digits and the point as written.
 */
class DecimalToken(val contents: String, source: SourceSpan) : SpecConstantToken(source) {
    /**
     * Contents are not normalised, so 3.50 prints as 3.50.
     */
    override fun toString(): String = contents
}
