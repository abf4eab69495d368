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

/*
 * N0() = the context, M0() = the child fragment manager, R0(id) = getString(id), launcher.a(input) =
 * launch(input); the partner consent sheet's factory, result listener and show under the page's
 * callback's names.
 */

internal fun Fragment.N0(): android.content.Context? = context

internal fun Fragment.M0(): androidx.fragment.app.FragmentManager = childFragmentManager

internal fun Fragment.R0(resId: Int): String = getString(resId)

internal fun <I> androidx.activity.result.ActivityResultLauncher<I>.a(input: I) = launch(input)

internal fun account.partners.AccountPartnerSettingsFragment.Companion.newPartnerFragment(
    item: app.partners.AccountPartnerSettings,
    dismissAfterConsentSave: Boolean
) = newInstance(item, dismissAfterConsentSave)

internal var account.partners.AccountPartnerSettingsFragment.resultCallback: account.partners.PartnerSettingsDismissListener?
    get() = dismissListener
    set(value) {
        dismissListener = value
    }

internal fun account.partners.AccountPartnerSettingsFragment.showFragment(manager: androidx.fragment.app.FragmentManager, tag: String?) =
    show(manager, tag)

/** The partner's page frame (the layout's root), shown once the partner's cookies are set. */
internal val app.ui.binding.WebViewToolbarBinding.clWebviewPartnerWebViewConfigurator: androidx.constraintlayout.widget.ConstraintLayout
    get() = rootLayout

/** V0() = isAdded: the web pages' download and chooser handlers act only while it is added. */
internal fun Fragment.V0(): Boolean = isAdded

/** w1() = requireContext(). */
internal fun Fragment.w1(): android.content.Context = requireContext()
