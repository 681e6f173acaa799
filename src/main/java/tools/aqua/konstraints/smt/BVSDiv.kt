package tools.aqua.konstraints.smt

/** Signed quotient of two bitvectors of one width, `(bvsdiv lhs rhs)`. */
class BVSDiv(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvsdiv", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
