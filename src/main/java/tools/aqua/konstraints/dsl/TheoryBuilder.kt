package tools.aqua.konstraints.dsl

/** Marks the declarations of the SMT-LIB DSL. */
@DslMarker
annotation class TheoryBuilder
