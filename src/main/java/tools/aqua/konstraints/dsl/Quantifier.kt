/*
 * Builds SMT quantifier expressions (exists and forall) from a Kotlin lambda. Each overload
 * creates one SortedVar per requested sort and passes the variables' instance expressions to the
 * block. It then pairs the Boolean body the block returns with the variable list in an
 * ExistsExpression or ForallExpression. Every variable is named by the template "|<sort>!<random
 * UUID>|", so binders of the same sort, whether side by side or nested, almost surely get distinct
 * names. Overloads for one to five sorts keep each sort's static type in Expression<S>; the vararg
 * and list forms hand the block untyped Expression<*> values.
 */
package tools.aqua.konstraints.dsl

import java.util.UUID
import tools.aqua.konstraints.smt.BoolSort
import tools.aqua.konstraints.smt.ExistsExpression
import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.ForallExpression
import tools.aqua.konstraints.smt.Sort
import tools.aqua.konstraints.smt.SortedVar
import tools.aqua.konstraints.smt.toSymbol

/**
 * The let creates the variable before block runs, so the expression the block uses is the instance
 * of the same SortedVar that the quantifier binds.
 */
public fun <S : Sort> exists(sort: S, block: (Expression<S>) -> Expression<BoolSort>) =
    SortedVar(toSymbol("|$sort!${UUID.randomUUID()}|"), sort).let { v ->
        ExistsExpression(
            listOf(v),
            block(v.instance))
    }

/**
 * Binders are created in parameter order, and the list order matches the lambda's argument order.
 * The first lambda parameter is therefore bound by the first variable in the quantifier.
 */
public fun <S1 : Sort, S2 : Sort> exists(
    sort1: S1,
    sort2: S2,
    block: (Expression<S1>, Expression<S2>) -> Expression<BoolSort>
) =
    SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1).let { v1 ->
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2).let { v2 ->
            ExistsExpression(
                listOf(v1, v2),
                block(v1.instance, v2.instance)
            )
        }
    }

/**
 * Same pattern with three nested lets: each level adds one fresh binder, and block is called only
 * once all three exist.
 */
public fun <S1 : Sort, S2 : Sort, S3 : Sort> exists(
    sort1: S1,
    sort2: S2,
    sort3: S3,
    block: (Expression<S1>, Expression<S2>, Expression<S3>) -> Expression<BoolSort>
) =
    SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1).let { v1 ->
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2).let { v2 ->
            SortedVar(toSymbol("|$sort3!${UUID.randomUUID()}|"), sort3).let { v3 ->
                ExistsExpression(
                    listOf(v1, v2, v3),
                    block(v1.instance, v2.instance, v3.instance)
                )
            }
        }
    }

/**
 * Four-sort variant. Changing the nesting order would change both the binder order in the
 * quantifier and which lambda parameter maps to which sort.
 */
public fun <S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort> exists(
    sort1: S1,
    sort2: S2,
    sort3: S3,
    sort4: S4,
    block: (Expression<S1>, Expression<S2>, Expression<S3>, Expression<S4>) -> Expression<BoolSort>
) =
    SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1).let { v1 ->
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2).let { v2 ->
            SortedVar(toSymbol("|$sort3!${UUID.randomUUID()}|"), sort3).let { v3 ->
                SortedVar(toSymbol("|$sort4!${UUID.randomUUID()}|"), sort4).let { v4 ->
                    ExistsExpression(
                        listOf(v1, v2, v3, v4),
                        block(v1.instance, v2.instance, v3.instance, v4.instance)
                    )
                }
            }
        }
    }

/**
 * Five is the largest fixed arity with per-sort typing; calls with more sorts resolve to the
 * vararg overload below.
 */
public fun <S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort, S5 : Sort> exists(
    sort1: S1,
    sort2: S2,
    sort3: S3,
    sort4: S4,
    sort5: S5,
    block: (
        Expression<S1>,
        Expression<S2>,
        Expression<S3>,
        Expression<S4>,
        Expression<S5>) -> Expression<BoolSort>
) =
    SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1).let { v1 ->
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2).let { v2 ->
            SortedVar(toSymbol("|$sort3!${UUID.randomUUID()}|"), sort3).let { v3 ->
                SortedVar(toSymbol("|$sort4!${UUID.randomUUID()}|"), sort4).let { v4 ->
                    SortedVar(toSymbol("|$sort5!${UUID.randomUUID()}|"), sort5).let { v5 ->
                        ExistsExpression(
                            listOf(v1, v2, v3, v4, v5),
                            block(v1.instance, v2.instance, v3.instance, v4.instance, v5.instance)
                        )
                    }
                }
            }
        }
    }

/**
 * Chosen for six or more sorts, since Kotlin prefers the non-vararg five-sort overload when
 * exactly five are given. For sorts A to F, the list holds five fixed binders followed by one from
 * sorts, and block receives six expressions in that order. Because block comes after the vararg,
 * it must be passed as a trailing lambda or by name.
 */
public fun exists(
    sort1: Sort,
    sort2: Sort,
    sort3: Sort,
    sort4: Sort,
    sort5: Sort,
    vararg sorts: Sort,
    block: (List<Expression<*>>) -> Expression<BoolSort>
) =
    listOf(
        SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1),
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2),
        SortedVar(toSymbol("|$sort3!${UUID.randomUUID()}|"), sort3),
        SortedVar(toSymbol("|$sort4!${UUID.randomUUID()}|"), sort4),
        SortedVar(toSymbol("|$sort5!${UUID.randomUUID()}|"), sort5),
        *sorts.map { sort -> SortedVar(toSymbol("|$sort!${UUID.randomUUID()}|"), sort) }
            .toTypedArray()).let { v ->
        ExistsExpression(
            v,
            block(v.map { it.instance }))
    }

