package delegates

import androidx.fragment.app.Fragment
import app.util5.StateUtils
import kotlin.properties.ReadWriteProperty

/** A binding (or other value) that lives as long as [fragment]'s view. */
fun <T : Any> bindingDelegate(fragment: Fragment): ReadWriteProperty<Fragment, T> =
    StateUtils.createFragmentDelegate(fragment)
