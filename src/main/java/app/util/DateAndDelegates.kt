package app.util

import androidx.fragment.app.Fragment
import app.util5.StateUtils
import kotlin.properties.ReadWriteProperty

/** This date-time text, read with [inputFormat] as UTC, in the device's zone with [outputFormat]. */
fun String.convertDateTimeZone(outputFormat: String, inputFormat: String): String =
    app.util5.AppUtils.convertDateTimeZone(this, outputFormat, inputFormat)

/** A value that lives as long as [fragment]'s view, such as its binding. */
@Suppress("UNUSED_PARAMETER")
fun <F : Fragment, T : Any> createFragmentDelegate(fragment: F): ReadWriteProperty<Fragment, T> =
    StateUtils.createFragmentDelegate(fragment)
