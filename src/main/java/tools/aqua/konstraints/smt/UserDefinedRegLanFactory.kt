/*
 * Builds regular-language sorts named by a user symbol, creating a new sort on each build call
 * after the argument checks.
 */
package tools.aqua.konstraints.smt

class UserDefinedRegLanFactory(
    symbol: Symbol,
    val parameters: List<Symbol>
) : UserDefinedSortFactory(symbol) {

    override val isIndexed = false
    override val numIndicies = 0

    override fun build(
        parameters: List<Sort>,
        indices: List<NumeralIndex>
    ): Sort {
        require(this.parameters.size == parameters.size)
        require(indices.isEmpty())
        return UserDefinedRegLanSort(symbol, parameters)
    }

    /**
     * Any parameter list matches, since only the class and symbol are compared.
     */
    override fun isInstanceOf(sort: Sort): Boolean = sort is UserDefinedRegLanSort &&
            sort.definedSymbol == symbol

}
