/*
 * The base of all terms: each holds a printed name, a sort and child terms, and toString renders
 * the tree as SMT-LIB text. The sort type argument is erased at run time, so cast checks the sort
 * object itself before retyping the term.
 */
package tools.aqua.konstraints.smt

/**
 * An SMT-LIB term of sort [T]: the function [name] applied to [children]. toString gives its
 * SMT-LIB text, `name` alone when there are no children, else `(name child ..)`.
 */
abstract class Expression<out T : Sort>(
    val name: String,
    open val sort: T,
    open val children: List<Expression<*>>
) {
    /**
     * Each child prints by its own toString, so printing recurses down the tree. For example,
     * bvand over leaves named x and y prints (bvand x y).
     */
    override fun toString(): String =
        if (children.isEmpty()) name else "($name ${children.joinToString(" ")})"
}

/** This term typed by its sort [T]; ClassCastException when its sort is no [T]. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Sort> Expression<*>.cast(): Expression<T> =
    if (sort is T) this as Expression<T> else throw ClassCastException("$this is of sort $sort")
