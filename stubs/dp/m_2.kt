/* Stands for kotlin-reflect's KeywordStringsGenerated (a = the Kotlin keywords that names must quote). */
package dp

object m_2 {
    @JvmField val a: Set<String> = setOf("package", "as", "typealias", "class", "this", "super", "val", "var", "fun",
        "for", "null", "true", "false", "is", "in", "throw", "return", "break", "continue", "object", "if", "try",
        "else", "while", "do", "when", "interface", "typeof")
}
