package tools.aqua.konstraints.smt

/** A term of a declared or defined function, a constant or a bound variable, printed by [name]. */
class Application<out T : Sort>(name: String, sort: T, children: List<Expression<*>> = emptyList()) :
    Expression<T>(name, sort, children)
