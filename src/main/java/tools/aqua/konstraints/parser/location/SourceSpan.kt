package tools.aqua.konstraints.parser.location

/**
 * The characters a token was read from.
 *
 * @property start The location of the first character.
 * @property end The location of the last character.
 */
data class SourceSpan(val start: SourceLocation, val end: SourceLocation)
