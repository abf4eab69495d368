/*
 * Holds one payment card's fields as read by Gson, together with display extras for colour, image,
 * currency and name that copyExtras can fill from another card. The state checks each compare the
 * raw state string with one CardState value, so more than one of them can never be true at once.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class Card(
        @b("id") var id: Int,
        @b("pan") var pan: String,
        @b("name") var name: String,
        @b("expire") var expire: String,
        @b("state") var state: String,
        @b("active") var active: Boolean,
        @b("virtual") var isVirtual: Boolean,
        @b("show_as_virtual") var isShowAsVirtual: Boolean,

        @b("wallet") var wallet: Boolean,
        @b("data") var data: Boolean,

        var forecolor: String? = null,
        var color: String? = null,
        var imageUrl: String? = null,
        var currency: String? = null,
        var cardName: String? = null
) : Serializable {

    /**
     * Copies only the ten fields that carry SerializedName names, so the extras start as null
     * until copyExtras fills them.
     */
    constructor(card: Card) : this(card.id,card.pan,card.name,card.expire,card.state,card.active,
            card.isVirtual,card.isShowAsVirtual,card.wallet,card.data)

    /**
     * Overwrites all five extras, so a null on the source card clears the matching value here.
     */
    fun copyExtras(fromCard: Card) {
        this.currency = fromCard.currency
        this.cardName=fromCard.cardName
        this.imageUrl=fromCard.imageUrl
        this.color=fromCard.color
        this.forecolor=fromCard.forecolor
    }

    /**
     * Returns true only when the card is virtual and is also flagged to show as virtual.
     */
    fun isVirtualAndIsShowAsVirtualEnabled(): Boolean {
        return isVirtual && isShowAsVirtual
    }

    fun isCardblocked(): Boolean {
        // contentEquals does an exact, case-sensitive comparison of the characters with the
        // CardState string.
        return state.contentEquals(CardState.CARDBLOCKED.state)
    }

    fun isPinblocked(): Boolean {
        return state.contentEquals(CardState.PINBLOCKED.state)
    }

    fun isActive(): Boolean {
        return state.contentEquals(CardState.ACTIVE.state)
    }

    fun isBlocked(): Boolean {
        return state.contentEquals(CardState.BLOCKED.state)
    }

    fun isCreated(): Boolean {
        return state.contentEquals(CardState.CREATED.state)
    }

    fun isDeactivated(): Boolean {
        return state.contentEquals(CardState.DEACTIVATED.state)
    }

    /**
     * Leaves out forecolor, cardName, wallet and data.
     */
    override fun toString(): String {
        return "Card(id=$id, pan='$pan', name='$name', expire='$expire', state='$state', active=$active, virtual=$isVirtual, " +
                "showAsVirtual=$isShowAsVirtual, color=$color, imageUrl=$imageUrl, currency=$currency)"
    }
}
