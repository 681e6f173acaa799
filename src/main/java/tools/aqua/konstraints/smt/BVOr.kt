/*
 * Builds a bvor term over bitvectors, checking that all share one width before the term exists.
 */
package tools.aqua.konstraints.smt

/** Bitwise or of bitvectors of one width, `(bvor t1 t2 ..)`. */
class BVOr(override val children: List<Expression<BitVecSort>>) :
    Expression<BitVecSort>("bvor", sameWidth(children), children) {
    /**
     * Lets callers write BVOr(x, y). With no arguments, the width check throws
     * NoSuchElementException.
     */
    constructor(vararg children: Expression<BitVecSort>) : this(children.toList())
}
