/*
 * Applies one event of an invoice page load to a PaymentViewModel's LiveData, with kind choosing
 * the event. Kind 0 marks loading. Kinds 1 and 2 replace the list on success or error. Kind 3 and
 * the else branch append new items or keep the current ones. Each instance is wrapped as an Rx
 * consumer, so invoke receives the emitted list or the Throwable.
 */
package app.account.invoices

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers

class StateUpdateCallback(@JvmField val viewModel: PaymentViewModel, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> viewModel.state.setValue(ResourceWrapper.loading(null))
            1 -> {
                // Kinds 1 and 3 throw ClassCastException unless data is a List; kind 2 and the
                // else branch need a Throwable, and kind 0 ignores data.
                val list = data as List<*>
                viewModel.run {
                    state.setValue(ResourceWrapper.success(null))
                    items.setValue(list)
                    // isFirstLoad is true only when exactly 20 items arrive: 20 gives true, while
                    // 7 or 0 gives false.
                    isFirstLoad = (list.size == 20)
                    loading.setValue(false)
                }
            }
            2 -> {
                val error = data as Throwable
                viewModel.run {
                    state.setValue(ResourceWrapper.error<Any?>(error))
                    items.setValue(ArrayList<Any?>())
                    // Unlike the else branch, items is emptied before the mapped error message is
                    // posted to clicks.
                    clicks.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(getAppContext()))
                    loading.setValue(false)
                }
            }
            3 -> {
                val list = data as List<*>
                viewModel.run {
                    state.setValue(ResourceWrapper.success(null))
                    items.apply {
                        // A null current value counts as empty. For example, 20 existing items
                        // plus 5 new ones give a fresh list of 25, and isFirstLoad becomes false
                        // because 5 is not 20.
                        val current = getValue() as List<*>?
                        val collection: Collection<*> = current ?: ArrayList<Any?>()
                        val merged = ArrayList<Any?>(collection)
                        merged.addAll(list)
                        setValue(merged)
                    }
                    isFirstLoad = (list.size == 20)
                    loading.setValue(false)
                }
            }
            else -> {
                val error = data as Throwable
                viewModel.run {
                    state.setValue(ResourceWrapper.error<Any?>(error))
                    items.apply {
                        val current = getValue() as List<*>?
                        val collection: Collection<*> = current ?: ArrayList<Any?>()
                        // Items keeps its contents but gets a new list object. isFirstLoad is
                        // forced to false whatever the page size was.
                        setValue(ArrayList<Any?>(collection))
                    }
                    isFirstLoad = false
                    loading.setValue(false)
                    clicks.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(getAppContext()))
                }
            }
        }
    }
}
