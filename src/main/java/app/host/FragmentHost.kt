package app.host

/** The savings method chooser's name for the scenario panels' listener. */
typealias FragmentHost = listeners.ScenarioListener
