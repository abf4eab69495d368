package offers

/*
 * The offer details sheet's names for the pririno offer replies. BackendApi.getOfferDetails
 * answers with the details object itself, so the offer reply is that object (its `details`, on
 * the sheet's side, is the object again).
 */

typealias PririnoOfferResponse = GaldeNorPririnoOfferDetailsResponse
