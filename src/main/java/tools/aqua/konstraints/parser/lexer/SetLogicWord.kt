package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A reserved word for the `set-logic` command. */
class SetLogicWord(source: SourceSpan) : CommandName("set-logic", source)
