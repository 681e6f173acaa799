/*
 * Provides infix and plain-call functions that build SMT bitvector expression trees, mostly one
 * node from the smt package per call. Most binary operators have four overloads, so either side
 * may be an expression or a zero-argument lambda. The lambda forms invoke the receiver before the
 * argument, then defer to the plain form or the node constructor. The infix and, or, add, mul and
 * xor forms merge into a node of the same kind on their left, so a chain builds one flat node. The
 * indexed and unary operators take the operand last, and the block forms collect children through
 * a Builder in makeOperation.
 */
package tools.aqua.konstraints.dsl

import tools.aqua.konstraints.smt.BVAShr
import tools.aqua.konstraints.smt.BVAdd
import tools.aqua.konstraints.smt.BVAnd
import tools.aqua.konstraints.smt.BVComp
import tools.aqua.konstraints.smt.BVConcat
import tools.aqua.konstraints.smt.BVExtract
import tools.aqua.konstraints.smt.BVLShr
import tools.aqua.konstraints.smt.BVMul
import tools.aqua.konstraints.smt.BVNAnd
import tools.aqua.konstraints.smt.BVNOr
import tools.aqua.konstraints.smt.BVNeg
import tools.aqua.konstraints.smt.BVNot
import tools.aqua.konstraints.smt.BVOr
import tools.aqua.konstraints.smt.BVSDiv
import tools.aqua.konstraints.smt.BVSGe
import tools.aqua.konstraints.smt.BVSGt
import tools.aqua.konstraints.smt.BVSLe
import tools.aqua.konstraints.smt.BVSLt
import tools.aqua.konstraints.smt.BVSMod
import tools.aqua.konstraints.smt.BVSRem
import tools.aqua.konstraints.smt.BVShl
import tools.aqua.konstraints.smt.BVSub
import tools.aqua.konstraints.smt.BVUDiv
import tools.aqua.konstraints.smt.BVUGe
import tools.aqua.konstraints.smt.BVUGt
import tools.aqua.konstraints.smt.BVULe
import tools.aqua.konstraints.smt.BVURem
import tools.aqua.konstraints.smt.BVUlt
import tools.aqua.konstraints.smt.BVXNOr
import tools.aqua.konstraints.smt.BVXOr
import tools.aqua.konstraints.smt.BitVecSort
import tools.aqua.konstraints.smt.Expression
import tools.aqua.konstraints.smt.Repeat
import tools.aqua.konstraints.smt.RotateLeft
import tools.aqua.konstraints.smt.RotateRight
import tools.aqua.konstraints.smt.SignExtend
import tools.aqua.konstraints.smt.ZeroExtend

/**
 * Merging looks only at the left side. Infix calls associate left to right, so a bvand b bvand c
 * first gives BVAnd(a, b). The second call then sees a BVAnd receiver and returns BVAnd([a, b,
 * c]). A BVAnd on the right is kept as a single child, so a bvand (b bvand c) stays BVAnd(a,
 * BVAnd(b, c)).
 */
infix fun Expression<BitVecSort>.bvand (other : Expression<BitVecSort>) : BVAnd {
    // Any BVAnd receiver is merged, including one the caller built separately. The expression
    // children + other builds a new list, so the receiver node itself is not altered.
    return when (this) {
        is BVAnd -> BVAnd(children + other)
        else -> BVAnd(this, other)
    }
}

/**
 * The lambda is invoked at once and its result goes through the plain overload, so merging works
 * exactly as when an expression is passed.
 */
infix fun Expression<BitVecSort>.bvand (other : () -> Expression<BitVecSort>) : BVAnd {
    return this.bvand(other())
}

/**
 * The receiver lambda is evaluated first, and its result decides whether merging happens.
 */
infix fun (() -> Expression<BitVecSort>).bvand (other : Expression<BitVecSort>) : BVAnd {
    return this().bvand(other)
}

/**
 * Both lambdas run eagerly, receiver before argument, and neither is kept in the resulting tree.
 */
