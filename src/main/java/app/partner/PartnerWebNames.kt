package app.partner

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui2.BaseFragment

/*
 * The partner web page's Java-style names for the fragment's members: its binding and view model,
 * g = its arguments, S0() = the view's lifecycle owner, LiveData.f = observe, Toolbar.m =
 * inflateMenu.
 */

internal fun BaseFragment<*>.requireBinding(): ViewDataBinding = binding

internal fun <VM : Any> BaseFragment<VM>.requireViewModel(): VM = viewModel

internal val Fragment.g: Bundle?
    get() = arguments

internal fun Fragment.S0(): LifecycleOwner = viewLifecycleOwner

internal fun <T> LiveData<T>.f(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

internal fun Toolbar.m(menuRes: Int) = inflateMenu(menuRes)

internal val app.ui.binding.WebViewToolbarBinding.webview: android.webkit.WebView
    get() = webView
