package tools.aqua.konstraints.smt

/** The `String` sort. */
open class StringSort : Sort("String")
