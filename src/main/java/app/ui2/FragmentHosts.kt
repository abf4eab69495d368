package app.ui2

import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass

/**
 * The screens' names for [BaseFragment]'s members, as their Java-style callers read them: the
 * host the screen reports to (the nearest parent fragment, else the activity, that is a [type]),
 * its view model and its binding.
 */
fun <T : Any> BaseFragment<*>.parentAs(type: KClass<T>): T = findListener(type)

fun <VM : Any> BaseFragment<VM>.getViewModel(): VM = viewModel

fun BaseFragment<*>.getBinding(): ViewDataBinding = binding
