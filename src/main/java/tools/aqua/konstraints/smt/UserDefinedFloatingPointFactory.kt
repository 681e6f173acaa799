/*
 * Builds a user-named floating-point sort with fixed exponent and significand widths; build checks
 * its arguments and hands back one shared sort, which isInstanceOf then recognises.
 */
package tools.aqua.konstraints.smt

class UserDefinedFloatingPointFactory(
    symbol: Symbol,
    val eb: Int,
    val sb: Int,
    val parameters: List<Symbol>
) : UserDefinedSortFactory(symbol) {

    /**
     * Created once, so every build call returns this same instance.
     */
    private val sort = UserDefinedFloatingPointSort(symbol, eb, sb)

    override fun build(parameters: List<Sort>, indices: List<NumeralIndex>): Sort {
        // Only the count matters; the sorts given are not stored.
        require(parameters.size == this.parameters.size)
        require(indices.isEmpty())
        return sort
    }

    /**
     * Matches only sorts built under this symbol, with this factory's exponent and significand widths.
     */
    override fun isInstanceOf(sort: Sort): Boolean = sort is UserDefinedFloatingPointSort &&
            sort.definedSymbol == symbol &&
            sort.exponentBits == eb &&
            sort.significantBits == sb
}
