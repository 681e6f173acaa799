package tools.aqua.konstraints.smt

/** Whether lhs is unsigned less than or equal to rhs, two bitvectors of one width, `(bvule lhs rhs)`. */
class BVULe(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BoolSort>("bvule", comparison(lhs, rhs), listOf(lhs, rhs))
