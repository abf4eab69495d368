package app.card

import android.app.Application
import android.location.Location
import android.util.Base64
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import app.callbacks.RemoteServices
import app.cards.cache.CachedCardFetcher
import app.cards.cache.CardKeyRegistrationFetcher
import app.cards.cache.CardRepository
import app.cards.details.CardDetailsFetcher
import app.di.LocationProvider
import app.finance.CardDetailsResponse
import app.finance.CardItem
import app.secure.CardsDataStore
import app.galdenor.model.GaldeNorBankInfo
import app.galdenor.model.GaldeNorPririnoBenefitForCoreItem
import app.ui.callbacks.DebouncedRunner
import app.ui.callbacks.SingleLiveEvent
import app.ui2.BaseViewModel
import app.upplay.CardRegistrationFetcher
import app.upplay.ServiceHolder
import app.util5.AppUtils
import app.util5.CryptoUtils
import app.util5.PreferenceStateUtils
import com.jalvedex.ro.solde.common.models.GetCardEncryptedDataResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.android.gms.location.LocationRequest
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
import galdenor.request.PaymentsAffiliatesRequest

class CardViewModel(private val application: Application, private val cardRepository: CardRepository, private val cardDataRepository: RemoteServices,
                    private val preferenceRepository: ServiceHolder, private val locationProvider: LocationProvider, private val disposables: p70.a_2, private val storage: CardsDataStore) : BaseViewModel(application) {

    /**
     * Persisted in preferences; reads 0 until a value is first stored.
     */
    private var lastTimestampRequestToEnableLocation by PreferenceStateUtils.createPreference(
        application = application,
        defaultValue = 0L,
        key = "LAST_TIMESTAMP_REQUEST_TO_ENABLE_LOCATION"
    )

    var lastLocation: Location? = null
    private var pendingCardId: String? = null

    private val responseLiveData = j0_2<ResourceWrapper<Nothing>>()
    private val eventLiveData = j0_2<Any>()
    val cardsLiveData = k0_2<List<CardItem>>().apply {
        k(ArrayList<CardItem>())
    }
    private val cardLiveData = SingleLiveEvent<CardItem>()
    private val filteredCardsLiveData = k0_2<List<CardItem>>().apply {
        k(ArrayList<CardItem>())
    }
    private val filterLiveData = SingleLiveEvent<String>()
    private val pendingLiveData = k0_2<Any>()
    private val errorMessageLiveData = SingleLiveEvent<String>()
    private val successLiveData = SingleLiveEvent<Any>()
    private val cardNameLiveData = SingleLiveEvent<CardItem>()
    private val cardDetailsLiveData = SingleLiveEvent<CardItem>()
    private val cardEventLiveData = SingleLiveEvent<Any>()
    private val redirectLiveData = k0_2<Any>()

    // key under which the last category filter is cached
    private val defaultMapKey: String = "-1"
    /**
     * Only defaultMapKey is ever used as a key here.
     */
    private val cachedResults = HashMap<String, HashMap<String, Any>>()

    private val searchTextLiveData = SingleLiveEvent<String>()
    private val searchDebounceTimer = DebouncedRunner(
        liveData = searchTextLiveData,
        delayMillis = 1000L

    )

    private val selectedCardLiveData = SingleLiveEvent<CardItem>()
    private val selectedCardDebounceTimer = DebouncedRunner(
        liveData = selectedCardLiveData,
        delayMillis = 500L

    )

    val selectedIssuerLiveData = SingleLiveEvent<GaldeNorPririnoBenefitForCoreItem>()
    private var bankInfo: GaldeNorBankInfo? = null

    init {
        // keeps the last known location on the main thread
        val locationUpdates = locationProvider.locationUpdates.f(o70.b.a())
        disposables.b(
            locationUpdates.g(
                { location -> lastLocation = location },
                { error -> error.printStackTrace() },
                t70.c_2.c
            )
        )
    }


    fun loadCardOffers(
        selectedCard: CardItem,
        latitude: Double = lastLocation?.latitude ?: 0.0,
        longitude: Double = lastLocation?.longitude ?: 0.0,
        benefitsList: HashMap<String, Any>? = null
    ) {

        // An empty search text is sent as null rather than as an empty string.
        val oldSearch = searchTextLiveData.let { it.d()?.takeIf(String::isNotEmpty) }

        val cardNumberUuid = selectedCard.accountCard?.product ?: ""

        // A non-null filter replaces the cached one with a copy. Null reuses the last cached
        // filter, so a filter persists across calls until it is replaced.
        benefitsList?.let {
            cachedResults[defaultMapKey] = HashMap(it)
        }
        val benefitsListFinal = cachedResults[defaultMapKey]

        // An empty filter map is sent as null.
        val searchRequest = PaymentsAffiliatesRequest(
            oldSearch,
            LocationPoint(latitude, longitude),
            benefitsListFinal?.takeIf(HashMap<String, Any>::isNotEmpty)
        )

        val cacheForCategories = CachedCardFetcher(cardRepository, cardNumberUuid, searchRequest)

        val offers = z70.b(y70.i0_2(cacheForCategories, 1), { pendingLiveData.k(true) }, 1)
        disposables.b(
            offers.b(
                { result ->
                    pendingLiveData.k(false)
                    cardLiveData.k(selectedCard)
                    successLiveData.k(result)
                },
                { error ->
                    pendingLiveData.k(false)
                    handleError(Exception(error))
                }
            )
        )
    }

    fun showCardDetails(cardId: String, pan: String, cvx: String) {

        val card = cardsLiveData.d()?.find { it.accountCard?.card?.id == cardId} ?: return

        // Emits a copy; the card in cardsLiveData never holds the PAN or CVX.
        cardDetailsLiveData.k( card.copy(cardPanNumber = pan, cardCvxNumber = cvx ))

    }

    fun updateCardName(binUuid: String, name: String) {
        val card = cardsLiveData.d()?.find {
            it.accountCard?.card?.id == binUuid
        }?: return

        // Emits a renamed copy; cardsLiveData keeps the old name.
        cardNameLiveData.k( card.copy(cardName = name))

    }

    fun fetchCardData(cardId: String) {
        disposables.d()
        val repoProvider = CardDetailsFetcher(cardRepository, cardId, true, 4)
        val cardData = z70.b(y70.i0_2(repoProvider, 1), { pendingLiveData.k(true) }, 1)
        disposables.b(
            cardData.b(
                { result ->
                    pendingLiveData.k(false)
                    // Set only after a successful fetch.
                    pendingCardId = cardId
                    successLiveData.k(result)
                },
                { error ->
                    pendingLiveData.k(false)
                    handleError(Exception(error))
                }
            )
        )
    }

    fun updateSelectedIssuer() {

        // A missing or blank product id clears the selection with null.
        val vendorId = selectedCardLiveData.d()?.coreProductId?.takeIf(String::isNotBlank) ?: run {
            selectedIssuerLiveData.k( null )
            return
        }

        // Null when bankInfo is unset or no benefit matches the id.
        val selectedIssuer = bankInfo?.benefits?.find {
            it.productId == vendorId
        }

        selectedIssuerLiveData.k( selectedIssuer )
    }

    fun checkLocationSettings(selectedCard: CardItem) {

        val cardHandler = { loadCardOffers(selectedCard) }

        val failureHandler = { error: Exception -> cardEventLiveData.k(error) }
        val request = ArrayList<LocationRequest>()
        // Without a location request, the settings check runs with an empty list.
        locationProvider.locationRequest?.let(request::add)

        val context2 = locationProvider.context.applicationContext
        // settings client call for the location settings check
        val client = ty.a_2(context2, null, ty.a_2.k, zx.c_2.y0, zx.f_2.c)
        val settingsRequest = bz.d_2(request, false, false)
        val apiCall = ay.q_2.d()
        apiCall.d = wx.i_2(settingsRequest, 28)
        apiCall.c = 2426
        val result = client.d(0, apiCall.c())

        // Offers load only after the location settings check succeeds; a failure goes to
        // cardEventLiveData as the raw exception.
        result.e(qz.i_2.a) { cardHandler() }
        result.d { error -> failureHandler(error) }
    }

    fun requestCardData(cardId: String, refreshTokenEncryptedOrSigned: String) {

        // A stored entry under "CARD_$cardId" skips the key exchange, and no request is sent.
        if (storage.load("CARD_$cardId") != null) {
            val cardDetails = storage.load("CARD_$cardId")
            if (cardDetails != null) {
                responseLiveData.k( ResourceWrapper.success(null))
                updateCardName(cardId, cardDetails)
            }
            return
        }
        val disposables1 = disposables
        try {
            // A fresh 2048-bit RSA pair is made on every call; the private key exists only in this
            // call and the subscription below, so the reply can be decrypted only there.
            val keypair = KeyPairGenerator.getInstance("RSA")
            keypair.initialize(2048)
            val newKeyPair = keypair.genKeyPair()

            val privateKey = newKeyPair.private
            val publicKey2 = newKeyPair.public
            val string = CryptoUtils.stringEncrypt(publicKey2)
            val bytes = string.toByteArray(Charsets.UTF_8)
            val key = Base64.encodeToString(bytes, Base64.DEFAULT)

            disposables1.d()

            val cardRepositoryProvider = CardKeyRegistrationFetcher(cardRepository, refreshTokenEncryptedOrSigned, cardId, key, 0)

            val observableKeys = z70.b(y70.i0_2(cardRepositoryProvider, 1), { pendingLiveData.k(true) }, 1)

            disposables1.add(
                observableKeys.b(
                    { response ->
                        pendingLiveData.k(false)
                        // Decryption has its own try so that a bad or undecodable reply is
                        // reported through handleError, like a network error.
                        try {
                            decryptCardData(cardId, response, privateKey)
                        } catch (exception: Exception) {
                            handleError(exception)
                        }
                    },
                    { error ->
                        pendingLiveData.k(false)
                        handleError(Exception(error))
                    }
                )
            )
        } catch (exception: Exception) {
            handleError(exception)
        }

    }

    fun handleError(exception: Exception) {
        // The cause goes to responseLiveData, while the user only sees the generic message.
        responseLiveData.k( ResourceWrapper.error(Throwable(exception)))
        val errorMessage = application.getString(R.string.error_general)
        errorMessageLiveData.k( errorMessage)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Both fields must be Base64 ciphertexts made with the public key sent from requestCardData.
     * With a 2048-bit key each decodes to 256 bytes, which is 344 Base64 characters before line
     * breaks. Any decoding or cipher exception propagates to the caller.
     */
    fun decryptCardData(binUuid: String, responseBody: GetCardEncryptedDataResponse, privateKey: PrivateKey) {

        val cypherPin: String? = responseBody.encryptedPan
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val decodedBytes = cipher.doFinal(Base64.decode(cypherPin, Base64.DEFAULT))
        val decryptedString = String(decodedBytes, Charsets.UTF_8)
        val encryptedCvv: String? = responseBody.encryptedCvx
        // The CVX gets its own Cipher with the same transformation; the two values are decrypted
        // independently.
        val cipherCvv = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipherCvv.init(Cipher.DECRYPT_MODE, privateKey)
        val encryptedBytes = cipherCvv.doFinal(Base64.decode(encryptedCvv, Base64.DEFAULT))
        val decryptedStringCvv = String(encryptedBytes, Charsets.UTF_8)

        // Only the PAN is formatted; the CVX is passed on exactly as decrypted.
        var finalPan = AppUtils.formatCardNumber(decryptedString)
        responseLiveData.k( ResourceWrapper.success(null))


        // If the card is no longer in cardsLiveData, nothing is shown, even though success was
        // already emitted.
        showCardDetails(binUuid, finalPan, decryptedStringCvv)
    }


    fun loadCards(retrieveAll: Boolean = false) {

        val cards = z70.b(y70.i0_2(CardRegistrationFetcher(3, cardRepository, retrieveAll), 1), { pendingLiveData.k(true) }, 1)
        disposables.b(
            cards.b(
                { result ->
                    pendingLiveData.k(false)
                    successLiveData.k(if (retrieveAll) result else result)
                },
                { error ->
                    pendingLiveData.k(false)
                    handleError(Exception(error))
                }
            )
        )

    }

    fun loadCardBenefits(selectedCard: CardItem, benefitsList: Map<String, Any>?) {

        val cardNumber = selectedCard.accountCard?.product ?: ""

        val searchLocation = LocationPoint(
            lastLocation?.latitude ?: 0.0,
            lastLocation?.longitude ?: 0.0
        )

        // Unlike loadCardOffers, this sends no search text, an empty map instead of null, and
        // leaves the cached filter untouched.
        val binUuidRequest = PaymentsAffiliatesRequest(null, searchLocation, benefitsList ?: HashMap<String, Any>())

        val benefits = z70.b(y70.i0_2(CachedCardFetcher(cardRepository, binUuidRequest, cardNumber), 1), { pendingLiveData.k(true) }, 1)
        disposables.b(
            benefits.b(
                { result ->
                    pendingLiveData.k(false)
                    successLiveData.k(result)
                },
                { error ->
                    pendingLiveData.k(false)
                    handleError(Exception(error))
                }
            )
        )
    }

    fun searchCardOffers(item: CardItem, searchQuery: String) {
        loadCardOffers(
            selectedCard = item, benefitsList = cachedResults[defaultMapKey]
        )

    }

    fun updateCard(cardId: String, cardResponse: CardDetailsResponse) {
        // Matching items are mutated in place; map still yields a new list, so cardsLiveData
        // receives a new reference.
        val updatedList = cardsLiveData.d()?.map {
            if (it.accountCard?.card?.id == cardId) {

                it.accountCard?.card = cardResponse
                // Either blocked flag marks the card as blocked.
                it.showCardBlocked = cardResponse.isBlocked || cardResponse.isCardBlocked
            }
            it
        }

        cardsLiveData.k( updatedList)
    }

}
