package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** A `theory` token. */
class TheoryToken(source: SourceSpan) : PredefinedToken("theory", source)
