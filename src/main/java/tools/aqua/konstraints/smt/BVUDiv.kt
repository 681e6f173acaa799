package tools.aqua.konstraints.smt

/** Unsigned quotient of two bitvectors of one width, `(bvudiv lhs rhs)`. */
class BVUDiv(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvudiv", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
