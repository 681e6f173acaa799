package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A reserved word for the `set-info` command. */
class SetInfoWord(source: SourceSpan) : CommandName("set-info", source)
