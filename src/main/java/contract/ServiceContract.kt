package contract

/**
 * The service type that the catalog and account modules bind their service singleton to (DispatchingFunction kind 17 and its last kind).
 */
interface ServiceContract
