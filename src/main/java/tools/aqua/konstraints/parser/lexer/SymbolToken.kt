package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A symbol token. */
sealed class SymbolToken(source: SourceSpan) : SemanticToken(source)
