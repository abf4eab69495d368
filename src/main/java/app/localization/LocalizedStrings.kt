package app.localization

object LocalizedStrings {

    val translations: HashMap<String, String> = HashMap()

    fun translate(key: String): String {
        // A missing translation falls back to the key itself.
        return translations[key] ?: key
    }

    fun format(pattern: String, vararg args: Any?): String {
        return String.format(translate(pattern), *args)
    }
}
