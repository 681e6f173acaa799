package tools.aqua.konstraints.smt

/** Whether lhs is signed greater than or equal to rhs, two bitvectors of one width, `(bvsge lhs rhs)`. */
class BVSGe(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BoolSort>("bvsge", comparison(lhs, rhs), listOf(lhs, rhs))
