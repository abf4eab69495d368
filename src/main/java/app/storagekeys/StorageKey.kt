package app.storagekeys

/**
 * Names of the entries the wallet keeps in the encrypted cards store (CardsDataStore).
 */
object StorageKey {
    /** The authorization the user's PIN produced, sent with the wallet's card calls. */
    const val AUTH = "AUTH"
}
