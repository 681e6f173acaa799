package tools.aqua.konstraints.smt

/** The `Real` sort. */
open class RealSort : Sort("Real")
