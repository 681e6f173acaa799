package tools.aqua.konstraints.smt

/** The `String` sort of the strings theory. */
object SMTString : StringSort()
