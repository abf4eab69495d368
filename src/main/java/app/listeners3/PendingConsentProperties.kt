package app.listeners3

/*
 * Property-style reads of the pending-consent models for Kotlin callers: the models keep their
 * fields private behind Java-style getters, which Kotlin does not read as properties.
 */

val GaldeNorUserPendingConsents.title: String? get() = getTitle()

val GaldeNorUserPendingConsents.description: String? get() = getDescription()

val GaldeNorUserPendingConsents.items: List<GaldeNorUserPendingConsentItem>? get() = getItems()

val GaldeNorUserPendingConsentItem.id: Long get() = getId()

val GaldeNorUserPendingConsentItem.title: String? get() = getTitle()

val GaldeNorUserPendingConsentItem.description: String? get() = getDescription()

/** Never null: a missing channels key reads as an empty list. */
val GaldeNorUserPendingConsentItem.channels: List<GaldeNorUserPendingConsentChannel> get() = getChannels()

val GaldeNorUserPendingConsentChannel.id: Long get() = getId()

val GaldeNorUserPendingConsentChannel.title: String? get() = getTitle()

val GaldeNorUserPendingConsentChannel.isActive: Boolean get() = isActive()

/** Whether there is any consent item to ask about: as [GaldeNorUserPendingConsents.hasItems]. */
val GaldeNorUserPendingConsents.hasPendingConsents: Boolean get() = hasItems()
