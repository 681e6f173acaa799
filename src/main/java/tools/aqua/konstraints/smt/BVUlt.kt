package tools.aqua.konstraints.smt

/** Whether lhs is unsigned less than rhs, two bitvectors of one width, `(bvult lhs rhs)`. */
class BVUlt(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BoolSort>("bvult", comparison(lhs, rhs), listOf(lhs, rhs))
