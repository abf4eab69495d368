package location

/** The Play services API a location client was built for. */
interface ClientApi
