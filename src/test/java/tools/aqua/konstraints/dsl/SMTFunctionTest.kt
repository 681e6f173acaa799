/*
 * Tests declaring and defining functions through SMTProgramBuilder: each delegated property adds
 * one command to the program text in declaration order, applications print as (name args), and
 * arguments or bodies of the wrong sort throw IllegalArgumentException.
 */
package tools.aqua.konstraints.dsl

import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test
import tools.aqua.konstraints.smt.BitVecSort
import tools.aqua.konstraints.smt.BoolSort
import tools.aqua.konstraints.smt.IntSort

class SMTFunctionTest {
    private val bv8 = BitVecSort(8)

    @Test
    fun `declared constants and functions apply and print in order`() {
        val program = SMTProgramBuilder()
        val x by program.declaringConst(bv8, "x")
        // The result sort Bool comes before the two 8-bit argument sorts.
        val f by program.declaring("f", BoolSort, bv8, bv8)
        // Without a name the constant gets a generated one: |Int! followed by a 36-character UUID
        // and a closing bar.
        val c by program.declaringConst(IntSort())
        assertEquals("(f x x)", f(x, x).toString())
        val lines = program.toString().lines()
        assertEquals(listOf("(declare-const x (_ BitVec 8))", "(declare-fun f ((_ BitVec 8) (_ BitVec 8)) Bool)"), lines.take(2))
        assertTrue(Regex("""\(declare-const (\|Int![-0-9a-f]{36}\|) Int\)""").matches(lines[2]), lines[2])
        // The second word of the third line is that generated name, and the constant prints as it.
        assertEquals(lines[2].split(" ")[1], c.toString())
        val w by program.declaringConst(BitVecSort(16), "w")
        // f takes 8-bit arguments, so the 16-bit w is refused.
        assertFailsWith<IllegalArgumentException> { f(x, w) }
    }

    @Test
    fun `defined functions bind fresh parameters in their body`() {
        val program = SMTProgramBuilder()
        val x by program.declaringConst(bv8, "x")
        val g by program.defining("g", bv8, bv8) { a -> a bvadd x }
        assertEquals("(g x)", g(x).toString())
        // The parameter name is generated, so it is first found in the program text and then
        // placed into the expected define-fun line.
        val p = Regex("""\|\(_ BitVec 8\)![-0-9a-f]{36}\|""").find(program.toString())!!.value
        assertEquals("(define-fun g (($p (_ BitVec 8))) (_ BitVec 8) (bvadd $p x))", program.toString().lines()[1])

        // The result sort comes first and the three parameter sorts follow; the block receives a,
        // b and c in that order.
        val h by program.defining("h", bv8, bv8, bv8, bv8) { a, b, c -> a bvsub b bvsub c }
        assertEquals("(h x x x)", h(x, x, x).toString())
        // With no parameter sorts the block gets an empty list, and the unnamed function's
        // generated name is read back from the fourth line.
        val k by program.defining(bv8) { params -> assertEquals(emptyList(), params); x }
        val name = Regex("""\(define-fun (\|[^|]+\|) \(\) \(_ BitVec 8\) x\)""").matchEntire(program.toString().lines()[3])
        assertEquals(name?.groupValues?.get(1), k().toString())
    }

    @Test
    fun `a body of another sort is refused`() {
        val program = SMTProgramBuilder()
        val x by program.declaringConst(bv8, "x")
        // The result sort must match the body: a 16-bit result with an 8-bit body fails, as does
        // an 8-bit result with a zero_extend body of 8 + 1 = 9 bits.
        assertFailsWith<IllegalArgumentException> { program.defining(BitVecSort(16), bv8) { a -> a bvadd x } }
        assertFailsWith<IllegalArgumentException> { program.defining(bv8) { zeroExtend(1, x) } }
    }
}
