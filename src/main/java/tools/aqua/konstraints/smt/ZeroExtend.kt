package tools.aqua.konstraints.smt

/** The bitvector inner widened with zeros by i bits, `((_ zero_extend i) inner)`; needs i >= 0. */
class ZeroExtend(i: Int, inner: Expression<BitVecSort>) :
    Expression<BitVecSort>(
        "(_ zero_extend $i)",
        run {
            require(i >= 0) { "zero_extend needs a non-negative index, but got $i" }
            BitVecSort(inner.sort.bits + i)
        },
        listOf(inner))
