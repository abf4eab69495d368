package ui.base

/** The app's data-binding fragment base (app.ui2.BaseFragment) under the name some account screens import. */
typealias BaseFragment<VM> = app.ui2.BaseFragment<VM>
