/*
 * Room reads one provider row together with its barcodes, provider types and sync screen fields
 * into this object, then turns it into the domain FullProviderModel. Barcodes are matched directly
 * on their providerId column. Types and sync screen fields are both reached through the
 * ProviderInputFieldAssociation junction, whose inputFieldId values are compared with each
 * target's key column. The class only copies and maps data and runs no queries itself, so the
 * query that returns this type decides which providers appear.
 */
package wa

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.domain.models.provider.ProviderBarcode
import app.pago.bills.domain.models.provider.ProviderSyncScreenField
import app.pago.bills.domain.models.provider.ProviderType

data class FullProviderEntity(
    @Embedded val provider: ProviderEntity,

    @Relation(
        parentColumn = ProviderEntity.COLUMN_PROVIDER_ID,
        entityColumn = ProviderBarcodeEntity.COLUMN_PROVIDER_ID
    )
    val providerBarcodeList: List<ProviderBarcodeEntity>,

    @Relation(
        entity = ProviderTypeEntity::class,
        parentColumn = ProviderEntity.COLUMN_PROVIDER_ID,
        entityColumn = ProviderTypeEntity.COLUMN_PROVIDER_ID,
        associateBy = Junction(
            value = ProviderInputFieldAssociation::class,
            parentColumn = ProviderInputFieldAssociation.COLUMN_PROVIDER_ID,
            entityColumn = ProviderInputFieldAssociation.COLUMN_OTHER_ENTITY_ID,
        )
    )
    val providerDataTypeList: List<ProviderTypeEntity>,

    @Relation(
        entity = ProviderSyncScreenFieldEntity::class,
        parentColumn = ProviderEntity.COLUMN_PROVIDER_ID,
        entityColumn = "id",
        associateBy = Junction(
            value = ProviderInputFieldAssociation::class,
            parentColumn = ProviderInputFieldAssociation.COLUMN_PROVIDER_ID,
            entityColumn = ProviderInputFieldAssociation.COLUMN_OTHER_ENTITY_ID,
        )
    )
    val syncScreenFields: List<ProviderSyncScreenFieldEntity>
) {

    /**
     * Copies the provider's columns one for one and parses the stored status string back into a
     * ProviderStatus. That parse has to accept the text the ProviderEntity constructor saves with
     * toString. Each related list is mapped in the order Room loaded it, and an empty relation
     * gives an empty list.
     */
    fun toFullProviderModel(): FullProviderModel = FullProviderModel(
        id = provider.id,
        name = provider.name,
        status = ProviderStatus.fromRawValue(provider.status),
        isPremium = provider.isPremium,
        hasPassword = provider.hasPassword,
        hasQr = provider.hasQr,
        logoUrl = provider.logoUrl,
        usernameLabel = provider.usernameLabel,
        usernameLabelEN = provider.usernameLabelEN,
        passwordLabel = provider.passwordLabel,
        passwordLabelEN = provider.passwordLabelEN,
        usernameRegex = provider.usernameRegex,
        passwordRegex = provider.passwordRegex,
        registerUrl = provider.registerUrl,
        resetCredentialUrl = provider.resetCredentialUrl,
        enrolmentType = provider.enrolmentType,
        version = provider.version,
        uri = provider.uri,
        barcodeList = providerBarcodeList.map {
            // Only the barcode row's own fields are kept; its providerId is dropped because the
            // parent model already carries that id.
            ProviderBarcode(
                id = it.id,
                barcodeLength = it.barcodeLength,
                customClientCode = it.customClientCode,
                customRef = it.customRef,
                pattern = it.pattern,
            )
        },
        providerTypeList = providerDataTypeList.map {
            ProviderType(
                providerTypeId = it.providerTypeId,
                providerOrder = it.providerOrder,
                defaultType = it.defaultType,
            )
        },
        syncScreenFields = syncScreenFields.map(::ProviderSyncScreenField)
    )
}
