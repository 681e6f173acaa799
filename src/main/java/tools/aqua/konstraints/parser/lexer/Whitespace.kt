/*
 * Holds a run of SMT whitespace characters, checked when it is built, and prints them unchanged so
 * that the joined tokens give back the input.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A whitespace token.
 *
 * @property contents The whitespace contents.
 */
class Whitespace(val contents: String, source: SourceSpan) :
    WhitespaceLike(source) {
    init {
        require(
            contents.all {
                it.isSMTWhiteSpace()
            },
        ) { "all characters in $contents must be SMT whitespace" }
    }

    override fun toString(): String = contents
}
