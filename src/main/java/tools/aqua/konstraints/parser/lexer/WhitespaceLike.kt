package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A whitespace-like token, i.e. a whitespace or a comment. */
sealed class WhitespaceLike(source: SourceSpan) : Token(source)
