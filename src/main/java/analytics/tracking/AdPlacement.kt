package analytics.tracking

/**
 * Which kind of list an impression comes from. The trackers match these by declaration order
 * (ordinal), so the order is part of the contract.
 */
enum class AdPlacement {
    MISSIONS,
    REWARDS,
    ADS,
    BENEFITS,
    OFFERS,
    SEARCH,
}
