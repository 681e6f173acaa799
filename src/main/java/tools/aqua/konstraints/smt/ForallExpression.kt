/*
 * A Bool term that binds variables in a body. Only the body is a child, so the variables appear
 * only through the overridden printing.
 */
package tools.aqua.konstraints.smt

/** The Bool term `(forall ((v1 S1) ..) body)` that binds [vars] in [body]. */
class ForallExpression(val vars: List<SortedVar<*>>, val body: Expression<BoolSort>) :
    Expression<BoolSort>("forall", BoolSort, listOf(body)) {
    /**
     * Needed because the base printing would give (forall body) and drop the variables. They are
     * joined by single spaces, each using its own toString.
     */
    override fun toString(): String = "(forall (${vars.joinToString(" ")}) $body)"
}
