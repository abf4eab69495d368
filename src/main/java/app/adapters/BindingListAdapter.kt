package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import x.c1_2
import z8.b
import z8.e0_2
import z8.i1_2
import z8.n_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Subclasses give a layout per view type and one-time setup per created holder; per-position work
 * goes in the bind hooks.
 */
abstract class BindingListAdapter(
    diffCallback: n_2
) : e0_2(c1_2(createExecutor(), diffCallback)) {
    private companion object {
        // Uses the shared two-thread diff pool when no dedicated executor was created
        fun createExecutor(): ExecutorService? {
            var service: ExecutorService? = Executors.newSingleThreadExecutor()
            if (service == null) {
                // Locking on b.a means adapters built at the same time still share one pool.
                synchronized(b.a) {
                    if (b.b == null) {
                        b.b = Executors.newFixedThreadPool(2)
                    }
                }
                service = b.b
            }
            return service
        }
    }

    final override fun i(
        holder: i1_2,
        position: Int
    ) {
        // This cast holds because j, which is final, only ever returns a BindingViewHolder.
        val binding = (holder as BindingViewHolder).binding
        onBeforeBind(binding, p(position))
        onAfterBind(binding, p(position), position)
        binding.k()
    }

    final override fun j(
        parent: ViewGroup,
        viewType: Int
    ): i1_2 {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutId(viewType),
            parent,
            false
        )
        // Runs once per created holder, not on each rebind, so item data set here goes stale.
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
