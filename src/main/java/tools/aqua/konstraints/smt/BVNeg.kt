package tools.aqua.konstraints.smt

/** Two's complement negation of a bitvector, of its width, `(bvneg inner)`. */
class BVNeg(inner: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvneg", BitVecSort(inner.sort.bits), listOf(inner))
