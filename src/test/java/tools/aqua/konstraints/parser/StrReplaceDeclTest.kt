/*
 * Tests constructDynamic on the four replace declarations: with the right argument sorts and no
 * indices each builds its term, prints as the SMT-LIB application and has the String sort, while a
 * wrong count, any index or a wrong sort throws IllegalArgumentException.
 */
package tools.aqua.konstraints.parser

import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test
import tools.aqua.konstraints.dsl.SMTProgramBuilder
import tools.aqua.konstraints.dsl.declaringConst
import tools.aqua.konstraints.smt.SMTRegLan
import tools.aqua.konstraints.smt.SMTString
import tools.aqua.konstraints.smt.idx

class StrReplaceDeclTest {
    private val program = SMTProgramBuilder()
    /**
     * Three string constants and one regular-language constant supply arguments of both sorts.
     */
    private val s by program.declaringConst(SMTString, "s")
    private val t by program.declaringConst(SMTString, "t")
    private val u by program.declaringConst(SMTString, "u")
    private val r by program.declaringConst(SMTRegLan, "r")

    @Test
    fun `the four decls build their string terms`() {
        val terms = listOf(
            StrReplaceDecl.constructDynamic(listOf(s, t, u), emptyList()),
            StrReplaceAllDecl.constructDynamic(listOf(s, t, u), emptyList()),
            StrReplaceRegexDecl.constructDynamic(listOf(s, r, u), emptyList()),
            StrReplaceAllRegexDecl.constructDynamic(listOf(s, r, u), emptyList()))
        assertEquals(
            listOf("(str.replace s t u)", "(str.replace_all s t u)", "(str.replace_re s r u)", "(str.replace_re_all s r u)"),
            terms.map { it.toString() })
        // The comparison with SMTString rests on Sort's structural equality.
        assertTrue(terms.all { it.sort == SMTString })
    }

    @Test
    fun `a wrong count, an index or a wrong sort is refused`() {
        // The message names the expected count and the operator, then lists each given argument on
        // its own line, here s and t.
        val count = assertFailsWith<IllegalArgumentException> { StrReplaceDecl.constructDynamic(listOf(s, t), emptyList()) }
        assertEquals("Three arguments expected for str.replace but 2 were given:\ns\nt", count.message)
        val index = assertFailsWith<IllegalArgumentException> {
            // idx(1) is a single numeral index, and str.replace_all takes none.
            StrReplaceAllDecl.constructDynamic(listOf(s, t, u), listOf(idx(1)))
        }
        assertEquals("No indices expected for str.replace_all but 1 were given:\n1", index.message)
        // Sorts are checked per position: str.replace refuses a regex as its pattern,
        // str.replace_re refuses a string where the regex goes, and str.replace_re_all refuses a
        // regex as the original.
        assertFailsWith<IllegalArgumentException> { StrReplaceDecl.constructDynamic(listOf(s, r, u), emptyList()) }
        assertFailsWith<IllegalArgumentException> { StrReplaceRegexDecl.constructDynamic(listOf(s, t, u), emptyList()) }
        assertFailsWith<IllegalArgumentException> { StrReplaceAllRegexDecl.constructDynamic(listOf(r, r, u), emptyList()) }
    }
}
