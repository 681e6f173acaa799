/*
 * Builds a bvadd term over bitvectors, checking that all share one width before the term exists.
 */
package tools.aqua.konstraints.smt

/** Sum of bitvectors of one width, `(bvadd t1 t2 ..)`. */
class BVAdd(override val children: List<Expression<BitVecSort>>) :
    Expression<BitVecSort>("bvadd", sameWidth(children), children) {
    /**
     * Lets callers write BVAdd(x, y). With no arguments, the width check throws
     * NoSuchElementException.
     */
    constructor(vararg children: Expression<BitVecSort>) : this(children.toList())
}
