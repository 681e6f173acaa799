/*
 * Supplies builder-extension factories that turn a result sort, up to five parameter sorts, an
 * optional name and, for definitions, a body lambda into Const, Declare or Define objects bound to
 * the receiving SMTProgramBuilder. SMTFunction holds the shared state of sort, parameter sorts and
 * symbol, and lets subclasses check argument sorts when applying the function and emit
 * `declare-fun` or `define-fun` text into the builder. The freshName and variable helpers make
 * unique names from a random UUID, and getValue lets a property delegate to the function object
 * itself.
 */
package tools.aqua.konstraints.dsl

import java.util.UUID
import kotlin.reflect.KProperty
import tools.aqua.konstraints.smt.Application
import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Sort
import tools.aqua.konstraints.smt.SortedVar
import tools.aqua.konstraints.smt.Symbol
import tools.aqua.konstraints.smt.toSymbol

/**
 * The unnamed overload passes no name, so the Const constructor's default decides the symbol; the
 * overload with a name forwards it unchanged.
 */
@TheoryBuilder
fun <T : Sort> SMTProgramBuilder.declaringConst(sort: T): Const<T> =
    Const(sort, this)

@TheoryBuilder
fun <T : Sort> SMTProgramBuilder.declaringConst(sort: T, name: String): Const<T> =
    Const(sort, this, name)

/**
 * The number in DeclareN is the count of parameter sorts, so Declare0 describes a function with no
 * arguments, built from the result sort alone.
 */
@TheoryBuilder
fun <T : Sort> SMTProgramBuilder.declaring(sort: T): Declare0<T> =
    Declare0(sort, this)

/**
 * For Declare0 the name comes after the sort, but every named overload with parameters takes it
 * first, so moving the name changes which overload applies.
 */
@TheoryBuilder
fun <T : Sort> SMTProgramBuilder.declaring(sort: T, name: String): Declare0<T> =
    Declare0(sort, this, name)

@TheoryBuilder
fun <T : Sort, S : Sort> SMTProgramBuilder.declaring(sort: T, par: S): Declare1<T, S> =
    Declare1(sort, par, this)

/**
 * A name placed first keeps this overload apart from the unnamed one, since a name and a sort have
 * different types.
 */
@TheoryBuilder
fun <T : Sort, S : Sort> SMTProgramBuilder.declaring(name: String, sort: T, par: S): Declare1<T, S> =
    Declare1(sort, par, this, name)

@TheoryBuilder
fun <T : Sort, S1: Sort, S2: Sort> SMTProgramBuilder.declaring(sort: T, par1: S1, par2: S2): Declare2<T, S1, S2> =
    Declare2(sort, par1, par2, this)

@TheoryBuilder
fun <T : Sort, S1: Sort, S2: Sort> SMTProgramBuilder.declaring(name: String, sort: T, par1: S1, par2: S2): Declare2<T, S1, S2> =
    Declare2(sort, par1, par2, this, name)

@TheoryBuilder
fun <T : Sort, S1: Sort, S2: Sort, S3 : Sort> SMTProgramBuilder.declaring(sort: T, par1: S1, par2: S2, par3: S3): Declare3<T, S1, S2, S3> =
    Declare3(sort, par1, par2, par3, this)

@TheoryBuilder
fun <T : Sort, S1: Sort, S2: Sort, S3 : Sort> SMTProgramBuilder.declaring(name: String, sort: T, par1: S1, par2: S2, par3: S3): Declare3<T, S1, S2, S3> =
    Declare3(sort, par1, par2, par3, this, name)

@TheoryBuilder
fun <T : Sort, S1: Sort, S2: Sort, S3 : Sort, S4: Sort> SMTProgramBuilder.declaring(sort: T, par1: S1, par2: S2, par3: S3, par4: S4): Declare4<T, S1, S2, S3, S4> =
    Declare4(sort, par1, par2, par3, par4, this)

@TheoryBuilder
fun <T : Sort, S1: Sort, S2: Sort, S3 : Sort, S4: Sort> SMTProgramBuilder.declaring(name: String, sort: T, par1: S1, par2: S2, par3: S3, par4: S4): Declare4<T, S1, S2, S3, S4> =
    Declare4(sort, par1, par2, par3, par4, this, name)

