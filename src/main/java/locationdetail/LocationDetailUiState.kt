package locationdetail

/**
 * Null alias, icon URL or address become "" when this state is turned into a AlvoLor.
 */
data class LocationDetailUiState(
    val providerLogo: String,
    val locationIconId :Int,
    val locationIconUrl: String?,
    val alvoLor: String?,
    val username: String,
    val address: String?,
    val isScannedAccount: Boolean,
)
