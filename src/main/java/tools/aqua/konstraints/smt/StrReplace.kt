package tools.aqua.konstraints.smt

import tools.aqua.konstraints.parser.StrReplaceDecl

/**
 * The string original with the first occurrence of pattern replaced,
 * `(str.replace original pattern replacement)`.
 */
class StrReplace(
    original: Expression<StringSort>,
    pattern: Expression<StringSort>,
    replacement: Expression<StringSort>
) : Expression<StringSort>(StrReplaceDecl.symbol.toString(), SMTString, listOf(original, pattern, replacement))
