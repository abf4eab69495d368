package app.account.invoices

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import errors.SuperUpError

/**
 * Kinds: 0 on subscribe, 1 first-page success, 2 first-page error, 3 next-page success (appends),
 * anything else next-page error (keeps the list).
 */
class StateUpdateCallback(@JvmField val viewModel: PaymentViewModel, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> viewModel.state.k(ResourceWrapper.loading(null))
            1 -> {
                val list = data as List<*>
                viewModel.run {
                    state.k(ResourceWrapper.success(null))
                    items.k(list)
                    // True only when exactly 20 items arrived. For example, 20 gives true and 13
                    // gives false.
                    isFirstLoad = (list.size == 20)
                    loading.k(false)
                }
            }
            2 -> {
                val error = data as Throwable
                viewModel.run {
                    state.k(ResourceWrapper.error(error))
                    // A first-page error leaves the list empty.
                    items.k(ArrayList<Any?>())
                    clicks.k(SuperUpError.from(error).message(g()))
                    loading.k(false)
                }
            }
            3 -> {
                val list = data as List<*>
                viewModel.run {
                    state.k(ResourceWrapper.success(null))
                    items.apply {
                        // A null current list counts as empty. For example, 40 existing items plus
                        // 20 new ones are posted as a new list of 60.
                        val current = d() as List<*>?
                        val collection: Collection<*> = current ?: ArrayList<Any?>()
                        val merged = ArrayList<Any?>(collection)
                        merged.addAll(list)
                        k(merged)
                    }
                    isFirstLoad = (list.size == 20)
                    loading.k(false)
                }
            }
            else -> {
                val error = data as Throwable
                viewModel.run {
                    state.k(ResourceWrapper.error(error))
                    items.apply {
                        val current = d() as List<*>?
                        val collection: Collection<*> = current ?: ArrayList<Any?>()
                        // The existing items are posted again as a copy, and isFirstLoad is forced
                        // to false.
                        k(ArrayList<Any?>(collection))
                    }
                    isFirstLoad = false
                    loading.k(false)
                    clicks.k(SuperUpError.from(error).message(g()))
                }
            }
        }
    }
}
