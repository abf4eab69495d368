/*
 * Backs the card screens: it loads the user's accounts and cards, the partner offers and filters
 * of a selected card, card details and state changes, and the card's PAN, CVX and PIN, and
 * publishes each result through the LiveData fields the screen observes. Each network call is
 * wrapped in an Rx Single whose subscription goes into the injected CompositeDisposable; it sets
 * responseLiveData to loading on subscribe, and to success or (through handleError) error when it
 * ends. Card-scoped calls find their card in cardsLiveData by the card id inside its account
 * response, so that list must be loaded first. Secret card data is fetched by registering a
 * freshly generated RSA public key and decrypting the answer with the matching private key, which
 * lives only in that request's callback. The last known location and the category filter cached
 * under "-1" feed every offers and filters request.
 */
package app.card

import android.app.Application
import android.location.Location
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.RemoteServices
import app.cards.cache.CachedCardFetcher
import app.cards.cache.CardKeyRegistrationFetcher
import app.cards.cache.CardRepository
import app.cards.details.CardDetailsFetcher
import app.di.LocationProvider
import app.finance.CardDetailsResponse
import app.finance.CardItem
import app.finance.FinancialAccountCardResponse
import app.finance.FinancialAccountCardsDataResponse
import app.finance.Affiliate2
import app.finance.OfferPartner
import app.secure.CardsDataStore
import app.galdenor.model.CoreBenefitsListResponse as GaldeNorBankInfo
import app.galdenor.model.GaldeNorPririnoBenefitForCoreItem
import app.events.DebouncedRunner
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import app.upplay.FlexibleTask as CardRegistrationFetcher
import app.upplay.ServiceHolder
import authorizepayment.AuthorizeActionHandler
import app.util5.AppUtils
import app.util5.AppUtils.applyIoMainObservable
import app.util5.toPem
import app.util5.PreferenceStateUtils
import com.jalvedex.ro.solde.common.models.GetCardEncryptedDataResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import galdenor.request.GaldeNorFinancialCoreCardGetPinRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import com.upromania.galdenor.R
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import galdenor.request.LocationPoint
import galdenor.request.GaldeNorFinancialPaymentsAffiliatesRequest as PaymentsAffiliatesRequest

/**
 * Every dependency is a constructor value, and disposables is injected rather than created here,
 * so every subscription below, including the location one started in init, lives in that shared
 * container and stops when it is cleared or disposed.
 */
