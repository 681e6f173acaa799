package tools.aqua.konstraints.parser.location

/**
 * The position of one character in a character stream.
 *
 * @property source The description of the stream given to the tokenizer, or null if none.
 * @property line The line, counted from 1.
 * @property column The column within the line, counted from 1.
 */
data class SourceLocation(val source: String?, val line: Int, val column: Int) {
    /** Prints `source:line:column`, leaving out the source when there is none. */
    override fun toString(): String = (source?.let { "$it:" } ?: "") + "$line:$column"
}
