package inputs

/**
 * Kind of text an input of the bills forms takes; decides its keyboard, filters and whether the
 * password toggle shows. Stored and read from XML by ordinal.
 */
enum class InputType {
    TEXT,
    NO_SUGGESTIONS,
    CAPITAL,
    EMAIL,
    PASSWORD,
    NUMERIC,
    PHONE,
    NUMERIC_AND_DECIMAL,
    DATE
}
