package app.di.modules2

import android.app.Application
import app.callbacks.RemoteServices
import androidx.lifecycle.MutableLiveData
import app.benefit.item.RandomBenefitItemResponse
import app.finance.CardItem
import app.ui2.BaseViewModel
import app.valnemex.CategoryResponse
import app.livedata.SingleLiveEvent
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import financials.pririno.PririnoStateHandler
import galdenor.benefit.PririnoSelleMexResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The cards slider's view model, over the remote services: the pririno page (financials.pririno.
 * FinancialsPririnoFragment) shows the user's budget cards, the random benefits and the benefit
 * categories it loads. Each request's callbacks are the page's PririnoStateHandler kinds (0/7/8 the
 * budget cards, 1-3 the random benefits, 4-6 the fixed benefits that NavigationClickListener 21
 * loads, 9 the categories, whose failure sets the error state as kind 6 does).
 */
class CardsSliderViewModel(
    application: Application,
    val repository: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    /**
     * The company's fixed benefits, listed by the fixed benefits sheet (app.sellemex.FixedBenefitsSheet)
     * that the pririno screen opens with this view model: the list the page received (brandsLiveData).
     */
    internal val options get() = brandsLiveData

    /** The state of the last request; the page ends its refresh indicator once it is not loading. */
    val stateLiveData = MutableLiveData<ResourceWrapper<Any?>>()

    /** One card per budget of every company of the pririno user. */
    val cardsLiveData = MutableLiveData<List<CardItem>>()

    /** The random benefits, null when the reply had none. */
    val benefitsLiveData = MutableLiveData<List<RandomBenefitItemResponse>?>()

    /**
     * The company's fixed benefits; the page opens the fixed benefits sheet when they arrive, once
     * each time they are asked for (a page shown again does not reopen it).
     */
    internal val brandsLiveData = SingleLiveEvent<List<PririnoSelleMexResponse>?>()

    /** The benefit categories, in the order the server gives them. */
    val categoriesLiveData = MutableLiveData<List<CategoryResponse>?>()

    /** The text of the last failed cards load, shown to the user in a dialog. */
    val errorEvent = MutableLiveData<String>()

    /**
     * Loads the random benefits; a failure clears them. The server is asked every time, so a
     * forced reload and a first load are the same request.
     */
    fun getRandomBenefits(forced: Boolean) {
        disposables.add(
            repository.api.getRandomBenefit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(PririnoStateHandler(this, 1))
                .subscribe(PririnoStateHandler(this, 2), PririnoStateHandler(this, 3))
        )
    }

    /** Loads the benefit categories; a failure leaves the categories shown before. */
    fun getCategories(forced: Boolean) {
        disposables.add(
            repository.api.getCategoryBenefitsWithLabels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PririnoStateHandler(this, 9), PririnoStateHandler(this, 6))
        )
    }

    /**
     * Loads the pririno user and turns each budget of each of its companies into a card. An empty
     * reply keeps the cards shown before; a failure is also reported as a message.
     */
    fun getQualifications(forced: Boolean) {
        disposables.add(
            repository.api.getPririnoUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(PririnoStateHandler(this, 0))
                .subscribe(PririnoStateHandler(this, 7), PririnoStateHandler(this, 8))
        )
    }
}
