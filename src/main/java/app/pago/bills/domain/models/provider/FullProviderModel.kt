/*
 * Holds the full description of a bill provider: identity, status, premium flag, credential labels
 * and validation patterns, enrolment type, and its barcode, type and sync-field lists. It is built
 * from a ProviderDto, whose nested lists are converted element by element, and is Parcelable so it
 * can be passed between Android components. Two narrower views are produced from it: a list item
 * for display, and a ProviderModel that keeps the scalar fields but drops the three lists. Most
 * fields are var, so callers may change them after construction.
 */
package app.pago.bills.domain.models.provider

import android.os.Parcelable

import app.pago.bills.data.dto.ProviderDto
import app.pago.bills.domain.models.provider.list.ProviderListItem

import app.freemium.domain.AccountFilter

import kotlinx.parcelize.Parcelize

import wa.ProviderStatus

@Parcelize
data class FullProviderModel(
    var id: Long,
    var name: String,
    var status: ProviderStatus,
    var isPremium: Boolean,
    var hasPassword: Boolean,
    var hasQr: Boolean,
    val logoUrl: String?,
    var usernameLabel: String?,
    var usernameLabelEN: String?,
    var passwordLabel: String?,
    var passwordLabelEN: String?,
    var usernameRegex: String?,
    var passwordRegex: String?,
    var registerUrl: String?,
    var resetCredentialUrl: String?,
    val enrolmentType: String,
    val version: Int,
    var uri: String,
    var barcodeList: List<ProviderBarcode>,
    var providerTypeList: List<ProviderType>,
    val syncScreenFields: List<ProviderSyncScreenField>,
) : Parcelable {
    /**
     * Sync screen fields are sorted by fieldOrder after mapping, so they come out in that order
     * whatever order the DTO sent; barcodes and provider types keep the DTO's order.
     */
    constructor(providerDto: ProviderDto) : this(
        id = providerDto.id,
        name = providerDto.name,
        status = ProviderStatus.fromRawValue(providerDto.status),
        isPremium = providerDto.premium,
        hasPassword = providerDto.hasPassword,
        hasQr = providerDto.hasQr,
        logoUrl = providerDto.imgUrl,
        usernameLabel = providerDto.usernameLabel,
        usernameLabelEN = providerDto.usernameLabelEN,
        passwordLabel = providerDto.passwordLabel,
        passwordLabelEN = providerDto.passwordLabelEN,
        usernameRegex = providerDto.usernameRegex,
        passwordRegex = providerDto.passwordRegex,
        registerUrl = providerDto.registerUrl,
        resetCredentialUrl = providerDto.resetCredentialUrl,
        enrolmentType = providerDto.enrolmentType,
        version = providerDto.version,
        uri = providerDto.uri,
        barcodeList = providerDto.providerBarcodes.map { ProviderBarcode(it) },
        providerTypeList = providerDto.providerTypes.map { ProviderType(it) },
        syncScreenFields = providerDto.providerFields.map { ProviderSyncScreenField(it) }.sortedBy { it.fieldOrder }
    )

    /**
     * Falls back to an empty string when no logo URL is present, so UI code always gets a non-null
     * value.
     */
    val providerLogo: String
        get() = logoUrl ?: ""

    fun isAssociation(): Boolean {
        // Provider type 10 marks an association, except for the eBloc crawler
        return providerTypeList.any { it.providerTypeId == 10L } && uri != "ebloc.crawler"
    }

    fun isAuth0(): Boolean {
        // An exact, case-sensitive comparison, so an enrolment type of "Auth0" returns false.
        return enrolmentType == AUTH0_ENROLMENT_TYPE
    }

    /**
     * The freemium status argument becomes the item's order, providerType is left null, and the
     * logo uses the same empty-string fallback as providerLogo.
     */
    fun toList(currentUserFreemiumStatus: Int, premiumUserStatus: AccountFilter): ProviderListItem {
        return ProviderListItem(
            providerId = id,
            providerName = name,
            providerLogo = logoUrl ?: "",
            providerType = null,
            shouldDisplayPremiumIcon = isPremium,
            premiumUserStatus = premiumUserStatus,
            order = currentUserFreemiumStatus,
        )
    }

    /**
     * Copies every scalar field one to one; barcodeList, providerTypeList and syncScreenFields are
     * not carried over.
     */
    fun toProvider(): ProviderModel {
        return ProviderModel(
            id = id,
            name = name,
            status = status,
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
    }

    companion object {
        private const val AUTH0_ENROLMENT_TYPE = "auth0"
    }
}
