package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** An `unknown` token. */
class UnknownToken(source: SourceSpan) : PredefinedToken("unknown", source)
