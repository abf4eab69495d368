package app.common

/** [util.ViewLookup] (a binding's view lookup by id) under the name the location alias rows use. */
typealias ViewLookup = util.ViewLookup
