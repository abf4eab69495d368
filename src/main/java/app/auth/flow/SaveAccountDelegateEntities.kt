/*
 * Groups accounts, locations and bills; mergeWith joins each list with this object's items first.
 */
package app.auth.flow

data class SaveAccountDelegateEntities(
    val accounts: List<ProviderAccountEntity>,
    val locations: List<ProviderLocationEntity>,
    val bills: List<FullServiceBillModel>
) {
    fun mergeWith(other: SaveAccountDelegateEntities) = SaveAccountDelegateEntities(
        accounts + other.accounts,
        locations + other.locations,
        bills + other.bills
    )
}
