package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A reserved word for the `set-option` command. */
class SetOptionWord(source: SourceSpan) : CommandName("set-option", source)
