package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A `sat` token. */
class SatToken(source: SourceSpan) : PredefinedToken("sat", source)
