package tools.aqua.konstraints.smt

/** Whether lhs is unsigned greater than or equal to rhs, two bitvectors of one width, `(bvuge lhs rhs)`. */
class BVUGe(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BoolSort>("bvuge", comparison(lhs, rhs), listOf(lhs, rhs))
