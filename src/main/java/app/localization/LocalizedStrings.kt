package app.localization

object LocalizedStrings {

    val translations: HashMap<String, String> = HashMap()

    fun translate(key: String): String {
        // A missing translation falls back to the key itself.
        return translations[key] ?: key
    }

    /** The text for [key] in the app's language (as [translate]). */
    fun localize(key: String): String = translate(key)

    fun format(pattern: String, vararg args: Any?): String {
        return String.format(translate(pattern), *args)
    }
}
