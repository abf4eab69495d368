package app.finance

import com.jalvedex.ro.solde.common.models.GoogleWalletItem
import java.io.Serializable

/**
 * Java serialization of this item fails unless PririnoType, FinancialAccountCardResponse and
 * GoogleWalletItem are also Serializable. showCardBlocked and googleWalletCardItem can change
 * after construction.
 */
data class CardItem(
  val cardUuid: String,
  val cardName: String?,
  val coreProductId: String? = null,
  val companyId: String?,
  val companyName: String?,
  val companyLogo: String? = null,
  val cardBalance: String?,
  val cardBalanceConverted: String? = null,
  val cardExpirationDate: String?,
  val cardNumberMask: String?,
  val cardType: PririnoType,
  val cardPinCode: String? = null,
  val cardPanNumber: String? = null,
  val cardCvxNumber: String? = null,
  val showCardDeactivated: Boolean = false,
  var showCardBlocked: Boolean = false,
  val showCardVirtual: Boolean = false,
  val accountResponse: (FinancialAccountCardResponse)? = null,
  var googleWalletCardItem: (GoogleWalletItem)? = null,
) : Serializable
