package lambdas

/** The bill list screen's coroutine blocks (the select-all checkbox icons, the zero-payments prompt). */
typealias CoroutineTask = app.coroutines.BillActionLambda
