/*
 * Holds an SMT string literal's text without its outer quotes, and rejects any character that is
 * not a string letter.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A quoted string token.
 *
 * @property contents The string contents.
 */
class SMTStringToken(val contents: String, source: SourceSpan) :
    SpecConstantToken(source) {
    init {
        require(
            contents.all {
                it.isStringLetter()
            },
        ) { "all characters in $contents must be SMT string letters" }
    }

    /**
     * Doubled inner quotes stay as written, so this gives back the source text.
     */
    override fun toString(): String = "\"$contents\""
}
