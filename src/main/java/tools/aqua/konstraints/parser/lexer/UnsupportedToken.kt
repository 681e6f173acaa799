package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** An `unsupported` token. */
class UnsupportedToken(source: SourceSpan) : PredefinedToken("unsupported", source)
