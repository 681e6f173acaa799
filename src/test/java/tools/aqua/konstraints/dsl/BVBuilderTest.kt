/*
 * Tests the bitvector DSL over three 8-bit constants and one 16-bit constant declared in a shared
 * program builder: how infix chains print, which sorts operators yield, how builder blocks collect
 * operands, and which width or index mismatches throw IllegalArgumentException.
 */
package tools.aqua.konstraints.dsl

import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import org.junit.jupiter.api.Test
import tools.aqua.konstraints.smt.BitVecSort
import tools.aqua.konstraints.smt.BoolSort

class BVBuilderTest {
    private val program = SMTProgramBuilder()
    private val x by program.declaringConst(BitVecSort(8), "x")
    private val y by program.declaringConst(BitVecSort(8), "y")
    private val z by program.declaringConst(BitVecSort(8), "z")
    private val w by program.declaringConst(BitVecSort(16), "w")

    @Test
    fun `infix operators flatten, nest and size their terms`() {
        // bvand and bvxor chains flatten into one application, while a bvsub chain nests
        // leftwards, keeping the grouping (x - y) - z.
        assertEquals("(bvand x y z)", (x bvand y bvand z).toString())
        assertEquals("(bvsub (bvsub x y) z)", (x bvsub y bvsub z).toString())
        // concat adds widths, 8 + 8 = 16, while a comparison such as bvult yields Bool.
        assertEquals(BitVecSort(16), (x concat y).sort)
        assertEquals(BoolSort, (x bvult y).sort)
        // Operands may also be given as lambdas, and a lambda operand prints the same as the plain
        // term.
        assertEquals((x bvor y).toString(), ({ x } bvor { y }).toString())
        assertEquals("(bvxor x y z)", (x bvxor y bvxor { z }).toString())
    }

    @Test
    fun `indexed and unary operators print and size by SMT-LIB`() {
        val extracted = extract(7, 4, x)
        assertEquals("((_ extract 7 4) x)", extracted.toString())
        assertEquals(BitVecSort(4), extracted.sort)
        assertEquals(
            listOf("((_ zero_extend 8) x)", "((_ sign_extend 2) x)", "((_ repeat 3) x)",
                "((_ rotate_left 1) x)", "((_ rotate_right 9) x)", "(bvnot x)", "(bvneg x)"),
            listOf(zeroExtend(8, x), signExtend(2, x), repeat(3, x), rotateLeft(1, x),
                rotateRight(9) { x }, bvnot(x), bvneg { x }).map { it.toString() })
        // Widths for an 8-bit x: zero_extend 8 gives 16, sign_extend 2 gives 10, repeat 3 gives
        // 24, while rotations, bvnot and bvneg keep 8.
        assertEquals(
            listOf(16, 10, 24, 8, 8, 8, 8),
            listOf(zeroExtend(8, x), signExtend(2, x), repeat(3, x), rotateLeft(1, x),
                rotateRight(9, x), bvnot(x), bvneg(x)).map { it.sort.bits })
        // bvcomp yields a one-bit vector, not Bool.
        assertEquals(BitVecSort(1), (x bvcomp y).sort)
    }

    @Test
    fun `builder blocks collect their terms`() {
        assertEquals("(bvand x y z)", bvand { +x; +y; +z }.toString())
        // A block with a single term returns that very term, checked by identity, while an empty
        // block throws.
        assertSame(x, bvadd { +x })
        assertFailsWith<IllegalArgumentException> { bvmul { } }
    }

    @Test
    fun `operands of another width and indices out of range are refused`() {
        // Mixing 8 and 16 bits fails in arithmetic, in a longer chain, in comparisons and in
        // bvcomp; extract on 8 bits refuses a high index of 8 and a high index below the low one;
        // repeat with 0 and zeroExtend with -1 are refused.
        assertFailsWith<IllegalArgumentException> { x bvadd w }
        assertFailsWith<IllegalArgumentException> { x bvand y bvand w }
        assertFailsWith<IllegalArgumentException> { x bvslt w }
        assertFailsWith<IllegalArgumentException> { x bvcomp w }
        assertFailsWith<IllegalArgumentException> { extract(8, 0, x) }
        assertFailsWith<IllegalArgumentException> { extract(3, 4, x) }
        assertFailsWith<IllegalArgumentException> { repeat(0, x) }
        assertFailsWith<IllegalArgumentException> { zeroExtend(-1, x) }
        // concat alone accepts mixed widths: 8 + 16 = 24.
        assertEquals(BitVecSort(24), (x concat w).sort)
    }
}
