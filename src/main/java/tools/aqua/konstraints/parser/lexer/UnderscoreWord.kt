package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A reserved word for an underscore. */
class UnderscoreWord(source: SourceSpan) : GeneralReservedWord("_", source)
