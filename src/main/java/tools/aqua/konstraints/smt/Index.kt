package tools.aqua.konstraints.smt

/** An index of an indexed sort or function, as the `8` of `(_ BitVec 8)`. */
sealed class Index
