package tools.aqua.konstraints.smt

/** Signed remainder, with the sign of lhs, of two bitvectors of one width, `(bvsrem lhs rhs)`. */
class BVSRem(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvsrem", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
