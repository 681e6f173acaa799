package tools.aqua.konstraints.parser.location

/**
 * Something read from a character stream that knows where it was read from.
 *
 * @property source The span of characters it was read from.
 */
abstract class AbstractLocalizable(val source: SourceSpan)
