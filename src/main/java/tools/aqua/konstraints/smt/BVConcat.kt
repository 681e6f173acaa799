package tools.aqua.konstraints.smt

/** Concatenation `(concat lhs rhs)`, as wide as both operands together, lhs in the high bits. */
class BVConcat(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>) :
    Expression<BitVecSort>("concat", BitVecSort(lhs.sort.bits + rhs.sort.bits), listOf(lhs, rhs))
