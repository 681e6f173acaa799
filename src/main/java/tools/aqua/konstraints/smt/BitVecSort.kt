package tools.aqua.konstraints.smt

/** The sort `(_ BitVec bits)` of bitvectors of width [bits]. */
class BitVecSort(val bits: Int) : Sort("BitVec", listOf(idx(bits)))