infix fun (() -> Expression<BitVecSort>).bvand (other : () -> Expression<BitVecSort>) : BVAnd {
    return this().bvand(other())
}

// Bitvector Or

infix fun Expression<BitVecSort>.bvor (other : Expression<BitVecSort>) : BVOr {
    // Merges on the left the same way as bvand: x bvor y bvor z ends as one BVOr with the three
    // children x, y, z.
    return when(this) {
        is BVOr -> BVOr(children + other)
        else -> BVOr(this, other)
    }
}

/**
 * Evaluates the lambda and reuses the merging form.
 */
infix fun Expression<BitVecSort>.bvor (other : () -> Expression<BitVecSort>) : BVOr {
    return this.bvor(other())
}

infix fun (() -> Expression<BitVecSort>).bvor (other : Expression<BitVecSort>) : BVOr {
    return this().bvor(other)
}

infix fun (() -> Expression<BitVecSort>).bvor (other : () -> Expression<BitVecSort>) : BVOr {
    return this().bvor(other())
}

// Bitvector Addition

infix fun Expression<BitVecSort>.bvadd (other : Expression<BitVecSort>) : BVAdd {
    // Merges on the left, so a bvadd b bvadd c yields BVAdd([a, b, c]). No width agreement between
    // the operands is checked in this function.
    return when(this) {
        is BVAdd -> BVAdd(children + other)
        else -> BVAdd(this, other)
    }
}

infix fun Expression<BitVecSort>.bvadd (other : () -> Expression<BitVecSort>) : BVAdd {
    return this.bvadd(other())
}

infix fun (() -> Expression<BitVecSort>).bvadd (other : Expression<BitVecSort>) : BVAdd {
    return this().bvadd(other)
}

infix fun (() -> Expression<BitVecSort>).bvadd (other : () -> Expression<BitVecSort>) : BVAdd {
    return this().bvadd(other())
}

// Bitvector Multiplication

infix fun Expression<BitVecSort>.bvmul (other : Expression<BitVecSort>) : BVMul {
    // Same left-only merging: in a bvmul (b bvmul c) the right product stays a nested child.
    return when(this) {
        is BVMul -> BVMul(children + other)
        else -> BVMul(this, other)
    }
}

infix fun Expression<BitVecSort>.bvmul (other : () -> Expression<BitVecSort>) : BVMul {
    return this.bvmul(other())
}

infix fun (() -> Expression<BitVecSort>).bvmul (other : Expression<BitVecSort>) : BVMul {
    return this().bvmul(other)
}

infix fun (() -> Expression<BitVecSort>).bvmul (other : () -> Expression<BitVecSort>) : BVMul {
    return this().bvmul(other())
}

///
/// Bitvector Concatenation
///

infix fun Expression<BitVecSort>.concat(other: Expression<BitVecSort>) : BVConcat {
    // No merging: a concat b concat c builds BVConcat(BVConcat(a, b), c), with the operands kept
    // in call order.
    return BVConcat(this, other)
}

infix fun Expression<BitVecSort>.concat(other: () -> Expression<BitVecSort>) : BVConcat {
    return BVConcat(this, other())
}

infix fun (() -> Expression<BitVecSort>).concat(other: Expression<BitVecSort>) : BVConcat {
    return BVConcat(this(), other)
}

infix fun (() -> Expression<BitVecSort>).concat(other: () -> Expression<BitVecSort>) : BVConcat {
    return BVConcat(this(), other())
}

///
/// Unsigned Bitvector Division
///

infix fun Expression<BitVecSort>.bvudiv(denominator: Expression<BitVecSort>) : BVUDiv {
    // Builds a binary node with the receiver as dividend and the argument as divisor. Chains nest
    // to the left, so a bvudiv b bvudiv c gives BVUDiv(BVUDiv(a, b), c).
    return BVUDiv(this, denominator)
}

infix fun Expression<BitVecSort>.bvudiv(denominator: () -> Expression<BitVecSort>) : BVUDiv {
    return BVUDiv(this, denominator())
}

