package app.savings.calculator

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.amount.SavingsCalculatorCategoryScenariosListItemResponse
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import savings.SavingsRepository

/**
 * The savings simulator's scenario step: the screen loads a category's scenarios through
 * [repository]; [resource] holds the request's progress, [title]/[subTitle] the step's texts
 * (the header binding reads them as iconData, titleData and subtitleData), [scenarios] the
 * scenarios (set as [list] by the request handler), [selectedValues] the value picked for each
 * scenario key (confirmed as [selection]) and [errorEvent] an error text.
 */
class SavingsCalculatorViewModel(
    application: Application,
    val repository: SavingsRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val resource = MutableLiveData<ResourceWrapper<Any?>>()
    val title = MutableLiveData<String>()
    val subTitle = MutableLiveData<String>()
    @JvmField
    val iconData = resource
    @JvmField
    val titleData = title
    @JvmField
    val subtitleData = subTitle

    val scenarios = MutableLiveData<SavingsCalculatorCategoryScenariosListItemResponse?>()

    /** The scenarios LiveData as the request handler and the list observer see it. */
    @Suppress("UNCHECKED_CAST")
    val list = scenarios as MutableLiveData<Any?>

    val selectedValues = MutableLiveData<HashMap<String, String?>>(HashMap())
    val selection = selectedValues
    val errorEvent = MutableLiveData<String>()

    fun getContext(): Context = getAppContext()
}
