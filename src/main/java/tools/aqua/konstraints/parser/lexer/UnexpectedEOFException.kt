package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceLocation

/**
 * A [LexerException] caused by EOF at an unexpected time.
 *
 * @property location The location at the last character before EOF.
 * @param hint A hint about what was expected.
 */
class UnexpectedEOFException(val location: SourceLocation, hint: String) :
    LexerException("unexpected EOF after $location, expected $hint")
