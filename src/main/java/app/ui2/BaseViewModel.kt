package app.ui2

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app), wb0.a_2 {
    /**
     * The Koin instance returned here is the one this view model's injected dependencies come
     * from.
     */
    override fun getKoin(): vb0.a_2 = wy.gb.a()
}
