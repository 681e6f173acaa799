/*
 * A line comment token that prints itself back with its leading semicolon.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A comment, from `;` to the end of its line.
 *
 * @property contents The text after `;`, without the line break.
 */
class Comment(val contents: String, source: SourceSpan) : WhitespaceLike(source) {
    /**
     * Contents " note" print as "; note". The line break is not restored.
     */
    override fun toString(): String = ";$contents"
}