infix fun (() -> Expression<BitVecSort>).bvudiv(denominator: Expression<BitVecSort>) : BVUDiv {
    return BVUDiv(this(), denominator)
}

infix fun (() -> Expression<BitVecSort>).bvudiv(denominator: () -> Expression<BitVecSort>) : BVUDiv {
    return BVUDiv(this(), denominator())
}

///
/// Unsigned Bitvector Remainder
///

infix fun Expression<BitVecSort>.bvurem(denominator: Expression<BitVecSort>) : BVURem {
    // The receiver is the dividend here as well, and chains nest to the left just like bvudiv.
    return BVURem(this, denominator)
}

infix fun Expression<BitVecSort>.bvurem(denominator: () -> Expression<BitVecSort>) : BVURem {
    return BVURem(this, denominator())
}

infix fun (() -> Expression<BitVecSort>).bvurem(denominator: Expression<BitVecSort>) : BVURem {
    return BVURem(this(), denominator)
}

infix fun (() -> Expression<BitVecSort>).bvurem(denominator: () -> Expression<BitVecSort>) : BVURem {
    return BVURem(this(), denominator())
}

///
/// Bitvector Shift Left
///

infix fun Expression<BitVecSort>.bvshl(distance: Expression<BitVecSort>) : BVShl{
    // The shift distance is itself a bitvector expression, not an Int, and it becomes the second
    // child.
    return BVShl(this, distance)
}

infix fun Expression<BitVecSort>.bvshl(distance: () -> Expression<BitVecSort>) : BVShl {
    return BVShl(this, distance())
}

infix fun (() -> Expression<BitVecSort>).bvshl(distance: Expression<BitVecSort>) : BVShl {
    return BVShl(this(), distance)
}

infix fun (() -> Expression<BitVecSort>).bvshl(distance: () -> Expression<BitVecSort>) : BVShl {
    return BVShl(this(), distance())
}

///
/// Bitvector Logical Shift Right
///

infix fun Expression<BitVecSort>.bvlshr(distance: Expression<BitVecSort>) : BVLShr{
    // As with bvshl, the receiver is the value being shifted and the argument is the distance.
    return BVLShr(this, distance)
}

infix fun Expression<BitVecSort>.bvlshr(distance: () -> Expression<BitVecSort>) : BVLShr {
    return BVLShr(this, distance())
}

infix fun (() -> Expression<BitVecSort>).bvlshr(distance: Expression<BitVecSort>) : BVLShr {
    return BVLShr(this(), distance)
}

infix fun (() -> Expression<BitVecSort>).bvlshr(distance: () -> Expression<BitVecSort>) : BVLShr {
    return BVLShr(this(), distance())
}

///
/// Bitvector Not-And
///

infix fun Expression<BitVecSort>.bvnand(other: Expression<BitVecSort>) : BVNAnd{
    // Not merged. Nand is not associative, so a bvnand b bvnand c stays BVNAnd(BVNAnd(a, b), c),
    // which keeps the meaning of (a nand b) nand c.
    return BVNAnd(this, other)
}

