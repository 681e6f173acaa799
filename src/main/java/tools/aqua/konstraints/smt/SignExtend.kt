/*
 * Rejects a negative i, then adds i to the inner width for the result sort: 8 bits extended by 2
 * give 10, and an i of 0 keeps 8.
 */
package tools.aqua.konstraints.smt

/** The bitvector inner widened with copies of its sign bit by i bits, `((_ sign_extend i) inner)`; needs i >= 0. */
class SignExtend(i: Int, inner: Expression<BitVecSort>) :
    Expression<BitVecSort>(
        "(_ sign_extend $i)",
        run {
            require(i >= 0) { "sign_extend needs a non-negative index, but got $i" }
            BitVecSort(inner.sort.bits + i)
        },
        listOf(inner))
