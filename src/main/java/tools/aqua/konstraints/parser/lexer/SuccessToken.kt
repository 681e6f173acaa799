package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A `success` token. */
class SuccessToken(source: SourceSpan) : PredefinedToken("success", source)
