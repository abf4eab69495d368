package app.listeners3

/**
 * The banks a wallet card can be enrolled from (BackendApi.getBanks). Nothing in the app reads its fields yet, so none are mapped.
 */
class WalletBanksResponse
