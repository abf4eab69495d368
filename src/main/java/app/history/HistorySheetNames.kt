package app.history

import app.koin.BaseFragment
import viewmodel.ActivityViewModel

/** The bills screens' shared view model, as the sheet's parameters name it: its parent page's (the history page's). */
internal val BottomSheetFragment.sharedViewModel: ActivityViewModel
    get() = (requireParentFragment() as BaseFragment).activityViewModel
