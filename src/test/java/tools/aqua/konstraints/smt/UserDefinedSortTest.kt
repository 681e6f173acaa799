/*
 * Tests user-defined sort factories, Symbol quoting and Sort equality: a factory's sort prints as
 * the factory's symbol, is recognised only by a factory of that symbol and differs from its base
 * sort; symbols print by QuotingRule and compare by text; built-in sorts print as SMT-LIB and
 * compare by structure.
 */
package tools.aqua.konstraints.smt

import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test

class UserDefinedSortTest {
    @Test
    fun `a factory builds a sort that prints as its symbol and that it recognises`() {
        // Built from the symbol Age and an empty list, the factory is asked for a sort with no
        // parameters and no indices, while a parameter or an index is refused.
        val factory = UserDefinedIntFactory("Age".toSymbol(), emptyList())
        val age = factory.build(emptyList(), emptyList())
        assertEquals("Age", age.toString())
        assertEquals("Age", age.toSMTString())
        assertEquals("Age", age.toSMTString(StringBuilder()).toString())
        assertTrue(factory.isInstanceOf(age))
        assertFalse(UserDefinedIntFactory("Year".toSymbol(), emptyList()).isInstanceOf(age))
        // The Age sort differs from IntSort because their symbols differ under Sort's equality.
        assertNotEquals<Sort>(IntSort(), age)
        assertFailsWith<IllegalArgumentException> { factory.build(listOf(IntSort()), emptyList()) }
        assertFailsWith<IllegalArgumentException> { factory.build(emptyList(), listOf(idx(1))) }

        // The floating-point factory gets 5 exponent and 11 significand bits at creation, so build
        // is called with no indices and still yields an FPSort with those widths, printed as F.
        val fp = UserDefinedFloatingPointFactory("F".toSymbol(), 5, 11, emptyList())
            .build(emptyList(), emptyList()) as FPSort
        assertEquals(listOf(5, 11), listOf(fp.exponentBits, fp.significantBits))
        assertEquals("F", fp.toString())
        // A factory with another symbol does not recognise F, even with the same bit counts.
        assertFalse(UserDefinedFloatingPointFactory("G".toSymbol(), 5, 11, emptyList()).isInstanceOf(fp))
    }

    @Test
    fun `symbols print as written or by the quoting rule and are equal by their text`() {
        val quoted = "|a b|".toSymbol()
        assertEquals("|a b|", quoted.toString())
        // NEVER prints the value bare even with a space in it, while WHEN_NEEDED drops the bars
        // from abc and adds them for a space or the reserved word reset.
        assertEquals("a b", quoted.toSMTString(QuotingRule.NEVER))
        assertEquals("abc", "|abc|".toSymbol().toSMTString(QuotingRule.WHEN_NEEDED))
        assertEquals("|a b|", "a b".toSymbol().toSMTString(QuotingRule.WHEN_NEEDED))
        assertEquals("|reset|", "reset".toSymbol().toSMTString(QuotingRule.WHEN_NEEDED))
        assertEquals("|abc|", "abc".toSymbol().toSMTString(QuotingRule.ALWAYS))
        // Equality ignores the bars: abc equals the symbol read from |abc|.
        assertEquals("abc".toSymbol(), toSymbol("|abc|"))
        // The quoting rule reaches a sort's symbol through Sort.toSMTString, so ALWAYS puts bars
        // around Age.
        assertEquals("|Age|", UserDefinedRealSort("Age".toSymbol(), emptyList()).toSMTString(QuotingRule.ALWAYS))
    }

    @Test
    fun `sorts print as SMT-LIB and are equal by structure`() {
        assertEquals(
            listOf("Int", "Real", "String", "RegLan", "RoundingMode", "Bool", "(_ BitVec 8)", "(_ FloatingPoint 8 24)"),
            listOf(IntSort(), RealSort(), SMTString, SMTRegLan, RoundingModeSort(), BoolSort, BitVecSort(8),
                FPSort(idx(8), idx(24))).map { it.toString() })
        // Two separately built BitVecSort(8) are equal and differ from width 16, and a fresh
        // StringSort equals the SMTString object, as both have the symbol String and no indices.
        assertEquals<Sort>(BitVecSort(8), BitVecSort(8))
        assertNotEquals<Sort>(BitVecSort(8), BitVecSort(16))
        assertEquals<Sort>(StringSort(), SMTString)
    }
}
