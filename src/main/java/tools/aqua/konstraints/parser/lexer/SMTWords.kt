package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/** The reserved words, each mapped to the constructor of its token. */
val reservedWords: Map<String, (SourceSpan) -> ReservedWord> =
    mapOf(
        "_" to ::UnderscoreWord,
        "STRING" to ::StringWord,
        "reset" to ::ResetWord,
        "reset-assertions" to ::ResetAssertionsWord,
        "set-info" to ::SetInfoWord,
        "set-logic" to ::SetLogicWord,
        "set-option" to ::SetOptionWord,
    )

/** The predefined words, each mapped to the constructor of its token. */
val predefinedTokens: Map<String, (SourceSpan) -> PredefinedToken> =
    mapOf(
        "sat" to ::SatToken,
        "success" to ::SuccessToken,
        "theory" to ::TheoryToken,
        "true" to ::TrueToken,
        "unknown" to ::UnknownToken,
        "unsat" to ::UnsatToken,
        "unsupported" to ::UnsupportedToken,
    )
