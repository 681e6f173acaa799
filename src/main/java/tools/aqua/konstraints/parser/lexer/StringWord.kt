package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A `STRING` reserved word. */
class StringWord(source: SourceSpan) : GeneralReservedWord("STRING", source)
