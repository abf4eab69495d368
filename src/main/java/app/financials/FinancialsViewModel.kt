package app.financials

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.listeners3.UserProfile2
import app.ui2.BaseViewModel
import app.util5.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FinancialsViewModel(application: Application, dependency: CompositeDisposable) : BaseViewModel(application) {

    val loading = MutableLiveData<Boolean>()
    val categories = MutableLiveData<List<FinancialTab>>()

    /**
     * Read at construction, and again by each loadCategories (an accepted invitation stores a
     * profile with the benefits module). A null profile makes every module check below pass.
     */
    var userProfile: UserProfile2? = AppUtils.loadUserProfile(application)

    init {
        if (userProfile == null) {
            val sp = application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            // Only whether a profile string is stored is reported.
            val saved = sp.contains("GALDENOR_USER_PROFILE")
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("UserProfile is null / saved: $saved"))
        }

        loadCategories()
    }

    fun loadCategories() {
        userProfile = AppUtils.loadUserProfile(getAppContext())
        val items = ArrayList<FinancialTab>()
        items += FinancialTab.Transactions

        // The check is != false, so a null profile also adds the tab. For example, a profile with
        // only the wallet module gives [Transactions, Wallet, CashClub].
        if (userProfile?.hasCoreModule() != false) {
            items += FinancialTab.Core
        }
        if (userProfile?.hasPririnoModule() != false) {
            items += FinancialTab.Pririno
        }
        if (userProfile?.hasWalletModule() != false) {
            items += FinancialTab.Wallet
        }
        // Subscriptions is gated on the Pririno module.
        if (userProfile?.hasPririnoModule() != false) {
            items += FinancialTab.Subscriptions
        }
        items += FinancialTab.CashClub

        categories.value = items
    }
}
