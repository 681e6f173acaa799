package tools.aqua.konstraints.smt

import tools.aqua.konstraints.parser.StrReplaceRegexDecl

/**
 * The string original with the first shortest match of regex replaced,
 * `(str.replace_re original regex replacement)`.
 */
class StrReplaceRegex(
    original: Expression<StringSort>,
    regex: Expression<RegLanSort>,
    replacement: Expression<StringSort>
) : Expression<StringSort>(StrReplaceRegexDecl.symbol.toString(), SMTString, listOf(original, regex, replacement))
