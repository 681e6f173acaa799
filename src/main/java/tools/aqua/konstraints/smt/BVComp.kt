package tools.aqua.konstraints.smt

/** Equality of two bitvectors of one width as a bitvector of width 1, `(bvcomp lhs rhs)`. */
class BVComp(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvcomp", sameWidth(listOf(lhs, rhs)).let { BitVecSort(1) }, listOf(lhs, rhs))
