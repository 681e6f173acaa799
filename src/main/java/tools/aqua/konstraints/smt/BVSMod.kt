package tools.aqua.konstraints.smt

/** Signed modulus, with the sign of rhs, of two bitvectors of one width, `(bvsmod lhs rhs)`. */
class BVSMod(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvsmod", sameWidth(listOf(lhs, rhs)), listOf(lhs, rhs))
