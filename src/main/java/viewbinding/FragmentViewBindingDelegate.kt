package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made from its view on first read ([viewBindingFactory] is usually
 * the binding's bind) and dropped when the view is destroyed. Read it only while the fragment
 * has a view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val viewLifecycle = thisRef.viewLifecycleOwner.lifecycle
        // Read in onDestroyView (after the view's ON_DESTROY): the old view's binding, not kept for the next view.
        if (viewLifecycle.currentState == Lifecycle.State.DESTROYED) return viewBindingFactory(thisRef.requireView())
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
                viewLifecycle.removeObserver(this)
            }
        })
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/** The same delegate under the shorter name some fragments use. */
typealias ViewBindingDelegate<T> = FragmentViewBindingDelegate<T>
