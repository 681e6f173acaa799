package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** An `unsat` token. */
class UnsatToken(source: SourceSpan) : PredefinedToken("unsat", source)
