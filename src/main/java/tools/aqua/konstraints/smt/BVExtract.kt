/*
 * Builds an extract term whose width comes from the bit range, after checking that range against
 * the operand's width.
 */
package tools.aqua.konstraints.smt

/**
 * Bits i down to j of the bitvector inner, `((_ extract i j) inner)`; needs
 * width > i >= j >= 0.
 */
class BVExtract(i: Int, j: Int, inner: Expression<BitVecSort>) :
    Expression<BitVecSort>(
        "(_ extract $i $j)",
        run {
            /**
             * Checked inside the superclass argument, so bad bounds throw IllegalArgumentException
             * before the object exists. For width 8, i of 8 fails.
             */
            require(inner.sort.bits > i && i >= j && j >= 0) {
                "extract needs ${inner.sort.bits} > $i >= $j >= 0"
            }
            /**
             * Both ends are inclusive, so extracting 7 down to 4 from width 8 gives width 4.
             */
            BitVecSort(i - j + 1)
        },
        listOf(inner))
