package tools.aqua.konstraints.smt

/** Bitwise not-and of two bitvectors of one width, `(bvnand lhs rhs)`. */
class BVNAnd(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvnand", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
