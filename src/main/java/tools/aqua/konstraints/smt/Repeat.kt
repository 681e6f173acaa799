/*
 * Checks the count first, then sizes the result as i times the inner width, so repeating an 8-bit
 * vector 3 times gives 24 bits.
 */
package tools.aqua.konstraints.smt

/** The bitvector inner written i times in a row, `((_ repeat i) inner)`; needs i >= 1. */
class Repeat(i: Int, inner: Expression<BitVecSort>) :
    Expression<BitVecSort>(
        "(_ repeat $i)",
        run {
            require(i >= 1) { "repeat needs an index of at least 1, but got $i" }
            BitVecSort(i * inner.sort.bits)
        },
        listOf(inner))
