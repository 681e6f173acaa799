package tools.aqua.konstraints.smt

/** The `Bool` sort. */
object BoolSort : Sort("Bool")
