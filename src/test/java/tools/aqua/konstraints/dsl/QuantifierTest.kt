/*
 * Tests the quantifier DSL: a binder creates fresh variables, hands them to its block in argument
 * order and records them in vars. Each name is the sort text and ! followed by a UUID, inside
 * bars, so separate binders get distinct names.
 */
package tools.aqua.konstraints.dsl

import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test
import tools.aqua.konstraints.smt.BitVecSort
import tools.aqua.konstraints.smt.BoolSort
import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.IntSort
import tools.aqua.konstraints.smt.RealSort
import tools.aqua.konstraints.smt.Sort

class QuantifierTest {
    private val y by SMTProgramBuilder().declaringConst(BitVecSort(8), "y")
    /**
     * Matches the lowercase hexadecimal UUID text that ends each fresh variable name.
     */
    private val uuid = "[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"

    @Test
    fun `exists binds a fresh variable that its block uses`() {
        lateinit var bound: Expression<BitVecSort>
        val term = exists(BitVecSort(8)) { x -> bound = x; x bvult y }
        assertEquals(BoolSort, term.sort)
        // The expected name is the escaped prefix |(_ BitVec 8)! followed by a UUID and a closing
        // bar; the pattern captures it so that \1 demands the same name inside bvult.
        val name = Regex.escape("|(_ BitVec 8)!") + uuid + "\\|"
        assertTrue(term.toString().matches(Regex("\\(exists \\(\\(($name) \\(_ BitVec 8\\)\\)\\) \\(bvult \\1 y\\)\\)")), term.toString())
        // The variable handed to the block prints as the symbol recorded in vars.
        assertEquals(bound.toString(), term.vars.single().symbol.toString())
    }

    @Test
    fun `binders follow argument order and get distinct names`() {
        val names = mutableListOf<String>()
        // Collects the names in the order the block receives them, while the inner exists shows
        // that binders nest and print their own variables.
        val term = forall(IntSort(), IntSort()) { a, b -> names += "$a"; names += "$b"; exists(RealSort()) { _ -> y bvult y } }
        assertEquals(names, term.vars.map { it.symbol.toString() })
        assertNotEquals(names[0], names[1])
        assertTrue(term.toString().startsWith("(forall ((${names[0]} Int) (${names[1]} Int)) (exists ((|Real!"))

        // Six sorts, (_ BitVec 1) to (_ BitVec 6), reach the overload that hands the block a list
        // of variables; forall over a List of sorts is checked the same way.
        val sorts: List<Sort> = List(6) { BitVecSort(it + 1) }
        val many = exists(sorts[0], sorts[1], sorts[2], sorts[3], sorts[4], sorts[5]) { vs ->
            assertEquals(sorts, vs.map { it.sort }); y bvult y
        }
        assertEquals(sorts, many.vars.map { it.sort })
        // All binders print inside one pair of parentheses, joined by single spaces.
        assertTrue(many.toString().startsWith("(exists (${many.vars.joinToString(" ")}) (bvult y y))"))
        assertEquals(sorts, forall(sorts) { y bvult y }.vars.map { it.sort })
    }
}
