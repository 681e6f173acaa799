/*
 * Declares str.replace_re_all, whose middle argument is a regular language rather than a string,
 * and builds a StrReplaceAllRegex node from parsed arguments. constructDynamic rejects a wrong
 * count, any index and any mismatched sort, then casts the arguments as original string, regex and
 * replacement.
 */
package tools.aqua.konstraints.parser

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Index
import tools.aqua.konstraints.smt.RegLanSort
import tools.aqua.konstraints.smt.SMTRegLan
import tools.aqua.konstraints.smt.SMTString
import tools.aqua.konstraints.smt.StrReplaceAllRegex
import tools.aqua.konstraints.smt.StringSort
import tools.aqua.konstraints.smt.cast
import tools.aqua.konstraints.smt.toSymbol

object StrReplaceAllRegexDecl :
    SMTTheoryFunction<StringSort>(
        "str.replace_re_all".toSymbol(),
        arguments = listOf(SMTString, SMTRegLan, SMTString),
        returnSort = SMTString,
        associativity = Associativity.NONE,
    ) {
    override fun constructDynamic(args: List<Expression<*>>, indices: List<Index>): Expression<StringSort> {
        require(args.size == 3) {
            "Three arguments expected for $symbol but ${args.size} were given:\n${
                args.joinToString("\n")
            }"
        }
        // The function is not indexed, so even a single index is rejected.
        require(indices.isEmpty()) {
            "No indices expected for $symbol but ${indices.size} were given:\n${indices.joinToString("\n")}"
        }
        // Sorts are checked position by position because the second sort differs from the other
        // two. For example, passing a plain string as the second argument fails at the next check.
        require(args[0].sort is StringSort)
        require(args[1].sort is RegLanSort)
        require(args[2].sort is StringSort)
        val original = args[0].cast<StringSort>()
        val regex = args[1].cast<RegLanSort>()
        val replacement = args[2].cast<StringSort>()
        // The argument order is kept as given, so the string to search comes first and the
        // replacement comes last.
        return StrReplaceAllRegex(original, regex, replacement)
    }

}
