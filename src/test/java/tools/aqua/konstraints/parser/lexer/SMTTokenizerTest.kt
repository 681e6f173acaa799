/*
 * Tests tokenizeFully on strings: it yields every token, whitespace and comments included, each
 * with a source span, and joining the tokens gives back the input. Simple symbols that are
 * predefined words convert to their own token types, and a bad character or input ending inside a
 * token raises an exception carrying its location.
 */
package tools.aqua.konstraints.parser.lexer

import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test
import tools.aqua.konstraints.parser.location.SourceLocation
import tools.aqua.konstraints.parser.location.SourceSpan

class SMTTokenizerTest {
    /**
     * Builds a location in the same file name that is passed to tokenizeFully.
     */
    private fun at(line: Int, column: Int) = SourceLocation("in.smt2", line, column)

    @Test
    fun `a script tokenizes in order with spans and prints back`() {
        // Mixes a command word, a comment, a hexadecimal literal and a quoted symbol across two
        // lines.
        val input = "(set-logic QF_BV) ; c\n(assert (bvult #x0F |a b|))"
        val tokens = input.tokenizeFully("in.smt2")
        assertEquals(
            listOf(
                LParen::class, SetLogicWord::class, Whitespace::class, SimpleSymbolToken::class,
                RParen::class, Whitespace::class, Comment::class, Whitespace::class,
                LParen::class, SimpleSymbolToken::class, Whitespace::class, LParen::class,
                SimpleSymbolToken::class, Whitespace::class, HexadecimalToken::class,
                Whitespace::class, QuotedSymbolToken::class, RParen::class, RParen::class,
            ),
            tokens.map { it::class },
        )
        assertEquals(SourceSpan(at(1, 12), at(1, 16)), tokens[3].source)
        assertEquals(SourceSpan(at(2, 16), at(2, 19)), tokens[14].source)
        // A quoted symbol's contents leave out the bars.
        assertEquals("a b", (tokens[16] as QuotedSymbolToken).contents)
        // Joining the tokens restores the input exactly, whitespace and comment included.
        assertEquals(input, tokens.joinToString(""))
    }

    @Test
    fun `predefined words convert, others do not`() {
        // sat is a predefined word and foo is not; conversion keeps the source span, and
        // converting foo throws IllegalStateException.
        val (sat, foo) = "sat foo".tokenizeFully().filterIsInstance<SimpleSymbolToken>()
        assertTrue(sat.isPredefinedToken)
        val converted = sat.toPredefinedToken()
        assertIs<SatToken>(converted)
        assertEquals(sat.source, converted.source)
        assertFalse(foo.isPredefinedToken)
        assertFailsWith<IllegalStateException> { foo.toPredefinedToken() }
    }

    @Test
    fun `strings, numbers and keywords tokenize and print back`() {
        // A string literal with doubled quotes inside it, then a numeral, a decimal, a binary
        // literal, a keyword and the underscore.
        val input = "\"say \"\"hi\"\"\" 42 3.14 #b101 :named _"
        // Filtering to SemanticToken drops the whitespace, leaving the six tokens to check.
        val tokens = input.tokenizeFully().filterIsInstance<SemanticToken>()
        assertEquals(
            listOf(
                SMTStringToken::class, NumeralToken::class, DecimalToken::class,
                BinaryToken::class, KeywordToken::class, UnderscoreWord::class,
            ),
            tokens.map { it::class },
        )
        // The contents drop the outer quotes but keep the doubled quotes inside as written.
        assertEquals("say \"\"hi\"\"", (tokens[0] as SMTStringToken).contents)
        assertEquals(input, input.tokenizeFully().joinToString(""))
    }

    @Test
    fun `a character that starts or continues no token is reported where it is`() {
        for ((input, location) in
            listOf("(a #z)" to at(1, 5), "|a\\b|" to at(1, 3), "a\n{" to at(2, 1))) {
            val e = assertFailsWith<UnexpectedCharacterException> { input.tokenizeFully("in.smt2") }
            assertEquals(location, e.location)
            // The message also carries the location, after the word at.
            assertTrue("at $location" in e.message!!)
        }
    }

    @Test
    fun `input ending inside a token fails`() {
        // An unclosed string, an unclosed quoted symbol and #x with no digits each end the input
        // inside a token.
        for (input in listOf("\"open", "|open", "#x")) {
            assertFailsWith<UnexpectedEOFException> { input.tokenizeFully() }
        }
    }
}
