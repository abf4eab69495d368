/*
 * Holds one extra user setting: a required key with optional string, boolean and date-text values.
 * It converts the setting to the model or to the stored entity. @Keep stops shrinking from
 * removing or renaming it.
 */
package app.pago.buffer.data.dto

import androidx.annotation.Keep
import app.userextra.UserExtraInfoEntity
import app.model.userextra.UserExtraInfoModel

@Keep
data class UserExtraInfoDto(
        var keyValue: String,
        var valueString: String? = null,
        var valueBoolean: Boolean? = null,
        var valueDate: String? = null) {

    fun toModel(): UserExtraInfoModel {
        return UserExtraInfoModel(
                keyValue = this.keyValue,
                valueString = this.valueString,
                valueBoolean = this.valueBoolean,
                valueDate = this.valueDate,
        )
    }

    /**
     * Copies each field one to one, like toModel; valueDate passes through as unparsed text.
     */
    fun toDao(): UserExtraInfoEntity {
        return UserExtraInfoEntity(
                keyValue = this.keyValue,
                valueString = this.valueString,
                valueBoolean = this.valueBoolean,
                valueDate = this.valueDate,
        )
    }
}
