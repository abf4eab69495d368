package app.data

/**
 * A failed data result handed to one of DiModuleInitializer's result consumers (case 19), which
 * only checks its type. No caller reads a member of it.
 */
class DataFailure
