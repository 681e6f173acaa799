package tools.aqua.konstraints.smt

/** Difference of two bitvectors of one width, `(bvsub lhs rhs)`. */
class BVSub(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvsub", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
