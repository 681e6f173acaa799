/*
 * Builds a bvmul term over bitvectors, checking that all share one width before the term exists.
 */
package tools.aqua.konstraints.smt

/** Product of bitvectors of one width, `(bvmul t1 t2 ..)`. */
class BVMul(override val children: List<Expression<BitVecSort>>) :
    Expression<BitVecSort>("bvmul", sameWidth(children), children) {
    /**
     * Lets callers write BVMul(x, y). With no arguments, the width check throws
     * NoSuchElementException.
     */
    constructor(vararg children: Expression<BitVecSort>) : this(children.toList())
}
