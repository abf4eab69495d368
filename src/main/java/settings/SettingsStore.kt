package settings

/**
 * The clock the bill screens measure the warning card's dismissal age with (BillListViewModel's
 * analytics, BillsViewModel's warning store).
 */
class SettingsStore {

    /** The current time, in milliseconds since the epoch. */
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