/**
 * Builds binders from a list whose length is known only at run time. An empty list gives an empty
 * binder list, and block is called with an empty list.
 */
public fun exists(sorts: List<Sort>, block: (List<Expression<*>>) -> Expression<BoolSort>) =
    sorts.map { sort -> SortedVar(toSymbol("|$sort!${UUID.randomUUID()}|"), sort) }
        .let { v -> ExistsExpression(v, block(v.map { it.instance })) }

/**
 * Universal counterpart of exists(sort): the variable is created the same way, but the result is a
 * ForallExpression.
 */
public fun <S : Sort> forall(sort: S, block: (Expression<S>) -> Expression<BoolSort>) =
    SortedVar(toSymbol("|$sort!${UUID.randomUUID()}|"), sort).let { v ->
        ForallExpression(listOf(v), block(v.instance))
    }

/**
 * Same ordering rule as the two-sort exists: v1 binds the first lambda argument, v2 the second.
 */
public fun <S1 : Sort, S2 : Sort> forall(
    sort1: S1,
    sort2: S2,
    block: (Expression<S1>, Expression<S2>) -> Expression<BoolSort>
) =
    SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1).let { v1 ->
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2).let { v2 ->
            ForallExpression(
                listOf(v1, v2),
                block(v1.instance, v2.instance)
            )
        }
    }

/**
 * Three binders, each created before the block runs, listed in parameter order.
 */
public fun <S1 : Sort, S2 : Sort, S3 : Sort> forall(
    sort1: S1,
    sort2: S2,
    sort3: S3,
    block: (Expression<S1>, Expression<S2>, Expression<S3>) -> Expression<BoolSort>
) =
    SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1).let { v1 ->
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2).let { v2 ->
            SortedVar(toSymbol("|$sort3!${UUID.randomUUID()}|"), sort3).let { v3 ->
                ForallExpression(
                    listOf(v1, v2, v3),
                    block(v1.instance, v2.instance, v3.instance)
                )
            }
        }
    }

/**
 * Four binders; the nesting keeps every instance in scope when block is invoked.
 */
public fun <S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort> forall(
    sort1: S1,
    sort2: S2,
    sort3: S3,
    sort4: S4,
    block: (Expression<S1>, Expression<S2>, Expression<S3>, Expression<S4>) -> Expression<BoolSort>
) =
    SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1).let { v1 ->
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2).let { v2 ->
            SortedVar(toSymbol("|$sort3!${UUID.randomUUID()}|"), sort3).let { v3 ->
                SortedVar(toSymbol("|$sort4!${UUID.randomUUID()}|"), sort4).let { v4 ->
                    ForallExpression(
                        listOf(v1, v2, v3, v4),
                        block(v1.instance, v2.instance, v3.instance, v4.instance)
                    )
                }
            }
        }
    }

/**
 * Largest typed forall arity; six or more sorts fall through to the vararg form.
 */
public fun <S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort, S5 : Sort> forall(
    sort1: S1,
    sort2: S2,
    sort3: S3,
    sort4: S4,
    sort5: S5,
    block: (
        Expression<S1>,
        Expression<S2>,
        Expression<S3>,
        Expression<S4>,
        Expression<S5>) -> Expression<BoolSort>
) =
    SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1).let { v1 ->
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2).let { v2 ->
            SortedVar(toSymbol("|$sort3!${UUID.randomUUID()}|"), sort3).let { v3 ->
                SortedVar(toSymbol("|$sort4!${UUID.randomUUID()}|"), sort4).let { v4 ->
                    SortedVar(toSymbol("|$sort5!${UUID.randomUUID()}|"), sort5).let { v5 ->
                        ForallExpression(
                            listOf(v1, v2, v3, v4, v5),
                            block(v1.instance, v2.instance, v3.instance, v4.instance, v5.instance)
                        )
                    }
                }
            }
        }
    }

/**
 * The vararg sorts are mapped to fresh binders and spread after the five fixed ones. The block
 * therefore sees sort1 to sort5 first, then the extra sorts in the order given.
 */
public fun forall(
    sort1: Sort,
    sort2: Sort,
    sort3: Sort,
    sort4: Sort,
    sort5: Sort,
    vararg sorts: Sort,
    block: (List<Expression<*>>) -> Expression<BoolSort>
) =
    listOf(
        SortedVar(toSymbol("|$sort1!${UUID.randomUUID()}|"), sort1),
        SortedVar(toSymbol("|$sort2!${UUID.randomUUID()}|"), sort2),
        SortedVar(toSymbol("|$sort3!${UUID.randomUUID()}|"), sort3),
        SortedVar(toSymbol("|$sort4!${UUID.randomUUID()}|"), sort4),
        SortedVar(toSymbol("|$sort5!${UUID.randomUUID()}|"), sort5),
        *sorts.map { sort -> SortedVar(toSymbol("|$sort!${UUID.randomUUID()}|"), sort) }
            .toTypedArray()
    ).let { v ->
        ForallExpression(
            v,
            block(v.map { it.instance }))
    }

/**
 * Run-time list form of forall: one fresh binder per element in list order, with block receiving
 * their instances as an untyped list.
 */
public fun forall(sorts: List<Sort>, block: (List<Expression<*>>) -> Expression<BoolSort>) =
    sorts.map { sort -> SortedVar(toSymbol("|$sort!${UUID.randomUUID()}|"), sort) }
        .let { v -> ForallExpression(v, block(v.map { it.instance })) }
