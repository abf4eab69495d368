package app.selection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import offers.GaldeNorPririnoOfferDetailsResponse
import offers.GaldeNorPririnoOfferValuesResponse

/*
 * The offer details sheet's names for OffersViewModel's state. The Java class names its fields in
 * constructor order; the pairing keeps that order: state is the request status (the details
 * layout binds it as a ResourceWrapper), pageFilter the loaded details (the one plain LiveData),
 * then the single events: the kind with its value list, the chosen value (selectedStore, which
 * ItemSelectionListener writes as a kind/value pair), the cashback link and the error.
 */

/** The request status of the offer load (a ResourceWrapper: loading, success or error). */
@Suppress("UNCHECKED_CAST")
val OffersViewModel.status: MutableLiveData<ResourceWrapper<Any?>?>
    get() = state as MutableLiveData<ResourceWrapper<Any?>?>

@Suppress("UNCHECKED_CAST")
val OffersViewModel.offerDetails: MutableLiveData<GaldeNorPririnoOfferDetailsResponse?>
    get() = pageFilter as MutableLiveData<GaldeNorPririnoOfferDetailsResponse?>

@Suppress("UNCHECKED_CAST")
val OffersViewModel.offerKind: SingleLiveEvent<Pair<OfferKind, List<GaldeNorPririnoOfferValuesResponse>?>>
    get() = selectedMonth as SingleLiveEvent<Pair<OfferKind, List<GaldeNorPririnoOfferValuesResponse>?>>

@Suppress("UNCHECKED_CAST")
val OffersViewModel.offerValue: SingleLiveEvent<Pair<OfferKind, GaldeNorPririnoOfferValuesResponse?>>
    get() = selectedStore as SingleLiveEvent<Pair<OfferKind, GaldeNorPririnoOfferValuesResponse?>>

/** The value the user picked, as the action buttons read it. */
val OffersViewModel.selectedOffer: SingleLiveEvent<Pair<OfferKind, GaldeNorPririnoOfferValuesResponse?>>
    get() = offerValue

@Suppress("UNCHECKED_CAST")
val OffersViewModel.offerCashback: SingleLiveEvent<Any?>
    get() = selectedBrand as SingleLiveEvent<Any?>

@Suppress("UNCHECKED_CAST")
val OffersViewModel.error: SingleLiveEvent<Any?>
    get() = selectedCategory as SingleLiveEvent<Any?>

val OffersViewModel.disposables: CompositeDisposable
    get() = executor

val OffersViewModel.context: Application
    get() = getApplication()
