package tools.aqua.konstraints.smt

/** The `Int` sort. */
open class IntSort : Sort("Int")
