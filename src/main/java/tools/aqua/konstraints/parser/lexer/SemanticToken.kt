package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A semantic token. */
sealed class SemanticToken(source: SourceSpan) : Token(source)
