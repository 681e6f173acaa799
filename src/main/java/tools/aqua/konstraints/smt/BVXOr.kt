/*
 * Builds a bvxor term over bitvectors, checking that all share one width before the term exists.
 */
package tools.aqua.konstraints.smt

/** Bitwise exclusive or of bitvectors of one width, `(bvxor t1 t2 ..)`. */
class BVXOr(override val children: List<Expression<BitVecSort>>) :
    Expression<BitVecSort>("bvxor", sameWidth(children), children) {
    /**
     * Lets callers write BVXOr(x, y). With no arguments, the width check throws
     * NoSuchElementException.
     */
    constructor(vararg children: Expression<BitVecSort>) : this(children.toList())
}
