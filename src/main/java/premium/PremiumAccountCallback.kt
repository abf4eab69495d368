package premium

/** The premium-account cell's callback, given the provider name (the bill list's BillListCallback). */
typealias PremiumAccountCallback = app.pago.coroutines.BillListCallback
