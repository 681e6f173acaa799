package tools.aqua.konstraints.smt

/** Arithmetic right shift of lhs by rhs bits of two bitvectors of one width, `(bvashr lhs rhs)`. */
class BVAShr(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvashr", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
