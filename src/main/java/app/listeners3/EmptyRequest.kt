package app.listeners3

/** An empty request body, as the profile screen names it. */
typealias EmptyRequest = EmptyResponse
