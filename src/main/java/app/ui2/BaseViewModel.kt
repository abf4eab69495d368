package app.ui2

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

open class BaseViewModel(app: Application) : AndroidViewModel(app), KoinComponent {
    /**
     * The Koin instance returned here is the one this view model's injected dependencies come
     * from.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /** The application context, for error texts and resources (the view models' callbacks read it). */
    fun getAppContext(): Context = getApplication()

    /**
     * Reports a failure the user is not shown (a background load, for one) to the crash reporter,
     * under the event name the caller gives.
     */
    fun supportShowError(event: String, error: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(event)
        crashlytics.recordException(error)
    }
}
