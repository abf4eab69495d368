/*
 * Holds one keyed extra user value as a string, boolean or date text.
 */
package app.userextra

data class UserExtraInfoEntity(
    val keyValue: String,
    val valueString: String?,
    val valueBoolean: Boolean?,
    val valueDate: String?

)
