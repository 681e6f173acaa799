/*
 * Builds rounding-mode sorts named by a user symbol and recognises them by class and symbol.
 */
package tools.aqua.konstraints.smt

class UserDefinedRoundingModeFactory(symbol: Symbol, val parameters: List<Symbol>) : UserDefinedSortFactory(symbol) {

    override val isIndexed = false
    override val numIndicies = 0

    override fun build(parameters: List<Sort>, indices: List<NumeralIndex>): Sort {
        require(this.parameters.size == parameters.size)
        // No indices are accepted; a non-empty list throws IllegalArgumentException.
        require(indices.isEmpty())
        return UserDefinedRoundingModeSort(symbol, parameters)
    }

    override fun isInstanceOf(sort: Sort): Boolean = sort is UserDefinedRoundingModeSort &&
            sort.definedSymbol == symbol
}
