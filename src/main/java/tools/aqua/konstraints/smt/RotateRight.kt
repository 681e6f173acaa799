/*
 * Rejects a negative i, then keeps the inner width as the result sort; an i above the width, such
 * as 9 on 8 bits, passes the check.
 */
package tools.aqua.konstraints.smt

/** The bitvector inner rotated right by i bits, `((_ rotate_right i) inner)`; needs i >= 0. */
class RotateRight(i: Int, inner: Expression<BitVecSort>) :
    Expression<BitVecSort>(
        "(_ rotate_right $i)",
        run {
            require(i >= 0) { "rotate_right needs a non-negative index, but got $i" }
            BitVecSort(inner.sort.bits)
        },
        listOf(inner))
