/*
 * Holds one provider's own columns without its related lists, and converts in both directions. The
 * secondary constructor builds a row from a FullProviderModel and drops that model's lists, which
 * live in other tables. toProviderModel rebuilds the lighter ProviderModel from the row alone.
 */
package wa

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.domain.models.provider.ProviderModel

/**
 * The id is supplied rather than generated, and the extra unique index on it repeats the primary
 * key's uniqueness.
 */
@Entity(indices = [Index(value = ["id"], unique = true)])
data class ProviderEntity(
    @PrimaryKey(false) val id: Long,
    val name: String,
    val status: String,
    val isPremium: Boolean,
    val hasPassword: Boolean,
    val hasQr: Boolean,
    val logoUrl: String?,
    val usernameLabel: String?,
    val usernameLabelEN: String?,
    val passwordLabel: String?,
    val passwordLabelEN: String?,
    val usernameRegex: String?,
    val passwordRegex: String?,
    val registerUrl: String?,
    val resetCredentialUrl: String?,
    val enrolmentType: String,
    val version: Int,
    val uri: String
) {

    /**
     * Status is saved as its toString text, and toProviderModel and FullProviderEntity parse it
     * back with ProviderStatus.fromRawValue, so both sides must agree on that text.
     */
    constructor(fullProviderModel: FullProviderModel) : this(
        id = fullProviderModel.id,
        name = fullProviderModel.name,
        status = fullProviderModel.status.toString(),
        isPremium = fullProviderModel.isPremium,
        hasPassword = fullProviderModel.hasPassword,
        hasQr = fullProviderModel.hasQr,
        logoUrl = fullProviderModel.logoUrl,
        usernameLabel = fullProviderModel.usernameLabel,
        usernameLabelEN = fullProviderModel.usernameLabelEN,
        passwordLabel = fullProviderModel.passwordLabel,
        passwordLabelEN = fullProviderModel.passwordLabelEN,
        usernameRegex = fullProviderModel.usernameRegex,
        passwordRegex = fullProviderModel.passwordRegex,
        registerUrl = fullProviderModel.registerUrl,
        resetCredentialUrl = fullProviderModel.resetCredentialUrl,
        enrolmentType = fullProviderModel.enrolmentType,
        version = fullProviderModel.version,
        uri = fullProviderModel.uri
    )

    fun toProviderModel(): ProviderModel = ProviderModel(
        id = id,
        name = name,
        status = ProviderStatus.fromRawValue(status),
        isPremium = isPremium,
        hasPassword = hasPassword,
        hasQr = hasQr,
        logoUrl = logoUrl,
        usernameLabel = usernameLabel,
        usernameLabelEN = usernameLabelEN,
        passwordLabel = passwordLabel,
        passwordLabelEN = passwordLabelEN,
        usernameRegex = usernameRegex,
        passwordRegex = passwordRegex,
        registerUrl = registerUrl,
        resetCredentialUrl = resetCredentialUrl,
        enrolmentType = enrolmentType,
        version = version,
        uri = uri,
    )

    companion object {
        // Name of the id column, which FullProviderEntity uses as the parent column for all three
        // of its relations.
        const val COLUMN_PROVIDER_ID = "id"
    }
}
