package tools.aqua.konstraints.parser.lexer

import java.io.Reader
import java.io.StringReader
import tools.aqua.konstraints.parser.location.SourceLocation
import tools.aqua.konstraints.parser.location.SourceSpan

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

/**
 * Reads SMT-LIB 2.6 tokens from [reader], whitespace and comments included, so that the tokens
 * printed and joined give the input back. Reserved words become [ReservedWord]s, other simple
 * symbols (predefined ones too) [SimpleSymbolToken]s. [next] throws
 * [UnexpectedCharacterException] at a character that fits no token, [UnexpectedEOFException] when
 * the stream ends inside one.
 *
 * @param source The description of this character stream, used to create source spans.
 */
class SMTTokenizer(private val reader: Reader, private val source: String?) : Iterator<Token> {
    /** The next character, not yet taken, or -1 at the end of the stream. */
    private var ahead = reader.read()
    private var line = 1
    private var column = 1
    private lateinit var last: SourceLocation
    private val text = StringBuilder()

    override fun hasNext(): Boolean = ahead != -1

    override fun next(): Token {
        if (!hasNext()) throw NoSuchElementException()
        text.clear()
        val start = location()
        val first = take()
        fun span() = SourceSpan(start, last)
        return when {
            first.isSMTWhiteSpace() -> {
                takeWhile { it.isSMTWhiteSpace() }
                Whitespace(text.toString(), span())
            }
            first == ';' -> {
                takeWhile { it != '\n' && it != '\r' }
                Comment(text.substring(1), span())
            }
            first == '(' -> LParen(span())
            first == ')' -> RParen(span())
            first in '0'..'9' -> {
                takeWhile { it in '0'..'9' }
                if (ahead == '.'.code) {
                    take()
                    expect("a digit") { it in '0'..'9' }
                    takeWhile { it in '0'..'9' }
                    DecimalToken(text.toString(), span())
                } else {
                    NumeralToken(text.toString(), span())
                }
            }
            first == '#' ->
                if (expect("'x' or 'b'") { it == 'x' || it == 'b' } == 'x') {
                    val isHex = { c: Char -> c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F' }
                    expect("a hexadecimal digit", isHex)
                    takeWhile(isHex)
                    HexadecimalToken(text.substring(2), span())
                } else {
                    expect("a binary digit") { it == '0' || it == '1' }
                    takeWhile { it == '0' || it == '1' }
                    BinaryToken(text.substring(2), span())
                }
            first == '"' -> {
                // A doubled quote stands for one quote inside the string; both are kept as written.
                while (true) {
                    if (expect("a string letter or '\"'") { it.isStringLetter() } == '"') {
                        if (ahead != '"'.code) break
                        take()
                    }
                }
                SMTStringToken(text.substring(1, text.length - 1), span())
            }
            first == '|' -> {
                do {
                    val c = expect("a quoted symbol letter or '|'") {
                        it == '|' || it.isQuotedSymbolLetter()
                    }
                } while (c != '|')
                QuotedSymbolToken(text.substring(1, text.length - 1), span())
            }
            first == ':' -> {
                expect("a simple symbol letter") { it.isSimpleSymbolLetter() }
                takeWhile { it.isSimpleSymbolLetter() }
                KeywordToken(text.substring(1), span())
            }
            first.isSimpleSymbolLetter() -> {
                takeWhile { it.isSimpleSymbolLetter() }
                val word = text.toString()
                reservedWords[word]?.invoke(span()) ?: SimpleSymbolToken(word, span())
            }
            else -> throw UnexpectedCharacterException(start, first, "the start of a token")
        }
    }

    private fun location() = SourceLocation(source, line, column)

    /** Moves the next character, which must exist, into [text]. */
    private fun take(): Char {
        val c = ahead.toChar()
        last = location()
        text.append(c)
        if (c == '\n') {
            line++
            column = 1
        } else {
            column++
        }
        ahead = reader.read()
        return c
    }

    /** Takes the next character if [allowed], else throws naming the [hint]. */
    private fun expect(hint: String, allowed: (Char) -> Boolean): Char {
        if (ahead == -1) throw UnexpectedEOFException(last, hint)
        if (!allowed(ahead.toChar())) {
            throw UnexpectedCharacterException(location(), ahead.toChar(), hint)
        }
        return take()
    }

    private fun takeWhile(allowed: (Char) -> Boolean) {
        while (ahead != -1 && allowed(ahead.toChar())) take()
    }
}