class CardViewModel(private val application: Application, val cardRepository: CardRepository, val cardDataRepository: RemoteServices,
                    val preferenceRepository: ServiceHolder, val locationProvider: LocationProvider, val disposables: CompositeDisposable, val storage: CardsDataStore) : BaseViewModel(application) {

    /**
     * Persisted in app preferences under the key shown and reads 0 until first written, so the
     * value that lastLocationShow reads and writes survives process restarts.
     */
    private var lastTimestampRequestToEnableLocation by PreferenceStateUtils.createPreference(
        application = application,
        defaultValue = 0L,
        key = "LAST_TIMESTAMP_REQUEST_TO_ENABLE_LOCATION"
    )

    /** When the location prompt was last shown (the prompt shows at most once a day). */
    var lastLocationShow: Long?
        get() = lastTimestampRequestToEnableLocation
        set(value) { lastTimestampRequestToEnableLocation = value }

    /**
     * Only the location stream in init updates it; until a first fix arrives it is null and every
     * offers or filters request falls back to latitude and longitude 0.0.
     */
    var lastLocation: Location? = null
    /**
     * fetchCardData sets it to a card id, while a block or activate sets it to an account id, so
     * readers get whichever id the last of these wrote.
     */
    var pendingCardId: String? = null
    /**
     * Holds the current card details subscription so fetchCardData can dispose of it before
     * starting another.
     */
    private var cardDetailsRequest: Disposable? = null
    /**
     * Shared by requestCardData and registerCardWithKey: starting either removes, and so disposes,
     * the other's pending request, and that request's private key is lost with its callback.
     */
    var keyRequest: Disposable? = null

    /**
     * Carries only the loading, success or error status of the call in flight; its payload is
     * always null, and handleError puts the error here.
     */
    val responseLiveData = MutableLiveData<ResourceWrapper<Nothing>>()
    /**
     * Only loadCardInformation sets loading here, so the filters request reports its status apart
     * from responseLiveData.
     */
    val eventLiveData = MutableLiveData<ResourceWrapper<Nothing>>()
    /**
     * Starts as an empty list so the find and map calls never see a null list before the first
     * load; updateCard reassigns it to notify observers.
     */
    val cardsLiveData = MutableLiveData<List<CardItem>>().apply {
        value = ArrayList<CardItem>()
    }
    /** True when the accounts answer says a card may be added (AuthorizeActionHandler sets it). */
    val cardLiveData = SingleLiveEvent<Boolean>()
    /** The partners (offers) of the selected card, as the partner list and the map show them. */
    val filteredCardsLiveData = MutableLiveData<List<OfferPartner>>().apply {
        value = ArrayList<OfferPartner>()
    }
    val filterLiveData = SingleLiveEvent<Any>()
    val pendingLiveData = MutableLiveData<Any>()
    /**
     * Every failure routed through handleError sets the same general error text here; the specific
     * cause reaches only responseLiveData.
     */
    val errorMessageLiveData = SingleLiveEvent<String>()
    val successLiveData = SingleLiveEvent<Any>()
    val cardNameLiveData = SingleLiveEvent<CardItem>()
    val cardDetailsLiveData = SingleLiveEvent<CardItem>()
    val cardEventLiveData = SingleLiveEvent<Any>()
    val redirectLiveData = MutableLiveData<Any>()

    // key under which the last category filter is cached
    private val defaultMapKey: String = "-1"
    /**
     * Maps a filter slot to a copy of a category filter map; the code here only ever uses
     * defaultMapKey, so one filter selection is remembered at a time.
     */
    private val cachedResults = HashMap<String, HashMap<String, Any>>()

    val searchTextLiveData = SingleLiveEvent<String>()
    /**
     * Built over searchTextLiveData with a 1000 ms delay; selectedCardDebounceTimer below does the
     * same over selectedCardLiveData with 500 ms.
     */
    val searchDebounceTimer = DebouncedRunner(
        source = searchTextLiveData,
        delayMillis = 1000L

    )

    val selectedCardLiveData = SingleLiveEvent<CardItem>()
    val selectedCardDebounceTimer = DebouncedRunner(
        source = selectedCardLiveData,
        delayMillis = 500L

    )

    /**
     * Set only by updateSelectedIssuer, and null whenever the selected card has no product id or
     * bankInfo lists no matching item.
     */
    val selectedIssuerLiveData = SingleLiveEvent<GaldeNorPririnoBenefitForCoreItem>()
    var bankInfo: GaldeNorBankInfo? = null

    /**
     * After an error the location stream ends, so lastLocation then keeps the last value it
     * received.
     */
    init {
        // keeps the last known location on the main thread
        val locationUpdates = locationProvider.locationUpdates.observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            locationUpdates.subscribe(
                { location -> lastLocation = location },
                { error -> error.printStackTrace() }
            )
        )
    }


    /**
     * Requests the partners of a card's product around a point and turns them into OfferPartner
     * rows. The point defaults to the last location, or 0.0, 0.0 when there is none. A non-null
     * benefitsList replaces the cached filter with a copy, while null keeps the previous one. For
     * example, a cached filter {"food": true} is sent again by searchCardOffers; an empty map
     * caches an empty filter, and the request then carries no filter at all. On success the
     * filters are reloaded through loadCardInformation.
     */
    fun loadCardOffers(
        selectedCard: CardItem,
        latitude: Double = lastLocation?.latitude ?: 0.0,
        longitude: Double = lastLocation?.longitude ?: 0.0,
        benefitsList: Map<String, Any>? = null
    ) {

        // An empty search text is sent as null; "cafe" is sent as "cafe".
        val oldSearch = searchTextLiveData.let { it.value?.takeIf(String::isNotEmpty) }

        // Without an account response the product id is the empty string.
        val cardNumberUuid = selectedCard.accountResponse?.getProduct() ?: ""

        benefitsList?.let {
            cachedResults[defaultMapKey] = HashMap(it)
        }
        val benefitsListFinal = cachedResults[defaultMapKey]

        val searchRequest = PaymentsAffiliatesRequest(
            oldSearch,
            LocationPoint(latitude, longitude),
            benefitsListFinal?.takeIf(HashMap<String, Any>::isNotEmpty)
        )

        val cacheForCategories = CachedCardFetcher(cardRepository, cardNumberUuid, searchRequest)

        // Loading is set when the Single is subscribed, and each outcome clears it before anything
        // else is published.
        val offers = Single.create(cacheForCategories).doOnSubscribe { responseLiveData.value = ResourceWrapper.loading(null) }
        disposables.add(
            offers.subscribe(
                { result ->
                    responseLiveData.value = ResourceWrapper.success(null)
                    // The server's partners become the list's rows (as the mission partners do),
                    // each naming the card's product.
                    filteredCardsLiveData.value = (result as List<Affiliate2>).map {
                        // Joins the three parts with commas, e.g. "Main St, Town, County"; a
                        // partner with no address gets a null address, and a missing affiliate id
                        // becomes "".
                        val address = it.address?.let { a -> a.streetName + ", " + a.locality + ", " + a.county }
                        OfferPartner(it.affiliateId ?: "", selectedCard.cardName, cardNumberUuid, address, it.name, it.image, it.formatDistance(), it)
                    }
                    // Runs only after the partner rows are set, so the filters are reloaded with
                    // the same cached filter.
                    loadCardInformation()
                },
                { error ->
                    responseLiveData.value = ResourceWrapper.success(null)
                    // The loading state is first set to success, then replaced by the error in
                    // handleError.
                    handleError(Exception(error))
                }
            )
        )
    }

    /**
     * Finds the card by the card id inside its account, and an unknown id emits nothing. The
     * emitted copy carries the PAN and CVX, while the item in cardsLiveData stays without them.
     */
    fun showCardDetails(cardId: String, pan: String, cvx: String) {

        val card = cardsLiveData.value?.find { it.accountResponse?.getCard()?.getId() == cardId} ?: return

        cardDetailsLiveData.value = card.copy(cardPanNumber = pan, cardCvxNumber = cvx )

    }

    /**
     * Uses the same lookup by card id as showCardDetails; an unknown id returns without emitting.
     */
    fun updateCardName(binUuid: String, name: String) {
        val card = cardsLiveData.value?.find {
            it.accountResponse?.getCard()?.getId() == binUuid
        }?: return

        // Emits a copy holding the PIN (the PIN sheet shows cardPinCode); cardsLiveData keeps none.
        cardNameLiveData.value = card.copy(cardPinCode = name)

    }

    /**
     * Removing the previous request disposes of it, so only the latest card's details reach
     * updateCard and pendingCardId.
     */
    fun fetchCardData(cardId: String) {
        cardDetailsRequest?.let(disposables::remove)
        val repoProvider = CardDetailsFetcher(cardRepository, cardId, true)
        val cardData = Single.create(repoProvider).doOnSubscribe { responseLiveData.value = ResourceWrapper.loading(null) }
        disposables.add(
            cardData.subscribe(
                { result ->
                    responseLiveData.value = ResourceWrapper.success(null)
                    pendingCardId = cardId
                    updateCard(cardId, result)
                },
                { error ->
                    responseLiveData.value = ResourceWrapper.success(null)
                    handleError(Exception(error))
                }
            ).also { cardDetailsRequest = it }
        )
    }

    /**
     * Matches the selected card's core product id against bankInfo's items. A null or blank id
     * publishes null at once, and a missing bankInfo or no matching item also ends in null.
     */
    fun updateSelectedIssuer() {

        val vendorId = selectedCardLiveData.value?.coreProductId?.takeIf(String::isNotBlank) ?: run {
            selectedIssuerLiveData.value = null
            return
        }

        val selectedIssuer = bankInfo?.data?.find {
            it.productId == vendorId
        }

        selectedIssuerLiveData.value = selectedIssuer
    }

    /**
     * Runs the location settings check for the provider's request and loads offers only when it
     * passes. If locationRequest is null, the check is built with no requests. A resolvable
     * failure passes on its resolution's intent sender; any other failure loads nothing.
     */
    fun checkLocationSettings(selectedCard: CardItem) {

        val cardHandler = { loadCardOffers(selectedCard) }

        // A check that the user can resolve (location off) hands its prompt to the once-a-day
        // location prompt (StateUpdater 5), which the screen starts for its result.
        val failureHandler = { error: Exception -> if (error is ResolvableApiException) StateUpdater(this, 5)(error.resolution.intentSender) }
        val request = ArrayList<LocationRequest>()
        locationProvider.locationRequest?.let(request::add)

        val context2 = locationProvider.context.applicationContext
        // settings client call for the location settings check
        val client = LocationServices.getSettingsClient(context2)
        val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(request).setAlwaysShow(false).setNeedBle(false).build()
        val result = client.checkLocationSettings(settingsRequest)

        // Offers load only after the location settings check succeeds.
        result.addOnSuccessListener { cardHandler() }
        // Together with the success listener, exactly one of the two handlers runs for a given
        // check.
        result.addOnFailureListener { error -> failureHandler(error) }
    }

    /**
     * Fetches the card's encrypted PAN and CVX. Each call makes a new 2048-bit RSA key pair and
     * sends its public key as Base64 of the PEM text; the answer is decrypted with the private
     * key, which only this call's callback holds. Any failure, from key generation through
     * decryption, ends in handleError.
     */
    fun requestCardData(cardId: String, refreshTokenEncryptedOrSigned: String) {

        val disposables1 = disposables
        try {
            val keypair = KeyPairGenerator.getInstance("RSA")
            keypair.initialize(2048)
            val newKeyPair = keypair.genKeyPair()

            val privateKey = newKeyPair.private
            val publicKey2 = newKeyPair.public
            val string = toPem(publicKey2)
            val bytes = string.toByteArray(Charsets.UTF_8)
            // Base64.DEFAULT wraps lines, so the key text sent contains line breaks.
            val key = Base64.encodeToString(bytes, Base64.DEFAULT)

            // Disposing of an earlier key request means its answer, encrypted for an older key, is
            // never decrypted here.
            keyRequest?.let(disposables1::remove)

            val cardRepositoryProvider = CardKeyRegistrationFetcher(cardRepository, refreshTokenEncryptedOrSigned, cardId, key)

            val observableKeys = Single.create(cardRepositoryProvider).doOnSubscribe { responseLiveData.value = ResourceWrapper.loading(null) }

            disposables1.add(
                observableKeys.subscribe(
                    { response ->
                        responseLiveData.value = ResourceWrapper.success(null)
                        // decryptCardData throws on a bad key, padding or Base64 text; catching
                        // here turns that into the general error instead of letting it escape the
                        // success callback.
                        try {
                            decryptCardData(cardId, response, privateKey)
                        } catch (exception: Exception) {
                            handleError(exception)
                        }
                    },
                    { error ->
                        responseLiveData.value = ResourceWrapper.success(null)
                        handleError(Exception(error))
                    }
                ).also { keyRequest = it }
            )
        } catch (exception: Exception) {
            handleError(exception)
        }

    }

    /**
     * Wraps the exception in another Throwable for the error status and shows the general
     * error_general text whatever the cause.
     */
    fun handleError(exception: Exception) {
        responseLiveData.value = ResourceWrapper.error(Throwable(exception))
        val errorMessage = application.getString(R.string.error_general)
        errorMessageLiveData.value = errorMessage
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Decrypts both values with the given private key using RSA with PKCS#1 v1.5 padding, which
     * must match how the answer was encrypted for the public key sent in requestCardData. A
     * separate Cipher is used for each value. The decoded bytes are read as UTF-8, and the PAN is
     * formatted by AppUtils.formatCardNumber before showCardDetails emits it with the CVX for
     * binUuid.
     */
    fun decryptCardData(binUuid: String, responseBody: GetCardEncryptedDataResponse, privateKey: PrivateKey) {

        val cypherPin: String? = responseBody.encryptedPan
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val decodedBytes = cipher.doFinal(Base64.decode(cypherPin, Base64.DEFAULT))
        val decryptedString = String(decodedBytes, Charsets.UTF_8)
        val encryptedCvv: String? = responseBody.encryptedCvx
        val cipherCvv = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipherCvv.init(Cipher.DECRYPT_MODE, privateKey)
        val encryptedBytes = cipherCvv.doFinal(Base64.decode(encryptedCvv, Base64.DEFAULT))
        val decryptedStringCvv = String(encryptedBytes, Charsets.UTF_8)

        var finalPan = AppUtils.formatCardNumber(decryptedString)
        responseLiveData.value = ResourceWrapper.success(null)


        showCardDetails(binUuid, finalPan, decryptedStringCvv)
    }


    /**
     * Publishes the fetched accounts result on successLiveData; retrieveAll is passed on to the
     * fetcher.
     */
    fun loadCards(retrieveAll: Boolean = false) {

        val cards = Single.create(CardRegistrationFetcher(3, cardRepository, retrieveAll)).doOnSubscribe { responseLiveData.value = ResourceWrapper.loading(null) }
        disposables.add(
            cards.subscribe(
                { result ->
                    responseLiveData.value = ResourceWrapper.success(null)
                    successLiveData.value = if (retrieveAll) result else result
                },
                { error ->
                    responseLiveData.value = ResourceWrapper.success(null)
                    handleError(Exception(error))
                }
            )
        )

    }

    /**
     * Requests the product's partners around the last location (0.0, 0.0 without one), with no
     * search text and the given filter, or an empty map for null. Unlike loadCardOffers, it
     * neither reads nor updates the cached filter.
     */
    fun loadCardBenefits(selectedCard: CardItem, benefitsList: Map<String, Any>?) {

        val cardNumber = selectedCard.accountResponse?.getProduct() ?: ""

        val searchLocation = LocationPoint(
            lastLocation?.latitude ?: 0.0,
            lastLocation?.longitude ?: 0.0
        )

        val binUuidRequest = PaymentsAffiliatesRequest(null, searchLocation, benefitsList ?: HashMap<String, Any>())

        val benefits = Single.create(CachedCardFetcher(cardRepository, binUuidRequest, cardNumber)).doOnSubscribe { responseLiveData.value = ResourceWrapper.loading(null) }
        disposables.add(
            benefits.subscribe(
                { result ->
                    responseLiveData.value = ResourceWrapper.success(null)
                    // The answer is the product's filters with this selection marked: the shown
                    // filters sheet takes them, as from loadCardInformation.
                    ErrorHandler(this, 6)(result)
                },
                { error ->
                    responseLiveData.value = ResourceWrapper.success(null)
                    handleError(Exception(error))
                }
            )
        )
    }

    /**
     * Reruns loadCardOffers with the cached filter; the text sent is whatever searchTextLiveData
     * holds when loadCardOffers reads it.
     */
    fun searchCardOffers(item: CardItem, searchQuery: String) {
        loadCardOffers(
            selectedCard = item, benefitsList = cachedResults[defaultMapKey]
        )

    }

    /**
     * Changes matching items in place (their account's card and showCardBlocked), then reassigns
     * the mapped list so observers are notified; items with other ids pass through unchanged.
     * Example: isBlocked false and isCardBlocked true gives showCardBlocked true, and both false
     * clears it.
     */
    fun updateCard(cardId: String, cardResponse: CardDetailsResponse) {
        val updatedList = cardsLiveData.value?.map {
            if (it.accountResponse?.getCard()?.getId() == cardId) {

                it.accountResponse?.setCard(cardResponse)
                it.showCardBlocked = cardResponse.isBlocked() || cardResponse.isCardBlocked()
            }
            it
        }

        cardsLiveData.value = updatedList
    }


    /**
     * Loads the accounts and their cards into cardsLiveData (AuthorizeActionHandler flow 1), from
     * the one-minute cache unless forceRefresh.
     */
    fun refreshCards(forceRefresh: Boolean) {
        // Failures go straight to handleError, which replaces the loading state with the error.
        val cards = Single.create(CardRegistrationFetcher(3, cardRepository, forceRefresh)).doOnSubscribe { responseLiveData.value = ResourceWrapper.loading(null) }
        disposables.add(cards.subscribe(AuthorizeActionHandler(this, forceRefresh, 1)::invoke, { error -> handleError(Exception(error)) }))
    }

    /**
     * Shows the card's PIN once the PIN dialog has authorised the action: a PIN stored under
     * "CARD_$cardId" is shown at once; otherwise a fresh RSA key is registered for the card and the
     * PIN it answers, encrypted with that key, is decrypted, shown and stored.
     */
    fun registerCardWithKey(cardId: String, authorizationToken: String) {
        // A stored PIN skips key generation and the network entirely; for card "42" the key read
        // is "CARD_42".
        val storedPin = storage.load("CARD_$cardId")
        if (storedPin != null) {
            responseLiveData.value = ResourceWrapper.success(null)
            updateCardName(cardId, storedPin)
            return
        }
        try {
            val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
            keyPairGenerator.initialize(2048)
            val keyPair = keyPairGenerator.genKeyPair()
            val privateKey = keyPair.private
            val publicKey = Base64.encodeToString(toPem(keyPair.public).toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            // Disposes of a pending PIN or card-data request, so only this call's private key
            // receives an answer.
            keyRequest?.let(disposables::remove)
            val pinRequest = cardRepository.api.updateCardPin(authorizationToken, cardId, GaldeNorFinancialCoreCardGetPinRequest(cardId, publicKey))
                .applyIoMainObservable()
                .doOnSubscribe { responseLiveData.value = ResourceWrapper.loading(null) }
            disposables.add(
                pinRequest.subscribe(
                    { response ->
                        try {
                            // The PIN uses OAEP with SHA-256 and MGF1, unlike the PKCS#1 padding
                            // for PAN and CVX, so each must match how its own answer is encrypted.
                            val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                            cipher.init(Cipher.DECRYPT_MODE, privateKey)
                            val cardPin = String(cipher.doFinal(Base64.decode(response.encryptedPin, Base64.DEFAULT)), Charsets.UTF_8)
                            responseLiveData.value = ResourceWrapper.success(null)
                            updateCardName(cardId, cardPin)
                            // Saved only after decryption succeeds, so a failed call leaves no
                            // entry and the next call asks the server again.
                            storage.save("CARD_$cardId", cardPin)
                        } catch (exception: Exception) {
                            handleError(exception)
                        }
                    },
                    { error -> handleError(Exception(error)) }
                ).also { keyRequest = it }
            )
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    /**
     * The account of the selected card as the accounts search answers it now (null when no card is
     * selected or the account is gone).
     */
    fun getAccountDetails(): LiveData<FinancialAccountCardResponse?> {
        // Each call returns a new LiveData, filled later when the forced accounts fetch answers;
        // observers get null when the account is no longer listed.
        val accountDetails = MutableLiveData<FinancialAccountCardResponse?>()
        val accountId = selectedCardLiveData.value?.accountResponse?.getId()
        // Without a selected account it answers null at once and makes no request.
        if (accountId == null) {
            accountDetails.value = null
            return accountDetails
        }
        disposables.add(
            Single.create(CardRegistrationFetcher(3, cardRepository, true)).subscribe(
                { response -> accountDetails.value = (response as FinancialAccountCardsDataResponse).getAccounts()?.firstOrNull { it?.getId() == accountId } },
                { error -> handleError(Exception(error)) }
            )
        )
        return accountDetails
    }

    /** Blocks the selected card; the card in the list takes its new state. */
    fun blockCard() {
        // Nothing is sent unless the selected card has a card id.
        val cardId = selectedCardLiveData.value?.accountResponse?.getCard()?.getId() ?: return
        changeCardState(cardId, cardRepository.api.blockCard(cardId))
    }

    /** Activates (unblocks) the selected card; the card in the list takes its new state. */
    fun activateCard() {
        val cardId = selectedCardLiveData.value?.accountResponse?.getCard()?.getId() ?: return
        changeCardState(cardId, cardRepository.api.activateCard(cardId))
    }

    /**
     * Shared by blockCard and activateCard. The card details in the answer replace the card's
     * details in the list through updateCard, after pendingCardId is set to that card's account
     * id.
     */
    private fun changeCardState(cardId: String, request: Single<CardDetailsResponse>) {
        disposables.add(
            request.applyIoMainObservable()
                .doOnSubscribe { responseLiveData.value = ResourceWrapper.loading(null) }
                .subscribe(
                    { response ->
                        responseLiveData.value = ResourceWrapper.success(null)
                        // The slider stays on the changed card (found by its account, as the cards' list is).
                        pendingCardId = cardsLiveData.value?.find { it.accountResponse?.getCard()?.getId() == cardId }?.accountResponse?.getId()
                        updateCard(cardId, response)
                    },
                    { error -> handleError(Exception(error)) }
                )
        )
    }


    /**
     * Loads the partner filters of the selected card's product into redirectLiveData (as the
     * filters sheet reads them), from the last known location, the applied filter marked.
     */
    fun loadCardInformation() {
        // Nothing is requested without a selected card product, and this request reports its
        // loading state on eventLiveData, not responseLiveData.
        val productId = selectedCardLiveData.value?.accountResponse?.getProduct() ?: return
        val searchLocation = LocationPoint(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0)
        // Uses the filter cached by loadCardOffers, or an empty map when none is cached.
        val request = PaymentsAffiliatesRequest(null, searchLocation, cachedResults[defaultMapKey] ?: HashMap<String, Any>())
        disposables.add(
            cardRepository.api.filterAffiliates(productId, request).applyIoMainObservable()
                .doOnSubscribe { eventLiveData.value = ResourceWrapper.loading(null) }
                .subscribe(ErrorHandler(this, 6)::invoke, StateUpdater(this, 15)::invoke)
        )
    }

    /**
     * Removes the added card the settings sheet shows, by its account; the cards are then loaded
     * again (StateUpdater's completed kind).
     */
    fun removeCard(card: CardItem) {
        // The account id is null when the card has no account response, and it is passed on as it
        // is.
        disposables.add(
            cardRepository.api.deleteAccount(card.accountResponse?.getId()).applyIoMainObservable()
                .doOnSubscribe(StateUpdater(this, 2)::invoke)
                .subscribe(StateUpdater(this, 29)::invoke, StateUpdater(this, 3)::invoke)
        )
    }
}
