package app.util6

/** String joining as the screens call it. */
object StringUtils {
    /** The two texts one after the other, e.g. concat(" ", "lei") = " lei". */
    fun concat(first: String, second: String?): String = first + second
}
