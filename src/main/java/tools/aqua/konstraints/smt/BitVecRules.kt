/*
 * Holds the shared sort rules for bitvector terms. sameWidth checks that all operands share the
 * first one's width and gives that sort. comparison reuses it for predicates that give Bool.
 */
package tools.aqua.konstraints.smt

/** The sort of bitvector [operands] of one width; IllegalArgumentException when widths differ. */
internal fun sameWidth(operands: List<Expression<BitVecSort>>): BitVecSort {
    // The first operand sets the width. An empty list throws NoSuchElementException here.
    val bits = operands.first().sort.bits
    // Widths 8, 8 and 8 pass. Widths 8 and 16 fail, with a message listing each operand and its
    // sort.
    require(operands.all { it.sort.bits == bits }) {
        "bitvector operands of one width expected, but got ${operands.joinToString { "$it of ${it.sort}" }}"
    }
    // Builds a new sort object on each call, from the width alone.
    return BitVecSort(bits)
}

/** Bool, the sort of a comparison of [lhs] and [rhs], which must have one width. */
internal fun comparison(lhs: Expression<BitVecSort>, rhs: Expression<BitVecSort>): BoolSort {
    // Called only for its check; the sort it gives is dropped.
    sameWidth(listOf(lhs, rhs))
    // For example, two bitvectors of width 8 give a Bool comparison.
    return BoolSort
}
