/*
 * Builds String sorts named by a user symbol; build requires as many parameter sorts as declared
 * symbols and no indices.
 */
package tools.aqua.konstraints.smt

class UserDefinedStringFactory(symbol: Symbol, val parameters: List<Symbol>) :
    UserDefinedSortFactory(symbol) {
    override val isIndexed = false
    override val numIndicies = 0

    override fun build(parameters: List<Sort>, indices: List<NumeralIndex>): Sort {
        require(this.parameters.size == parameters.size)
        require(indices.isEmpty())
        // A fresh sort on each call; isInstanceOf still treats them all as one kind by symbol.
        return UserDefinedStringSort(symbol, parameters)
    }

    override fun isInstanceOf(sort: Sort): Boolean = sort is UserDefinedStringSort &&
            sort.definedSymbol == symbol

}
