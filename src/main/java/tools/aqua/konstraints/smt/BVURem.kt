package tools.aqua.konstraints.smt

/** Unsigned remainder of two bitvectors of one width, `(bvurem lhs rhs)`. */
class BVURem(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvurem", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
