package tools.aqua.konstraints.smt

/** Bitwise not-exclusive-or of two bitvectors of one width, `(bvxnor lhs rhs)`. */
class BVXNOr(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvxnor", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
