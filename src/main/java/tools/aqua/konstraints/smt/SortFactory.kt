/*
 * A factory reports whether its sort symbol takes indices and how many, builds a sort from
 * parameters and numeral indices, and tells whether an existing sort is one it builds.
 */
package tools.aqua.konstraints.smt

/** Builds the sorts of one sort symbol from their parameters and indices. */
interface SortFactory {
    val isIndexed: Boolean
    val numIndicies: Int

    /** The sort for [parameters] and [indices]; IllegalArgumentException when they do not fit. */
    fun build(parameters: List<Sort>, indices: List<NumeralIndex>): Sort

    /** Whether [sort] is one that this factory builds. */
    fun isInstanceOf(sort: Sort): Boolean
}
