/*
 * Builds Real sorts named by a user symbol; each build call makes a new UserDefinedRealSort
 * holding the given parameter sorts.
 */
package tools.aqua.konstraints.smt

/**
 * Creates new instances of user defined real sorts.
 */
class UserDefinedRealFactory(symbol: Symbol, val parameters: List<Symbol>) :
    UserDefinedSortFactory(symbol) {
    override val isIndexed: Boolean = false
    override val numIndicies: Int = 0

    public override fun build(parameters: List<Sort>, indices: List<NumeralIndex>): Sort {
        // Fails with IllegalArgumentException if the counts differ, e.g. two declared symbols and
        // one sort given.
        require(this.parameters.size == parameters.size)
        require(indices.isEmpty())
        return UserDefinedRealSort(symbol, parameters)
    }

    public override fun isInstanceOf(sort: Sort): Boolean =
        sort is UserDefinedRealSort && sort.definedSymbol == symbol
}
