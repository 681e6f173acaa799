package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A `true` token. */
class TrueToken(source: SourceSpan) : PredefinedToken("true", source)
