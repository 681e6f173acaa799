package tools.aqua.konstraints.smt

/** The `RegLan` sort of the strings theory. */
object SMTRegLan : RegLanSort()
