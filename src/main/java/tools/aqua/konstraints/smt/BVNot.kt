package tools.aqua.konstraints.smt

/** Bitwise complement of a bitvector, of its width, `(bvnot inner)`. */
class BVNot(inner: Expression<BitVecSort>) :
    Expression<BitVecSort>("bvnot", BitVecSort(inner.sort.bits), listOf(inner))
