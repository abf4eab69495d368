package callback

import io.reactivex.rxjava3.core.SingleEmitter

/** The emitter of a Single.create task, as the request callbacks name it. */
typealias Presenter = SingleEmitter<Any>
