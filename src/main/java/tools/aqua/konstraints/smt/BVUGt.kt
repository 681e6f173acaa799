package tools.aqua.konstraints.smt

/** Whether lhs is unsigned greater than rhs, two bitvectors of one width, `(bvugt lhs rhs)`. */
class BVUGt(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BoolSort>("bvugt", comparison(lhs, rhs), listOf(lhs, rhs))
