/*
 * Declares the SMT-LIB function str.replace over three strings and turns checked parser arguments
 * into a StrReplace expression. constructDynamic requires exactly three arguments, no indices and
 * string sort on each before casting them as original, pattern and replacement.
 */
package tools.aqua.konstraints.parser

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Index
import tools.aqua.konstraints.smt.SMTString
import tools.aqua.konstraints.smt.StrReplace
import tools.aqua.konstraints.smt.StringSort
import tools.aqua.konstraints.smt.cast
import tools.aqua.konstraints.smt.toSymbol

object StrReplaceDecl :
    SMTTheoryFunction<StringSort>(
        "str.replace".toSymbol(),
        arguments = listOf(SMTString, SMTString, SMTString),
        returnSort = SMTString,
        associativity = Associativity.NONE,
    ) {
    override fun constructDynamic(args: List<Expression<*>>, indices: List<Index>): Expression<StringSort> {
        require(args.size == 3) {
            "Three arguments expected for $symbol but ${args.size} were given:\n${
                args.joinToString("\n")
            }"
        }
        require(indices.isEmpty()) {
            "No indices expected for $symbol but ${indices.size} were given:\n${indices.joinToString("\n")}"
        }
        // One check covers all three positions because every parameter has the same sort. This
        // keeps the casts below from failing.
        require(args.all { it.sort is StringSort })
        val original = args[0].cast<StringSort>()
        val pattern = args[1].cast<StringSort>()
        val replacement = args[2].cast<StringSort>()
        // Arguments keep their source order, so swapping pattern and replacement here would change
        // which text is searched for.
        return StrReplace(original, pattern, replacement)
    }

}
