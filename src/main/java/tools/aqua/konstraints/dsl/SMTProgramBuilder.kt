/*
 * Accumulates SMT-LIB command strings in the order they are added and prints them as one script.
 */
package tools.aqua.konstraints.dsl

/**
 * Collects, in order, the commands of an SMT-LIB script that the declarations and definitions
 * made on it add; toString gives the script, a command a line.
 */
class SMTProgramBuilder {
    /**
     * Insertion order is the script order. Nothing here removes or reorders commands.
     */
    private val commands = mutableListOf<String>()

    internal fun add(command: String) {
        // Duplicates are kept, so adding the same declaration twice prints it twice.
        commands += command
    }

    /**
     * Commands are separated by line breaks, with none after the last, so two commands print as
     * two lines.
     */
    override fun toString(): String = commands.joinToString("\n")
}
