package companions

/** The add-card sheet's companion type (AddCoreCardFragment.Companion), as its text watcher names it. */
open class AddCoreCardCompanion
