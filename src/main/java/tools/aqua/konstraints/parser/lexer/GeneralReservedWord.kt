package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A reserved word that names no command. */
sealed class GeneralReservedWord(word: String, source: SourceSpan) : ReservedWord(word, source)
