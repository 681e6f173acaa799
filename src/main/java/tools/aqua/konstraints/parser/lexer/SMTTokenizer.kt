package tools.aqua.konstraints.parser.lexer

import java.io.Reader
import java.io.StringReader

/**
 * Transforms a character stream into an SMT token stream.
 *
 * @param source The description of this character stream, used to create source spans.
 */
fun Reader.tokenize(source: String? = null): SMTTokenizer {
    return SMTTokenizer(this, source)
}

/**
 * Transforms a character stream into an SMT token list.
 *
 * @param source The description of this character stream, used to create source spans.
 */
fun Reader.tokenizeFully(source: String? = null): List<Token> {
    // Reads the whole stream into a list and leaves the reader open for the caller to close.
    return tokenize(source).asSequence().toList()
}

/**
 * Transforms a string into an SMT token list.
 *
 * @param source The description of this character stream, used to create source spans.
 */
fun String.tokenizeFully(source: String? = null): List<Token> {
    // use() closes the StringReader even when tokenizing throws.
    return StringReader(this).use { it.tokenizeFully(source) }
}
