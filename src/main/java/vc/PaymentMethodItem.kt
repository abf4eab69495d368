/*
 * One list row offering a payment method, with its image URL, title, body and button text.
 */
package vc

import app.list.items.BaseListItem

data class PaymentMethodItem(
    val paymentMethod: PaymentMethod,
    val image: String,
    val title: String,
    val body: String,
    val button: String,
) : BaseListItem(paymentMethod.toString())
