package app.lists

import io.reactivex.rxjava3.functions.Consumer

/**
 * An Rx [Consumer] over a one-argument callback: each value it accepts goes to [block]. [kind]
 * only tells the call sites apart (the subscribe, success and error handlers of one chain).
 */
class LambdaAdapter(private val block: (Any?) -> Unit, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        block(value)
    }
}
