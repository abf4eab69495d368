package app.util5

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates for values that live as long as a fragment's view, such as its binding.
 */
object StateUtils {
    /**
     * A property that is cleared when the fragment's view is destroyed; reading it while no view
     * exists throws IllegalStateException.
     */
    @JvmStatic
    fun <T : Any> createFragmentDelegate(fragment: Fragment): ReadWriteProperty<Fragment, T> =
        ViewScopedValue(fragment)
}

/** Same as [StateUtils.createFragmentDelegate] for this fragment. */
fun <T : Any> Fragment.createFragmentDelegate(): ReadWriteProperty<Fragment, T> =
    StateUtils.createFragmentDelegate(this)

internal class ViewScopedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    internal var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle clears the value when that view is destroyed.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read while the fragment has no view")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
