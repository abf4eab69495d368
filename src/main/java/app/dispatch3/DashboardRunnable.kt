package app.dispatch3

/**
 * The dashboard's delayed work is DispatchTask's: kind 0 ends the snowfall a minute after it
 * started.
 */
typealias DashboardRunnable = DispatchTask
