/*
 * Builds Int sorts named by a user symbol, checking that the parameter count matches the
 * declaration and that no indices are given.
 */
package tools.aqua.konstraints.smt

class UserDefinedIntFactory(symbol: Symbol, val parameters: List<Symbol>) : UserDefinedSortFactory(symbol) {
    override val isIndexed: Boolean = false
    override val numIndicies: Int = 0

    override fun build(parameters: List<Sort>, indices: List<NumeralIndex>): Sort {
        require(this.parameters.size == parameters.size)
        require(indices.isEmpty())
        return UserDefinedIntSort(symbol, parameters)
    }

    /**
     * Matches on symbol alone, so sorts with differing parameters still count.
     */
    override fun isInstanceOf(sort: Sort): Boolean = sort is UserDefinedIntSort && sort.definedSymbol == this.symbol

}