infix fun Expression<BitVecSort>.bvnand(other: () -> Expression<BitVecSort>) : BVNAnd {
    return BVNAnd(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvnand(other: Expression<BitVecSort>) : BVNAnd {
    return BVNAnd(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvnand(other: () -> Expression<BitVecSort>) : BVNAnd {
    return BVNAnd(this(), other())
}

///
/// Bitvector Not-Or
///

infix fun Expression<BitVecSort>.bvnor(other: Expression<BitVecSort>) : BVNOr{
    // Like bvnand, nor builds a two-child node that nests to the left when chained.
    return BVNOr(this, other)
}

infix fun Expression<BitVecSort>.bvnor(other: () -> Expression<BitVecSort>) : BVNOr {
    return BVNOr(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvnor(other: Expression<BitVecSort>) : BVNOr {
    return BVNOr(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvnor(other: () -> Expression<BitVecSort>) : BVNOr {
    return BVNOr(this(), other())
}


///
/// Bitvector Xor
///

infix fun Expression<BitVecSort>.bvxor(other: Expression<BitVecSort>) : BVXOr {
    // This flattens like bvand, and the lambda overloads below go through it too.
    return when (this) {
        is BVXOr -> BVXOr(children + other)
        else -> BVXOr(this, other)
    }
}

infix fun Expression<BitVecSort>.bvxor(other: () -> Expression<BitVecSort>) : BVXOr {
    return this.bvxor(other())
}

/**
 * The receiver lambda's result decides merging. For example, { a bvxor b } bvxor c evaluates to
 * BVXOr(a, b), and then to BVXOr([a, b, c]).
 */
infix fun (() -> Expression<BitVecSort>).bvxor(other: Expression<BitVecSort>) : BVXOr {
    return this().bvxor(other)
}

infix fun (() -> Expression<BitVecSort>).bvxor(other: () -> Expression<BitVecSort>) : BVXOr {
    return this().bvxor(other())
}

///
/// Bitvector Xnor
///

infix fun Expression<BitVecSort>.bvxnor(rhs: Expression<BitVecSort>) : BVXNOr {
    // Unlike bvxor, xnor builds a fresh two-child node every time, so chains nest to the left.
    return BVXNOr(this, rhs)
}

infix fun Expression<BitVecSort>.bvxnor(other: () -> Expression<BitVecSort>) : BVXNOr {
    return BVXNOr(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvxnor(other: Expression<BitVecSort>) : BVXNOr {
    return BVXNOr(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvxnor(other: () -> Expression<BitVecSort>) : BVXNOr {
    return BVXNOr(this(), other())
}

///
/// Bitvector Compare
///

infix fun Expression<BitVecSort>.bvcomp(other: Expression<BitVecSort>) : BVComp {
    // Builds one binary node from the receiver and the argument, in call order. The lambda
    // overloads keep that order.
    return BVComp(this, other)
}

infix fun Expression<BitVecSort>.bvcomp(other: () -> Expression<BitVecSort>) : BVComp {
    return BVComp(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvcomp(other: Expression<BitVecSort>) : BVComp {
    return BVComp(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvcomp(other: () -> Expression<BitVecSort>) : BVComp {
    return BVComp(this(), other())
}

///
/// Bitvector Subtraction
///

infix fun Expression<BitVecSort>.bvsub(subtrahend: Expression<BitVecSort>): BVSub {
    // Subtraction stays binary even though bvadd merges. So a bvsub b bvsub c gives BVSub(BVSub(a,
    // b), c), which is (a - b) - c.
    return BVSub(this, subtrahend)
}

infix fun Expression<BitVecSort>.bvsub(subtrahend: () -> Expression<BitVecSort>): BVSub {
    return BVSub(this, subtrahend())
}

infix fun (() -> Expression<BitVecSort>).bvsub(subtrahend: Expression<BitVecSort>): BVSub {
    return BVSub(this(), subtrahend)
}


infix fun (() -> Expression<BitVecSort>).bvsub(subtrahend: () -> Expression<BitVecSort>): BVSub {
    return BVSub(this(), subtrahend())
}

///
/// Signed Bitvector Division
///

infix fun Expression<BitVecSort>.bvsdiv(denominator: Expression<BitVecSort>): BVSDiv {
    // The receiver is the dividend. Swapping the operands changes the result, and each lambda
    // overload preserves the same order.
    return BVSDiv(this, denominator)
}

infix fun Expression<BitVecSort>.bvsdiv(denominator: () -> Expression<BitVecSort>): BVSDiv {
    return BVSDiv(this, denominator())
}

infix fun (() -> Expression<BitVecSort>).bvsdiv(denominator: Expression<BitVecSort>): BVSDiv {
    return BVSDiv(this(), denominator)
}

infix fun (() -> Expression<BitVecSort>).bvsdiv(denominator: () -> Expression<BitVecSort>): BVSDiv {
    return BVSDiv(this(), denominator())
}

///
/// Signed Bitvector Remainder
///

infix fun Expression<BitVecSort>.bvsrem(denominator: Expression<BitVecSort>): BVSRem {
    // Receiver first, denominator second, as in bvsdiv.
    return BVSRem(this, denominator)
}

infix fun Expression<BitVecSort>.bvsrem(denominator: () -> Expression<BitVecSort>): BVSRem {
    return BVSRem(this, denominator())
}

infix fun (() -> Expression<BitVecSort>).bvsrem(denominator: Expression<BitVecSort>): BVSRem {
    return BVSRem(this(), denominator)
}

infix fun (() -> Expression<BitVecSort>).bvsrem(denominator: () -> Expression<BitVecSort>): BVSRem {
    return BVSRem(this(), denominator())
}

///
/// Signed Bitvector Modulus
///

infix fun Expression<BitVecSort>.bvsmod(other: Expression<BitVecSort>): BVSMod {
    // Receiver first, argument second. Chains nest to the left, like the other non-merging
    // operators.
    return BVSMod(this, other)
}

infix fun Expression<BitVecSort>.bvsmod(other: () -> Expression<BitVecSort>): BVSMod {
    return BVSMod(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvsmod(other: Expression<BitVecSort>): BVSMod {
    return BVSMod(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvsmod(other: () -> Expression<BitVecSort>): BVSMod {
    return BVSMod(this(), other())
}

///
/// Signed Bitvector Arithmetic Shift Right
///

infix fun Expression<BitVecSort>.bvashr(distance: Expression<BitVecSort>): BVAShr {
    // The receiver is the value being shifted and the argument is the distance, matching bvshl and
    // bvlshr.
    return BVAShr(this, distance)
}

infix fun Expression<BitVecSort>.bvashr(distance: () -> Expression<BitVecSort>): BVAShr {
    return BVAShr(this, distance())
}

infix fun (() -> Expression<BitVecSort>).bvashr(distance: Expression<BitVecSort>): BVAShr {
    return BVAShr(this(), distance)
}

infix fun (() -> Expression<BitVecSort>).bvashr(distance: () -> Expression<BitVecSort>): BVAShr {
    return BVAShr(this(), distance())
}

// unsigned comparison

///
/// Unsigned Less Than
///

infix fun Expression<BitVecSort>.bvult(other: Expression<BitVecSort>): BVUlt {
    // Comparison nodes take exactly two operands in call order, so a bvult b builds BVUlt(a, b)
    // and never merges with another comparison.
    return BVUlt(this, other)
}

infix fun Expression<BitVecSort>.bvult(other: () -> Expression<BitVecSort>): BVUlt {
    return BVUlt(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvult(other: Expression<BitVecSort>): BVUlt {
    return BVUlt(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvult(other: () -> Expression<BitVecSort>): BVUlt {
    return BVUlt(this(), other())
}

///
/// Unsigned Less Than Or Equal
///

infix fun Expression<BitVecSort>.bvule(other: Expression<BitVecSort>): BVULe {
    // Operand order is the receiver, then the argument.
    return BVULe(this, other)
}

infix fun Expression<BitVecSort>.bvule(other: () -> Expression<BitVecSort>): BVULe {
    return BVULe(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvule(other: Expression<BitVecSort>): BVULe {
    return BVULe(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvule(other: () -> Expression<BitVecSort>): BVULe {
    return BVULe(this(), other())
}

///
/// Unsigned Greater Than
///

infix fun Expression<BitVecSort>.bvugt(other: Expression<BitVecSort>): BVUGt {
    // Same pattern as bvult, using the BVUGt node.
    return BVUGt(this, other)
}

infix fun Expression<BitVecSort>.bvugt(other: () -> Expression<BitVecSort>): BVUGt {
    return BVUGt(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvugt(other: Expression<BitVecSort>): BVUGt {
    return BVUGt(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvugt(other: () -> Expression<BitVecSort>): BVUGt {
    return BVUGt(this(), other())
}

///
/// Unsigned Greater Than Or Equal
///

infix fun Expression<BitVecSort>.bvuge(other: Expression<BitVecSort>): BVUGe {
    // Same pattern as bvult, using the BVUGe node.
    return BVUGe(this, other)
}

infix fun Expression<BitVecSort>.bvuge(other: () -> Expression<BitVecSort>): BVUGe {
    return BVUGe(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvuge(other: Expression<BitVecSort>): BVUGe {
    return BVUGe(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvuge(other: () -> Expression<BitVecSort>): BVUGe {
    return BVUGe(this(), other())
}

// signed comparisons

///
/// Signed Less Than
///

infix fun Expression<BitVecSort>.bvslt(other: Expression<BitVecSort>): BVSLt {
    // The signed comparisons differ from the unsigned ones only in which node class they
    // construct. Operand handling is identical.
    return BVSLt(this, other)
}

infix fun Expression<BitVecSort>.bvslt(other: () -> Expression<BitVecSort>): BVSLt {
    return BVSLt(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvslt(other: Expression<BitVecSort>): BVSLt {
    return BVSLt(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvslt(other: () -> Expression<BitVecSort>): BVSLt {
    return BVSLt(this(), other())
}

///
/// Signed Less Than Or Equal
///

infix fun Expression<BitVecSort>.bvsle(other: Expression<BitVecSort>): BVSLe {
    // Receiver first, argument second.
    return BVSLe(this, other)
}

infix fun Expression<BitVecSort>.bvsle(other: () -> Expression<BitVecSort>): BVSLe {
    return BVSLe(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvsle(other: Expression<BitVecSort>): BVSLe {
    return BVSLe(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvsle(other: () -> Expression<BitVecSort>): BVSLe {
    return BVSLe(this(), other())
}

///
/// Signed Comparison Greater Than
///

infix fun Expression<BitVecSort>.bvsgt(other: Expression<BitVecSort>): BVSGt {
    // Same pattern as bvslt, using the BVSGt node.
    return BVSGt(this, other)
}

infix fun Expression<BitVecSort>.bvsgt(other: () -> Expression<BitVecSort>): BVSGt {
    return BVSGt(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvsgt(other: Expression<BitVecSort>): BVSGt {
    return BVSGt(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvsgt(other: () -> Expression<BitVecSort>): BVSGt {
    return BVSGt(this(), other())
}

///
/// Signed Comparison Greater Than Or Equal
///

infix fun Expression<BitVecSort>.bvsge(other: Expression<BitVecSort>): BVSGe {
    // Same pattern as bvslt, using the BVSGe node.
    return BVSGe(this, other)
}

infix fun Expression<BitVecSort>.bvsge(other: () -> Expression<BitVecSort>): BVSGe {
    return BVSGe(this, other())
}

infix fun (() -> Expression<BitVecSort>).bvsge(other: Expression<BitVecSort>): BVSGe {
    return BVSGe(this(), other)
}

infix fun (() -> Expression<BitVecSort>).bvsge(other: () -> Expression<BitVecSort>): BVSGe {
    return BVSGe(this(), other())
}

///
/// Bitvector repeat construct
///

fun repeat(
    i: Int,
    block: () -> Expression<BitVecSort>
): Repeat {
    // The block runs once and its result is wrapped. The value i is passed on unchanged, with no
    // range check in this function.
    return Repeat(i, block())
}

fun repeat(
    i: Int,
    expr: Expression<BitVecSort>
): Repeat {
    // Plain-expression form, for callers that already hold the operand.
    return Repeat(i, expr)
}

fun zeroExtend(
    i: Int,
    block: () -> Expression<BitVecSort>
): ZeroExtend{
    // The value i goes straight to ZeroExtend. This function does not check for a negative or zero
    // count.
    return ZeroExtend(i, block())
}

fun zeroExtend(
    i: Int,
    expr: Expression<BitVecSort>
): ZeroExtend{
    // Same as the block form, without invoking a lambda.
    return ZeroExtend(i, expr)
}

fun signExtend(
    i: Int,
    block: () -> Expression<BitVecSort>
): SignExtend{
    // As with zeroExtend, i is forwarded unchecked and the block is evaluated once.
    return SignExtend(i, block())
}

fun signExtend(
    i: Int,
    expr: Expression<BitVecSort>
): SignExtend{
    return SignExtend(i, expr)
}

fun rotateLeft(
    i: Int,
    block: () -> Expression<BitVecSort>
): RotateLeft{
    // The rotation amount is an Int fixed at build time, unlike the bitvector distance that bvshl
    // takes.
    return RotateLeft(i, block())
}

fun rotateLeft(
    i: Int,
    expr: Expression<BitVecSort>
): RotateLeft{
    return RotateLeft(i, expr)
}

fun rotateRight(
    i: Int,
    block: () -> Expression<BitVecSort>
): RotateRight{
    // Mirrors rotateLeft. The value i is forwarded to RotateRight as is.
    return RotateRight(i, block())
}

fun rotateRight(
    i: Int,
    expr: Expression<BitVecSort>
): RotateRight{
    return RotateRight(i, expr)
}

fun extract(
    i: Int,
    j: Int,
    block: () -> Expression<BitVecSort>
): BVExtract{
    // The values i and j are forwarded in the order given. Nothing here checks that they fit the
    // operand's width or that i is not below j.
    return BVExtract(i, j, block())
}

fun extract(
    i: Int,
    j: Int,
    expr: Expression<BitVecSort>
): BVExtract{
    // Same argument order as the block form.
    return BVExtract(i, j, expr)
}

fun bvnot(
    block: () -> Expression<BitVecSort>
): BVNot {
    // The unary forms take only the operand, and the lambda is invoked exactly once.
    return BVNot(block())
}

fun bvnot(
    expr: Expression<BitVecSort>
): BVNot {
    return BVNot(expr)
}

fun bvneg(
    block: () -> Expression<BitVecSort>
): BVNeg {
    // Same as bvnot, building a BVNeg node instead.
    return BVNeg(block())
}

fun bvneg(
    expr: Expression<BitVecSort>
): BVNeg {
    return BVNeg(expr)
}

// Collects the children built by init; a single child is returned as is, several are combined by operation.
private fun makeOperation(init: Builder<BitVecSort>.() -> Unit, operation: (List<Expression<BitVecSort>>) -> Expression<BitVecSort>): Expression<BitVecSort> {
    // Each call creates a fresh Builder, so children collected by one call do not leak into
    // another. The init block runs with that builder as receiver before its children are read.
    val children = Builder<BitVecSort>().apply { init() }.children
    // An empty init block fails here with an IllegalArgumentException rather than building a node
    // with no operands.
    require(children.isNotEmpty())

    // A block that adds a single child x yields x itself, which is why the return type is
    // Expression rather than a specific node class.
    return if (children.size == 1) {
        children.single()
    } else {
        // The operation receives the whole list at once, so the node is built directly with n
        // children instead of going through the left-merging infix forms.
        operation(children)
    }
}

/**
 * Unlike the infix bvand, this returns Expression<BitVecSort>, because one child comes back
 * without a BVAnd around it.
 */
fun bvand( init: Builder<BitVecSort>.() -> Unit ) = makeOperation(init){ children -> BVAnd(children) }
/**
 * Block form of or. With two or more children it builds one flat BVOr.
 */
fun bvor( init: Builder<BitVecSort>.() -> Unit ) = makeOperation(init){ children -> BVOr(children) }
/**
 * Block form of add. With two or more children it builds one flat BVAdd.
 */
fun bvadd( init: Builder<BitVecSort>.() -> Unit ) = makeOperation(init){ children -> BVAdd(children) }
/**
 * Block form of mul. With two or more children it builds one flat BVMul.
 */
fun bvmul( init: Builder<BitVecSort>.() -> Unit ) = makeOperation(init){ children -> BVMul(children) }
/**
 * Block form of xor. The same empty-block failure and single-child pass-through apply.
 */
fun bvxor( init: Builder<BitVecSort>.() -> Unit ) = makeOperation(init){ children -> BVXOr(children) }
