/*
 * A Bool term that binds variables in a body. Only the body is a child, so the variables appear
 * only through the overridden printing.
 */
package tools.aqua.konstraints.smt

/** The Bool term `(exists ((v1 S1) ..) body)` that binds [vars] in [body]. */
class ExistsExpression(val vars: List<SortedVar<*>>, val body: Expression<BoolSort>) :
    Expression<BoolSort>("exists", BoolSort, listOf(body)) {
    /**
     * Needed because the base printing would give (exists body) and drop the variables. They are
     * joined by single spaces, each using its own toString.
     */
    override fun toString(): String = "(exists (${vars.joinToString(" ")}) $body)"
}
