/*
 * Builds a bvand term over bitvectors, checking that all share one width before the term exists.
 */
package tools.aqua.konstraints.smt

/** Bitwise and of bitvectors of one width, `(bvand t1 t2 ..)`. */
class BVAnd(override val children: List<Expression<BitVecSort>>) :
    Expression<BitVecSort>("bvand", sameWidth(children), children) {
    /**
     * Lets callers write BVAnd(x, y). With no arguments, the width check throws
     * NoSuchElementException.
     */
    constructor(vararg children: Expression<BitVecSort>) : this(children.toList())
}
