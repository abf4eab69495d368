package app.model.userextra

/** Extra user information stored under [keyValue], holding a string, boolean or date value. */
data class UserExtraInfoModel(
    val keyValue: String,
    val valueString: String?,
    val valueBoolean: Boolean?,
    val valueDate: String?,
)
