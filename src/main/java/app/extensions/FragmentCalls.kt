package app.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * The short names some screens call androidx's fragment members by: R0(id) is
 * Fragment.getString(id), m0(result, key) is FragmentManager.setFragmentResult(key, result)
 * (arguments in that order).
 */
fun Fragment.R0(resId: Int): String = getString(resId)

fun FragmentManager.m0(result: Bundle, requestKey: String) = setFragmentResult(requestKey, result)

/** w1() is Fragment.requireActivity(). */
fun Fragment.w1(): FragmentActivity = requireActivity()
