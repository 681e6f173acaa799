package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A spec constant token. */
sealed class SpecConstantToken(source: SourceSpan) : SemanticToken(source)
