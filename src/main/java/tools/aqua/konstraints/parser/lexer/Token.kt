package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.AbstractLocalizable
import tools.aqua.konstraints.parser.location.SourceSpan

/** An SMT token. */
sealed class Token(source: SourceSpan) : AbstractLocalizable(source)
