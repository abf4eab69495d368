package app.checkout.request

/**
 * The body of a cart update (BackendApi.updateCart). Nothing in the app builds one with fields yet.
 */
class CartUpdateRequest
