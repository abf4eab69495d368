/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer that passes each change straight to it.
 * It also exposes the function as its delegate, so equality and hashing follow the wrapped
 * function, not the adapter.
 */
package app.savings.calculator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>, private val type: Int) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any observer that is also a FunctionAdapter and wraps an equal function counts as equal.
     * ChooserStateHandler does not override equals, so two separately created handlers are never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val isAdapter = other is Observer<*> && other is FunctionAdapter
        if (isAdapter) {
            val otherFunction = (other as FunctionAdapter).getFunctionDelegate()
            return this.function == otherFunction
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
