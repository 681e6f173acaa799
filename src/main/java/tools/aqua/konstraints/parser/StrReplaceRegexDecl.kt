/*
 * Declares str.replace_re, which takes a string, a regular language and a replacement string and
 * yields a string, and builds a StrReplaceRegex node from parsed arguments. constructDynamic
 * checks the count, that there are no indices and each position's sort, then casts and wraps the
 * arguments in their given order.
 */
package tools.aqua.konstraints.parser

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Index
import tools.aqua.konstraints.smt.RegLanSort
import tools.aqua.konstraints.smt.SMTRegLan
import tools.aqua.konstraints.smt.SMTString
import tools.aqua.konstraints.smt.StrReplaceRegex
import tools.aqua.konstraints.smt.StringSort
import tools.aqua.konstraints.smt.cast
import tools.aqua.konstraints.smt.toSymbol

object StrReplaceRegexDecl :
    SMTTheoryFunction<StringSort>(
        "str.replace_re".toSymbol(),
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
        // This function is not indexed, so any index, even one, is rejected.
        require(indices.isEmpty()) {
            "No indices expected for $symbol but ${indices.size} were given:\n${indices.joinToString("\n")}"
        }
        require(args[0].sort is StringSort)
        // Only the middle argument may be a regular language. A string in this position fails
        // here, even though the other two positions require strings.
        require(args[1].sort is RegLanSort)
        require(args[2].sort is StringSort)
        val original = args[0].cast<StringSort>()
        val regex = args[1].cast<RegLanSort>()
        val replacement = args[2].cast<StringSort>()
        return StrReplaceRegex(original, regex, replacement)
    }

}
