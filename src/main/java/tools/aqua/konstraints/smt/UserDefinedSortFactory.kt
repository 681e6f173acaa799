package tools.aqua.konstraints.smt

/**
 * Creates new instances of user defined sorts.
 */
abstract class UserDefinedSortFactory(val symbol: Symbol) : SortFactory {

    /**
     * User defined sorts take no indices unless a subclass overrides these defaults.
     */
    override val isIndexed = false
    override val numIndicies = 0

}
