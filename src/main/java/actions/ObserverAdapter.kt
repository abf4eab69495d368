/*
 * Lets the fragment observe LiveData with plain lambdas; the kind value is kept but plays no part
 * in dispatch or equality.
 */
package actions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped callback; equality follows the callback.
class ObserverAdapter(val callback: (Any?) -> Any?, val kind: Int) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equal only to another FunctionAdapter observer whose delegate equals this callback, which
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            callback == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
