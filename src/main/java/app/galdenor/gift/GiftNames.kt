package app.galdenor.gift

import gift.GaldeNorPririnoBenefitCoreGiftEventOptionResponse
import gift.GaldeNorPririnoBenefitCoreGiftEventResponse
import gift.GaldeNorPririnoBenefitCoreGiftResponse

/*
 * The gift benefit screen's names for the gift reply's classes: the gift, its events (the
 * categories the user picks from) and an event's options; a gift's title, an option's code.
 */

typealias GiftResponse = GaldeNorPririnoBenefitCoreGiftResponse

typealias GiftEvent = GaldeNorPririnoBenefitCoreGiftEventResponse

typealias GiftEventOption = GaldeNorPririnoBenefitCoreGiftEventOptionResponse

val GaldeNorPririnoBenefitCoreGiftResponse.title3: String
    get() = title

val GaldeNorPririnoBenefitCoreGiftEventOptionResponse.crmCode: String?
    get() = identifier
