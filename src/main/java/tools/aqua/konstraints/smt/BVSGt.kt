package tools.aqua.konstraints.smt

/** Whether lhs is signed greater than rhs, two bitvectors of one width, `(bvsgt lhs rhs)`. */
class BVSGt(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BoolSort>("bvsgt", comparison(lhs, rhs), listOf(lhs, rhs))
