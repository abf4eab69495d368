package navigation

import base.BaseNavigationFragment

/** The root fragment of a bottom-bar tab: the tab's navigation host. */
typealias RootTabFragment = BaseNavigationFragment
