package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A reserved word for the `reset-assertions` command. */
class ResetAssertionsWord(source: SourceSpan) : CommandName("reset-assertions", source)
