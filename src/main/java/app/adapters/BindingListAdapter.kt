/*
 * Provides a RecyclerView list adapter that inflates a data-binding layout for each view type and
 * lets subclasses customise creation and binding. List diffing runs on a thread pool held in the
 * companion, so every instance shares it. onCreateViewHolder inflates the layout and calls
 * bindItem once per holder. onBindViewHolder then calls onBeforeBind, onAfterBind and the
 * binding's k for each position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BindingListAdapter(
    diffCallback: DiffUtil.ItemCallback<*>
) : ListAdapter<Any?, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST")
    AsyncDifferConfig.Builder(diffCallback as DiffUtil.ItemCallback<Any?>).setBackgroundThreadExecutor(createExecutor()).build()
) {
    private companion object {
        /**
         * Guards lazy creation of the shared pool so that adapters built on several threads at
         * once still create only one pool.
         */
        val diffExecutorLock = Any()
        var sharedDiffExecutor: ExecutorService? = null

        // Uses the shared two-thread diff pool when no dedicated executor was created
        fun createExecutor(): ExecutorService {
            var service: ExecutorService? = null
            // service starts as null, so this branch runs on every call and the shared pool is
            // always returned.
            if (service == null) {
                synchronized(diffExecutorLock) {
                    if (sharedDiffExecutor == null) {
                        sharedDiffExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                service = sharedDiffExecutor
            }
            return service!!
        }
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders come only from onCreateViewHolder, so this cast holds.
        val binding = (holder as BindingViewHolder).binding
        onBeforeBind(binding, getItem(position))
        onAfterBind(binding, getItem(position), position)
        binding.k()
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; bindItem runs
        // once here, not on every rebind.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutId(viewType),
            parent,
            false
        )
        bindItem(binding, viewType)
        return BindingViewHolder(binding)
    }

    abstract fun getLayoutId(viewType: Int): Int
    abstract fun bindItem(
        binding: ViewDataBinding,
        viewType: Int
    )
    open fun onBeforeBind(binding: ViewDataBinding, item: Any?) {}
    open fun onAfterBind(binding: ViewDataBinding, item: Any?, position: Int) {}
}
