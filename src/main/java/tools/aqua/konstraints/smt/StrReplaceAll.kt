package tools.aqua.konstraints.smt

import tools.aqua.konstraints.parser.StrReplaceAllDecl

/**
 * The string original with every occurrence of pattern replaced,
 * `(str.replace_all original pattern replacement)`.
 */
class StrReplaceAll(
    original: Expression<StringSort>,
    pattern: Expression<StringSort>,
    replacement: Expression<StringSort>
) : Expression<StringSort>(StrReplaceAllDecl.symbol.toString(), SMTString, listOf(original, pattern, replacement))