/**
 * Five parameter sorts is the largest arity any declaring overload here accepts.
 */
@TheoryBuilder
fun <T : Sort, S1: Sort, S2: Sort, S3 : Sort, S4: Sort, S5: Sort> SMTProgramBuilder.declaring(sort: T, par1: S1, par2: S2, par3: S3, par4: S4, par5: S5): Declare5<T, S1, S2, S3, S4, S5> =
    Declare5(sort, par1, par2, par3, par4, par5, this)

@TheoryBuilder
fun <T : Sort, S1: Sort, S2: Sort, S3 : Sort, S4: Sort, S5: Sort> SMTProgramBuilder.declaring(name: String, sort: T, par1: S1, par2: S2, par3: S3, par4: S4, par5: S5): Declare5<T, S1, S2, S3, S4, S5> =
    Declare5(sort, par1, par2, par3, par4, par5, this, name)

/**
 * Unlike the DefineN overloads, the block here receives every argument as one untyped list, and no
 * parameter sorts are passed on.
 */
fun <T : Sort> SMTProgramBuilder.defining(
    sort: T,
    block: (List<Expression<*>>) -> Expression<out T>): Define<T>
        = Define(sort, block, this)

/**
 * This overload passes an explicit emptyList() before the name, while the unnamed form above omits
 * that argument and leaves it to the Define constructor's default.
 */
fun <T : Sort> SMTProgramBuilder.defining(
    name: String,
    sort: T,
    block: (List<Expression<*>>) -> Expression<out T>): Define<T>
        = Define(sort, block, this, emptyList(), name)

/**
 * The typed block gets an Expression of the parameter sort S, so a body that uses the parameter
 * with the wrong sort fails when compiled, not when run.
 */
@TheoryBuilder
fun <T : Sort, S : Sort> SMTProgramBuilder.defining(
    sort: T,
    par: S,
    block: (Expression<out S>) -> Expression<out T>
) = Define1(sort, block, par, this)

@TheoryBuilder
fun <T : Sort, S : Sort> SMTProgramBuilder.defining(
    name: String,
    sort: T,
    par: S,
    block: (Expression<out S>) -> Expression<out T>
) = Define1(sort, block, par, this, name)

@TheoryBuilder
fun <T : Sort, S1 : Sort, S2 : Sort> SMTProgramBuilder.defining(
    sort: T,
    par1: S1,
    par2: S2,
    block: (Expression<out S1>, Expression<out S2> ) -> Expression<out T>
) = Define2(sort, block, par1, par2, this)

@TheoryBuilder
fun <T : Sort, S1 : Sort, S2 : Sort> SMTProgramBuilder.defining(
    name: String,
    sort: T,
    par1: S1,
    par2: S2,
    block: (Expression<out S1>, Expression<out S2> ) -> Expression<out T>
) = Define2(sort, block, par1, par2, this, name)

@TheoryBuilder
fun <T : Sort, S1 : Sort, S2 : Sort, S3 : Sort> SMTProgramBuilder.defining(
    sort: T,
    par1: S1,
    par2: S2,
    par3: S3,
    block: (Expression<out S1>, Expression<out S2>, Expression<out S3> ) -> Expression<out T>
) = Define3(sort, block, par1, par2, par3, this)

@TheoryBuilder
fun <T : Sort, S1 : Sort, S2 : Sort, S3 : Sort> SMTProgramBuilder.defining(
    name: String,
    sort: T,
    par1: S1,
    par2: S2,
    par3: S3,
    block: (Expression<out S1>, Expression<out S2>, Expression<out S3> ) -> Expression<out T>
) = Define3(sort, block, par1, par2, par3, this, name)

@TheoryBuilder
fun <T : Sort, S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort> SMTProgramBuilder.defining(
    sort: T,
    par1: S1,
    par2: S2,
    par3: S3,
    par4: S4,
    block: (Expression<out S1>, Expression<out S2>, Expression<out S3>, Expression<out S4> ) -> Expression<out T>
) = Define4(sort, block, par1, par2, par3, par4, this)

