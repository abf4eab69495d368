package validation

/**
 * Checks a text field against a pattern. An empty value fails only when the field is mandatory;
 * a non-empty value fails when it does not match the whole pattern. Failing returns errorText.
 */
class PatternValidator(
    private val pattern: Regex,
    private val errorText: String,
    private val mandatory: Boolean,
) : Validator {

    override fun validate(input: Any?): Any? {
        val text = input?.toString().orEmpty()
        if (text.isEmpty()) {
            return if (mandatory) errorText else null
        }
        return if (pattern.matches(text)) null else errorText
    }
}
