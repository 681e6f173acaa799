package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceLocation

/**
 * A [LexerException] caused by an unexpected character in the stream.
 *
 * @property location The location of the character.
 * @property found The character that was found.
 * @param hint A hint about what was expected.
 */
class UnexpectedCharacterException(
    val location: SourceLocation,
    val found: Char,
    hint: String,
) : LexerException("unexpected '$found' at $location, expected $hint")
