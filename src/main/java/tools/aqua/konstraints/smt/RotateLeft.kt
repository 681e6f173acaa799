/*
 * Rejects a negative i, then keeps the inner width as the result sort, since rotating moves bits
 * without adding any: 8 bits rotated by 1 stay 8.
 */
package tools.aqua.konstraints.smt

/** The bitvector inner rotated left by i bits, `((_ rotate_left i) inner)`; needs i >= 0. */
class RotateLeft(i: Int, inner: Expression<BitVecSort>) :
    Expression<BitVecSort>(
        "(_ rotate_left $i)",
        run {
            require(i >= 0) { "rotate_left needs a non-negative index, but got $i" }
            BitVecSort(inner.sort.bits)
        },
        listOf(inner))
