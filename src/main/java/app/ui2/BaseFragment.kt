/*
 * Serves as the base for screens built from a data-binding layout and a Koin view model.
 * onCreateView inflates layoutId, binds the fragment's own view model and then calls onViewReady.
 * An activity-wide InboxViewModel is observed for the view's lifetime and refreshed on resume when
 * the dashboard activity has a token and a network. Each start registers a download-complete
 * receiver and each stop removes it. Errors go to a BaseActivity host when there is one, else to a
 * single tagged bottom sheet.
 */
package app.ui2

import ui.base.RetryActionObserver
import ui.base.BaseActivity
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.fingerprint.CallbackAdapter
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import app.inbox.InboxViewModel
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.checkout.ObserverAdapter
import org.koin.android.ext.android.inject
import receivers.DownloadCompleteReceiver
import app.secure.SessionDataStore
import app.profile.ui.ErrorSheet
import analytics.tracking.AnalyticsEvents
import app.util5.AppUtils
import app.util5.StateUtils

abstract class BaseFragment<VM : Any>(val viewModelClass: KClass<VM>) : Fragment() {

    val bindingDelegate = StateUtils.createFragmentDelegate<ViewDataBinding>(this)

    var binding: ViewDataBinding by bindingDelegate

    /**
     * The first read of viewModel, in onCreateView, calls createViewModel through
     * LazyViewModelProvider id 0; later reads return the same instance.
     */
    private val viewModelLazy = lazy(LazyViewModelProvider(this, 0))

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM
        get() = viewModelLazy.value as VM

    var screenName: String? = ""

    /**
     * Id 1 resolves InboxViewModel in the activity's store, so fragments of one activity share it.
     * Its first read needs an attached activity.
     */
    private val activityViewModelLazy = lazy(LazyViewModelProvider(this, 1))
    private val userSessionLazy = inject<SessionDataStore>()
    private val downloadReceiver = DownloadCompleteReceiver(this, 12)

    @get:LayoutRes
    abstract val layoutId: Int

    init {
        val simpleName = javaClass.simpleName
        // Removes every case-sensitive "Fragment" from the class name, so InvoiceListFragment
        // gives "InvoiceList". A name that becomes empty is not logged in onResume.
        screenName = simpleName.replace("Fragment", "", false)
    }

    open fun onViewReady() {}

    /**
     * The host this screen reports to: the nearest parent fragment that is a [type], else the
     * activity. A screen shown outside such a host throws, since it has nowhere to navigate.
     */
    fun <T : Any> findListener(type: KClass<T>): T {
        // The nearest parent is checked first, so with nested hosts of the same type the innermost
        // one wins.
        var parent = parentFragment
        while (parent != null) {
            if (type.java.isInstance(parent)) return type.java.cast(parent)!!
            parent = parent.parentFragment
        }
        val host = activity
        if (type.java.isInstance(host)) return type.java.cast(host)!!
        throw IllegalStateException(javaClass.simpleName + " is not hosted by a " + type.java.simpleName)
    }

    /** As findListener: the host must be there. */
    fun <T : Any> requireListener(type: KClass<T>): T = findListener(type)

    fun showError(title: String?, errorMessage: String, callback: (() -> Unit)?) {
        // BaseActivity shows the error itself, so no sheet is created here.
        if (activity is BaseActivity<*>) {
            val context = activity
            (context as BaseActivity<*>).showErrorDialog(title, errorMessage, callback)
            return
        }

        // With no activity, nothing is shown and callback is not run.
        val context2 = activity
        if (context2 != null) {
            val supportFragmentManager = context2.supportFragmentManager
            if (supportFragmentManager != null) {
                // Dismissing the previous sheet, and any sheet under the same tag, keeps one error
                // sheet at a time. Allowing state loss lets this run even after the state has been
                // saved.
                errorDialog?.dismissAllowingStateLoss()
                val bottomSheet = supportFragmentManager.findFragmentByTag("ErrorBottomSheetDialog") as? com.google.android.material.bottomsheet.BottomSheetDialogFragment
                bottomSheet?.dismissAllowingStateLoss()
                val errorSheet = ErrorSheet.newErrorSheet(title, errorMessage)
                errorDialog = errorSheet
                // The callback is tied to the sheet's lifecycle through RetryActionObserver. A null
                // callback adds no observer.
                if (callback != null) {
                    val sheetLifecycle = errorSheet.lifecycle
                    if (sheetLifecycle != null) {
                        sheetLifecycle.addObserver(RetryActionObserver(1, callback))
                    }
                }
                errorDialog?.show(supportFragmentManager, "ErrorBottomSheetDialog")
            }
        }
    }

    var errorDialog: ErrorSheet? = null

    open fun isHandlingErrors(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, true)
        // 18 is the data-binding variable id of the view model
        binding.setVariable(18, viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // onViewReady runs after the view model and lifecycle owner are bound, so subclasses can
        // use binding and viewModel there. The inbox observer that follows is tied to
        // viewLifecycleOwner, so it ends when the view is destroyed, not the fragment.
        onViewReady()
        binding.k()

        (activityViewModelLazy.value as InboxViewModel).currentPage.observe(
            viewLifecycleOwner,
            ObserverAdapter(CallbackAdapter(this, 19), 15)
        )

        return binding.root
    }

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): BaseViewModel? {
        // viewModelClass must name a ViewModel that is also a BaseViewModel, or the cast fails.
        // Resolving into this fragment's viewModelStore keeps one instance across view re-creation
        // and configuration changes.
        return resolveViewModel(viewModelClass as KClass<ViewModel>, viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope()) as BaseViewModel?
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(screenName)) {
            AnalyticsEvents.logScreenView(screenName!!)
        }
        val activity: Activity? = getActivity()
        // This runs on every resume, so a screen that needs FLAG_SECURE must set it again after
        // super.onResume().
        activity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        val context = getContext()
        if (this.activity is GaldeNorDashboardMainActivity && context != null && !AppUtils.getAccessToken(
                context,
                userSessionLazy.value as SessionDataStore
            ).isNullOrEmpty() && this.activity != null
        ) {
            // A refresh needs all three: the dashboard activity as host, a non-empty access token
            // and a connected active network.
            var isConnected = false
            val manager = this.activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetwork = manager?.activeNetworkInfo
            if (activeNetwork?.isConnected == true) {
                isConnected = true
            }
            if (isConnected) (activityViewModelLazy.value as InboxViewModel).refresh(false)
        }

    }


    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        }
        // From API 33 registerReceiver takes an export flag. RECEIVER_EXPORTED lets the
        // DownloadManager broadcast, which the system sends, reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(downloadReceiver, intentFilter)
        }
    }

    override fun onStop() {
        // This must stay paired with onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(downloadReceiver)
        super.onStop()
    }
}
