package graphics.draw

/**
 * What the daily rewards sheet works from: the rewards response, the dashboard that opened the
 * sheet (its header view model claims the reward) and the sheet itself.
 */
class RewardState(val response: Any?, val dashboard: Any?, val sheet: Any?)
