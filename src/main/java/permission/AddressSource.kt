package permission

/** Where the location form loads its icon choices from (the location view model reads it as the static data repository). */
typealias AddressSource = app.auth.flow.StaticDataRepository
