package tools.aqua.konstraints.smt

/** Whether lhs is signed less than rhs, two bitvectors of one width, `(bvslt lhs rhs)`. */
class BVSLt(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BoolSort>("bvslt", comparison(lhs, rhs), listOf(lhs, rhs))
