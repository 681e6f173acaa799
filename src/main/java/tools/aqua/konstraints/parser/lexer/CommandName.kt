package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A reserved word that names a command. */
sealed class CommandName(word: String, source: SourceSpan) : ReservedWord(word, source)
