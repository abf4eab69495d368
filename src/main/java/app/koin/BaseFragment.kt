package app.koin

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.listeners.BackBehaviour
import app.pago.di3.KoinBootstrap
import app.styling.ThemeViewStyler
import com.google.android.material.appbar.MaterialToolbar
import form.FormHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import viewmodel.ActivityViewModel

/**
 * Base-Fragment class for all Fragments.
 * Contains the following:
 *         - dependency injection
 *         - back button override
 */

abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), KoinComponent {

    val viewHelper = ThemeViewStyler()

    var errorViewModel: ErrorHandlingViewModel? = null

    // ViewModel
    val activityViewModel: ActivityViewModel by activityViewModel()

    fun registerView(view: View) {
        viewHelper.applyPrimaryBackground(view)
    }

    fun unregisterView(view: View) {
        viewHelper.applySecondaryBackground(view)
    }

    open fun initViews() = setupViews()

    /** The pago screens that set their views up here (barcode info, account list). */
    open fun setupViews() {}

    open fun initObservers() = registerView()

    /** Screens that register their observers here (the pago screens) run it before initViews. */
    open fun registerView() = setupObservers()

    /** The pago screens that register their observers here (barcode info, account list). */
    open fun setupObservers() {}

    /**
     * The pago screens' toolbar: the theme's back arrow, which closes the screen; under a host's
     * bar (PagoBillsActivity's, its way back) it is hidden, so that the screen has one way back.
     */
    fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.isVisible = (activity as? AppCompatActivity)?.supportActionBar?.isShowing != true
        (activity as? BaseActivity)?.styleToolbar(toolbar)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    /** The toolbar of the pago screens with a header (the barcode info form): as [setupToolbar]. */
    fun setupHeaderToolbar(toolbar: MaterialToolbar) = setupToolbar(toolbar)

    /** The keyboard handling of the pago form screens. */
    val formHelper by lazy(LazyThreadSafetyMode.NONE) { FormHelper(this) }

    /**
     * Dependencies resolve from the KoinBootstrap container rather than a global Koin context.
     */
    override fun getKoin(): Koin = KoinBootstrap.instance.koin

    /**
     * Restores the flag saved in onSaveInstanceState; with no bundle it keeps its default of
     * false.
     */
    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)

        if (bundle != null) {
            shouldUnblockBackAction = bundle.getBoolean(BACK_ACTION_STATE)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        initObservers()
        initViews()

        // Tied to the view lifecycle, so collection is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel.trackDistributionEvents.trigger(requireActivity()).collect()
        }
    }

    /**
     * Saved under BACK_ACTION_STATE so onViewStateRestored can read it back after rotation or
     * process recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(BACK_ACTION_STATE, shouldUnblockBackAction)
    }

    /**
     * Field used to Keep the value of back action block/unblock state before the
     * application goes to background or before the device is rotated (if
     * the activity is not locked to a certain orientation)
     */
    var shouldUnblockBackAction = false

    /**
     * Field used to register the back action listener on android
     */
    val backBehaviour = BackBehaviour(9, false)

    /**
     * The back callback is enabled only between onStart and onStop; if callback is null nothing
     * happens.
     */
    override fun onStart() {
        super.onStart()
        Log.d("BackBehaviour", "shouldBlockBackAction = true")
        backBehaviour.callback?.isEnabled = true
    }

    override fun onStop() {
        super.onStop()
        Log.d("BackBehaviour", "shouldBlockBackAction = false")
        backBehaviour.callback?.isEnabled = false
        Log.d("BackBehaviour", "onStop -> shouldUnblockBackAction == $shouldUnblockBackAction")
        // Launched in the view model's scope, so the check keeps running after the fragment stops,
        // until the activity view model is cleared.
        if (shouldUnblockBackAction) {
            activityViewModel.viewModelScope.launch {
                activityViewModel.checkActiveTerminals.trigger().collect()
            }
        }
    }

    companion object {
        const val BACK_ACTION_STATE = "BACK_ACTION_STATE"
    }
}
