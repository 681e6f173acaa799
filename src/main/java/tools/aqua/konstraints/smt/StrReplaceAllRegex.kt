package tools.aqua.konstraints.smt

import tools.aqua.konstraints.parser.StrReplaceAllRegexDecl

/**
 * The string original with every leftmost shortest match of regex replaced,
 * `(str.replace_re_all original regex replacement)`.
 */
class StrReplaceAllRegex(
    original: Expression<StringSort>,
    regex: Expression<RegLanSort>,
    replacement: Expression<StringSort>
) : Expression<StringSort>(StrReplaceAllRegexDecl.symbol.toString(), SMTString, listOf(original, regex, replacement))
