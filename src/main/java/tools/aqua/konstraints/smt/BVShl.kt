package tools.aqua.konstraints.smt

/** Left shift of lhs by rhs bits of two bitvectors of one width, `(bvshl lhs rhs)`. */
class BVShl(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvshl", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
