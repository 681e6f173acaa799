/*
 * Declares the SMT-LIB string function str.replace_all, which takes three strings and returns a
 * string, and builds its expression node from parsed arguments. constructDynamic checks the
 * argument count, that there are no indices and the argument sorts, then casts the arguments in
 * order and wraps them in a StrReplaceAll.
 */
package tools.aqua.konstraints.parser

import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Index
import tools.aqua.konstraints.smt.SMTString
import tools.aqua.konstraints.smt.StrReplaceAll
import tools.aqua.konstraints.smt.StringSort
import tools.aqua.konstraints.smt.cast
import tools.aqua.konstraints.smt.toSymbol

object StrReplaceAllDecl :
    SMTTheoryFunction<StringSort>(
        "str.replace_all".toSymbol(),
        arguments = listOf(SMTString, SMTString, SMTString),
        returnSort = SMTString,
        associativity = Associativity.NONE,
    ) {
  override fun constructDynamic(args: List<Expression<*>>, indices: List<Index>): Expression<StringSort> {
      // The failure message puts each received argument on its own line, so a wrong count shows
      // exactly what was passed.
      require(args.size == 3) {
          "Three arguments expected for $symbol but ${args.size} were given:\n${
              args.joinToString("\n")
          }"
      }
      require(indices.isEmpty()) {
          "No indices expected for $symbol but ${indices.size} were given:\n${indices.joinToString("\n")}"
      }
      // Every argument must have string sort. The unchecked-looking casts below depend on this
      // check having passed.
      require(args.all { it.sort is StringSort })
      val original = args[0].cast<StringSort>()
      val pattern = args[1].cast<StringSort>()
      val replacement = args[2].cast<StringSort>()
      return StrReplaceAll(original, pattern, replacement)
  }

}
