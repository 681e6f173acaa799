package tools.aqua.konstraints.smt

/** Whether lhs is signed less than or equal to rhs, two bitvectors of one width, `(bvsle lhs rhs)`. */
class BVSLe(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BoolSort>("bvsle", comparison(lhs, rhs), listOf(lhs, rhs))
