/*
 * An account record mapped from JSON through Gson, holding a card, a balance, spending and
 * expiring funds. It also carries two wallet items, which are marked transient, so Gson and Java
 * serialization skip them by default. The copy constructors build a new account with one wallet
 * item replaced. writeToParcel and CREATOR must keep the same field order. DIFF_CALLBACK matches
 * list rows by id and compares their contents through equals.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import java.io.Serializable
import java.util.regex.Pattern

class Accounts(
    @b("id")
    var id: Int,
    @b("product")
    var product: Int,
    @b("balance")
    var balance: Double,
    @b("sms")
    var sms: String,
    @b("card")
    var card: Card,
    @b("spent")
    var spent: Double,
    @b("expire")
    var expiringFunds: List<ExpiringFunds>?,
    @Transient
    var walletItem: WalletItem?,
    @Transient
    var googleWalletItem: GoogleWalletItem?
) : Parcelable, Serializable {

    /**
     * Copies the account with walletItem replaced and googleWalletItem kept. The card is rebuilt
     * from the source card and then gets copyExtras from it too, so it is a separate Card object.
     */
    constructor(account: Accounts, item: WalletItem?) : this(
        id = account.id,
        product = account.product,
        balance = account.balance,
        sms = account.sms,
        card = Card(account.card).also {
            it.copyExtras(account.card)
        },
        spent = account.spent,
        expiringFunds = account.expiringFunds,
        walletItem = item,
        googleWalletItem = account.googleWalletItem
    )

    /**
     * Mirrors the walletItem copy above, but replaces googleWalletItem and keeps the existing
     * walletItem.
     */
    constructor(account: Accounts, item: GoogleWalletItem?) : this(
        id = account.id,
        product = account.product,
        balance = account.balance,
        sms = account.sms,
        card = Card(account.card).also {
            it.copyExtras(account.card)
        },
        spent = account.spent,
        expiringFunds = account.expiringFunds,
        walletItem = account.walletItem,
        googleWalletItem = item
    )

    /**
     * A plain copy that builds the card with the Card constructor only, without calling
     * copyExtras. Both wallet items are carried over as the same references.
     */
    constructor(account: Accounts) : this(
        id = account.id,
        product = account.product,
        balance = account.balance,
        sms = account.sms,
        card = Card(account.card),
        spent = account.spent,
        expiringFunds = account.expiringFunds,
        walletItem = account.walletItem,
        googleWalletItem = account.googleWalletItem
    )

    /**
     * Equality takes in all nine properties, including both wallet items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Accounts
        if (id != other.id) return false
        if (product != other.product) return false
        if (balance != other.balance) return false
        if (sms != other.sms) return false
        if (card != other.card) return false
        if (spent != other.spent) return false
        if (expiringFunds != other.expiringFunds) return false
        if (walletItem != other.walletItem) return false
        if (googleWalletItem != other.googleWalletItem) return false
        return true
    }

    // Wallet items are left out of the hash
    override fun hashCode(): Int {
        // Every hashed field is also compared in equals, so equal accounts always produce equal
        // hashes even though the wallet items are not hashed.
        var result = id
        result = 31 * result + product
        result = 31 * result + balance.hashCode()
        result = 31 * result + sms.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + spent.hashCode()
        result = 31 * result + (expiringFunds?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves both wallet items out of the text.
     */
    override fun toString(): String =
        "Accounts(id=$id, product=$product, balance=$balance, sms='$sms', card=$card, spent=$spent, expiringFunds=$expiringFunds)"

    /**
     * Formats with the default locale, then turns a dot separator into a comma. For example,
     * 1234.5 becomes "1234,50" followed by a space and card.currency.
     */
    fun getBalanceFormatted(): String = "${String.format("%.2f", balance).replace(".", ",")} ${card.currency}"

    /**
     * The layout is id, product, balance, sms, card, spent, then a 0/1 null marker for
     * expiringFunds, then its size and each element, then the two wallet items. For example, two
     * funds are written as 1, 2, fund, fund. createFromParcel reads fields in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(product)
        parcel.writeDouble(balance)
        parcel.writeString(sms)
        parcel.writeSerializable(card)
        parcel.writeDouble(spent)
        if (expiringFunds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiringFunds!!.size)
            expiringFunds?.forEach {
                parcel.writeSerializable(it)
            }
        }
        parcel.writeSerializable(walletItem)
        parcel.writeSerializable(googleWalletItem)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Accounts> = object : Parcelable.Creator<Accounts> {
            override fun createFromParcel(parcel: Parcel) = Accounts(
                id = parcel.readInt(),
                product = parcel.readInt(),
                balance = parcel.readDouble(),
                sms = parcel.readString()!!,
                card = parcel.readSerializable() as Card,
                spent = parcel.readDouble(),
                expiringFunds = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<ExpiringFunds>(count).also { list ->
                        repeat(count) {
                            list.add(parcel.readSerializable() as ExpiringFunds)
                        }
                    }
                },
                walletItem = parcel.readSerializable() as WalletItem?,
                googleWalletItem = parcel.readSerializable() as GoogleWalletItem?
            )

            override fun newArray(size: Int): Array<Accounts?> = arrayOfNulls(size)
        }

        /**
         * Rows count as the same item when the ids match. Their contents count as the same when
         * equals holds, and equals already compares both wallet items.
         */
        val DIFF_CALLBACK = object : ItemCallback<Accounts>() {
            override fun areContentsTheSame(oldItem: Accounts, newItem: Accounts): Boolean =
                (oldItem == newItem) && (oldItem.walletItem == newItem.walletItem)

            override fun areItemsTheSame(oldItem: Accounts, newItem: Accounts): Boolean =
                oldItem.id == newItem.id
        }
    }

    // Inserts a space after every group of four characters except the last
    fun formatPan(): String =
        card.pan
            .replace(Pattern.compile(".{4}(?!$)").toRegex(), "$0 ")

    /**
     * This needs a present and ready Google wallet item, an active card, and isGoogleDefault
     * exactly true. A null flag counts as not default.
     */
    fun hasDefaultGoogleWalletCard(): Boolean =
        googleWalletItem != null &&
                googleWalletItem!!.isReady &&
                card.active &&
                googleWalletItem!!.isGoogleDefault == true

    /**
     * Checks the same as the default check except the isGoogleDefault flag, so any account passing
     * that check also passes this one.
     */
    fun hasValidGoogleWalletCard(): Boolean =
        googleWalletItem != null &&
                googleWalletItem!!.isReady &&
                card.active
}
