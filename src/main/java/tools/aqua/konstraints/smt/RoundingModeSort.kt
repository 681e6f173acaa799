package tools.aqua.konstraints.smt

/** The `RoundingMode` sort. */
open class RoundingModeSort : Sort("RoundingMode")
