package app.checkout.request

import com.google.gson.annotations.SerializedName

/**
 * The body of a cart update (BackendApi.updateCart): the order feedback sheet sends the order's
 * rating with it.
 */
class CartUpdateRequest(@SerializedName("rating") val rating: String? = null)
