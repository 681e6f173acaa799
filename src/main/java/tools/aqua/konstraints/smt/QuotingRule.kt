package tools.aqua.konstraints.smt

/** Where a printed symbol gets its bars. */
enum class QuotingRule {
    /** As the symbol was written. */
    SAME_AS_INPUT,

    /** Only where the symbol is no simple symbol, reserved words included. */
    WHEN_NEEDED,

    /** Always. */
    ALWAYS,

    /** Never. */
    NEVER
}
