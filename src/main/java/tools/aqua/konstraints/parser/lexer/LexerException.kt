package tools.aqua.konstraints.parser.lexer

/** An error found while tokenizing a character stream. */
sealed class LexerException(message: String) : RuntimeException(message)
