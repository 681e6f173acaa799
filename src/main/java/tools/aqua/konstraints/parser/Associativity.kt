package tools.aqua.konstraints.parser

/** How a theory function's applications to more arguments than declared are read. */
enum class Associativity {
    /** Only the declared arguments are taken. */
    NONE
}