@TheoryBuilder
fun <T : Sort, S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort> SMTProgramBuilder.defining(
    name: String,
    sort: T,
    par1: S1,
    par2: S2,
    par3: S3,
    par4: S4,
    block: (Expression<out S1>, Expression<out S2>, Expression<out S3>, Expression<out S4> ) -> Expression<out T>
) = Define4(sort, block, par1, par2, par3, par4, this, name)

@TheoryBuilder
fun <T : Sort, S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort, S5 : Sort> SMTProgramBuilder.defining(
    sort: T,
    par1: S1,
    par2: S2,
    par3: S3,
    par4: S4,
    par5: S5,
    block: (Expression<out S1>, Expression<out S2>, Expression<out S3>, Expression<out S4>, Expression<out S5>) -> Expression<out T>
) = Define5(sort, block, par1, par2, par3, par4, par5, this)

@TheoryBuilder
fun <T : Sort, S1 : Sort, S2 : Sort, S3 : Sort, S4 : Sort, S5 : Sort> SMTProgramBuilder.defining(
    name: String,
    sort: T,
    par1: S1,
    par2: S2,
    par3: S3,
    par4: S4,
    par5: S5,
    block: (Expression<out S1>, Expression<out S2>, Expression<out S3>, Expression<out S4>, Expression<out S5> ) -> Expression<out T>
) = Define5(sort, block, par1, par2, par3, par4, par5, this, name)

/**
 * A function declared or defined in an [SMTProgramBuilder], giving [sort] from arguments of
 * [parameters]. Its [symbol] is the given name as written, or a fresh `|<sort>!<uuid>|`.
 */
abstract class SMTFunction<T : Sort>(val sort: T, val parameters: List<Sort>, name: String) {
    // The symbol is computed once at construction, so every application, declaration and
    // definition of this function prints the same text.
    val symbol: Symbol = name.toSymbol()

    /** This function applied to [args]; IllegalArgumentException when their sorts do not fit. */
    protected fun application(args: List<Expression<*>>): Expression<T> {
        // The list comparison checks both count and order: with parameters [Int, Bool], arguments
        // of sorts [Int, Bool] pass, while [Bool, Int] or a single Int argument fail.
        require(args.map { it.sort } == parameters) {
            "$symbol takes arguments of sorts $parameters, but got ${args.joinToString { "$it of ${it.sort}" }}"
        }
        // The application stores the symbol's printed form as a string, so it carries no link back
        // to this function object.
        return Application(symbol.toString(), sort, args)
    }

    /** Adds `(declare-fun ..)` of this function to [builder]. */
    protected fun declare(builder: SMTProgramBuilder) =
        builder.add("(declare-fun $symbol (${parameters.joinToString(" ")}) $sort)")

    /**
     * Adds `(define-fun ..)` of this function, binding [vars] in [body], to [builder];
     * IllegalArgumentException when the body is not of [sort].
     */
    protected fun define(builder: SMTProgramBuilder, vars: List<SortedVar<*>>, body: Expression<*>) {
        // Only the body's sort is checked here; the sorts of vars are not compared with
        // parameters.
        require(body.sort == sort) { "the body $body of $symbol is of sort ${body.sort}, not $sort" }
        // If vars print as `(x Int)` and `(y Int)`, sort as Bool and the symbol as g, this adds
        // `(define-fun g ((x Int) (y Int)) Bool <body>)`. An empty vars list gives `()`.
        builder.add("(define-fun $symbol (${vars.joinToString(" ")}) $sort $body)")
    }
}

/** The fresh name `|<sort>!<uuid>|` of an unnamed function. */
internal fun freshName(sort: Sort) = "|$sort!${UUID.randomUUID()}|"

/** A fresh parameter variable of [sort] for a definition. */
internal fun <S : Sort> variable(sort: S) = SortedVar(toSymbol(freshName(sort)), sort)

/** Lets `val f by declaring(..)` or `val g by defining(..)` hold the function itself. */
operator fun <F : SMTFunction<*>> F.getValue(thisRef: Any?, property: KProperty<*>): F = this
