package account.handlers

import galdenor.subscription.GaldeNorPririnoBenefitSubscriptionResponse
import galdenor.subscription.GaldeNorPririnoBenefitSubscriptionValueResponse
import galdenor.subscription.SubscriptionBenefitResponse
import app.benefit8.BenefitPriceResponse
import app.callbacks.RemoteServices

/**
 * The subscription benefit screen's names for the subscription reply's fields: the reply's
 * benefit (its "data"), the benefit's periods (the options the user picks from), its product link,
 * terms and fiscal texts, and a period's price and code.
 */
val SubscriptionBenefitResponse.response: GaldeNorPririnoBenefitSubscriptionResponse?
    get() = data

val GaldeNorPririnoBenefitSubscriptionResponse.options: List<GaldeNorPririnoBenefitSubscriptionValueResponse>?
    get() = periods

val GaldeNorPririnoBenefitSubscriptionResponse.url: String?
    get() = productLink

val GaldeNorPririnoBenefitSubscriptionResponse.termsUrl: String?
    get() = termsAndConditionsContent

val GaldeNorPririnoBenefitSubscriptionResponse.fiscalInfo: String?
    get() = fiscalInformation

val GaldeNorPririnoBenefitSubscriptionValueResponse.termsUrl: String?
    get() = termsAndConditionsContent

/** A period's price (its raw value is the ticket value) and its code (the period ordered). */
val GaldeNorPririnoBenefitSubscriptionValueResponse.voucher: BenefitPriceResponse?
    get() = price

val GaldeNorPririnoBenefitSubscriptionValueResponse.valueId: String?
    get() = code

/** The screen's name for the view model's RemoteServices: the subscription request goes through it. */
val GaldeNorDashboardViewModel.repository: RemoteServices
    get() = settings
