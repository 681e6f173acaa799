package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A reserved word for the `reset` command. */
class ResetWord(source: SourceSpan) : CommandName("reset", source)
