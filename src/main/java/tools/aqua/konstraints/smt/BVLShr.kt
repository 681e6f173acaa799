package tools.aqua.konstraints.smt

/** Logical right shift of lhs by rhs bits of two bitvectors of one width, `(bvlshr lhs rhs)`. */
class BVLShr(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvlshr", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
