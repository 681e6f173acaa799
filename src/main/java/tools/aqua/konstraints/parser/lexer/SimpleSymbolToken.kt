/*
 * Holds a simple symbol that must pass three checks when it is built, and refuses reserved words
 * because the tokenizer turns those into ReservedWord objects. Predefined names stay plain symbols
 * and are converted on demand through predefinedTokens.
 */
package tools.aqua.konstraints.parser.lexer

import tools.aqua.konstraints.parser.location.SourceSpan

/**
 * A simple symbol token.
 *
 * @property contents The symbol contents.
 */
class SimpleSymbolToken(val contents: String, source: SourceSpan) :
    SymbolToken(source) {
    init {
        // Empty contents throws from first() before this check runs.
        require(contents.first().isNotDigit()) { "$contents must not start with a digit" }
        require(
            contents.all {
                it.isSimpleSymbolLetter()
            },
        ) { "all characters in $contents must be SMT simple symbol letters" }
        require(contents !in reservedWords) { "$contents must not be reserved" }
    }

    val isPredefinedToken
        get() = contents in predefinedTokens

    /**
     * Reuses this token's span, and throws IllegalStateException when contents is not a predefined
     * name.
     */
    fun toPredefinedToken(): PredefinedToken =
        predefinedTokens[contents]?.invoke(source) ?: throw IllegalStateException()

    fun toPredefinedTokenOrNull(): PredefinedToken? = predefinedTokens[contents]?.invoke(source)

    override fun toString(): String = contents
}
