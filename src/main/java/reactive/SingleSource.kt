package reactive

/**
 * A request of the account tab as DashboardCallback declares it: a Single whose answer's type the
 * declaration does not name.
 */
typealias SingleSource = io.reactivex.rxjava3.core.Single<*>
