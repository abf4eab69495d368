package items

/**
 * An item an [screens.ItemScreen] lists and opens.
 */
interface ScreenItem
