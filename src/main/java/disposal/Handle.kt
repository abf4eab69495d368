package disposal

/** A subscription that can be cancelled: RxJava's Disposable (SubscriptionDisposable and the others implement it). */
typealias Handle = io.reactivex.rxjava3.disposables.Disposable
