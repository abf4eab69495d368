package app.financials

/**
 * A parent screen with a pull-to-refresh indicator; its child pages call hideRefreshing once their
 * own load has ended.
 */
interface LoadingHost {
    fun hideRefreshing()
}
