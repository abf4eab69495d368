package app.account

/** The account screens' navigation host (a BaseNavigationFragment pushes the screens they open). */
typealias NavigationCallback = base.BaseNavigationFragment
