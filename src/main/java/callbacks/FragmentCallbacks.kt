package callbacks

/** The first-login tutorial's notification settings list callback: NavigationActionHandler's kinds as two-argument callbacks. */
typealias FragmentCallbacks = clicks.PartnerItemListener
