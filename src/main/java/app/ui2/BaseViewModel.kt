package app.ui2

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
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
}
