package tools.aqua.konstraints.smt

/** The `RegLan` sort. */
open class RegLanSort : Sort("RegLan")
