package tools.aqua.konstraints.parser.lexer

/** True for SMT-LIB whitespace: space, tab, carriage return and line feed. */
fun Char.isSMTWhiteSpace(): Boolean = this == ' ' || this == '\t' || this == '\r' || this == '\n'

/** True for SMT-LIB printable characters: codes 32 to 126 and 128 and above. */
private fun Char.isSMTPrintable(): Boolean = this in ' '..'~' || code >= 128

/** True for characters allowed in a string literal: printable ones and whitespace. */
fun Char.isStringLetter(): Boolean = isSMTPrintable() || isSMTWhiteSpace()

/** True for characters allowed between the bars of a quoted symbol: string letters but `|` and `\`. */
fun Char.isQuotedSymbolLetter(): Boolean = isStringLetter() && this != '|' && this != '\\'

/** True for ASCII letters, digits and the characters `~!@$%^&*_-+=<>.?/`. */
fun Char.isSimpleSymbolLetter(): Boolean =
    this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9' || this in "~!@$%^&*_-+=<>.?/"

/** True for every character but the ASCII digits. */
fun Char.isNotDigit(): Boolean = this !in '0'..'9'
