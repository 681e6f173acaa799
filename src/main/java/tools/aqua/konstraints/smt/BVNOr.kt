package tools.aqua.konstraints.smt

/** Bitwise not-or of two bitvectors of one width, `(bvnor lhs rhs)`. */
class BVNOr(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvnor", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
