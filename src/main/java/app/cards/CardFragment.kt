/*
 * Fills one page of a card slider from the fragment's arguments, either as an "add new card" tile
 * or as a card face whose background, logo and visible fields depend on the card's PririnoType.
 * onCreateView inflates the layout into a nullable binding, onViewCreated reads the arguments and
 * configures that binding, and onDestroyView drops it, so all view work happens between those
 * calls. The arguments, and for the add-new tile the listener, come from CardPagerAdapter, which
 * decides per page which mode the fragment shows. Taps on the add-new tile go to cardListener,
 * which falls back to the parent fragment when nothing set it.
 */
package app.cards

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import benefits.BenefitSelectionListener
import app.ui.binding.DetailsCardBindingBase
import com.upromania.galdenor.R
import app.finance.CardItem
import app.finance.PririnoType
import app.adapters.BindingAdapters

class CardFragment : Fragment() {
    /**
     * Nullable because it only exists between onCreateView and onDestroyView; every access uses ?.
     * so configuring after the view is gone does nothing instead of crashing.
     */
    var binding: DetailsCardBindingBase? = null
    /**
     * Only notified from the add-new tile; CardPagerAdapter sets it directly for that page,
     * otherwise it is resolved in onViewCreated.
     */
    var cardListener: BenefitSelectionListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container, not the inflater.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.galdenor_item_card_slider_widget_list,
                container,
                false
            )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A listener set before the view was created wins; otherwise the parent fragment is used
        // if it implements BenefitSelectionListener, and if it does not, the field stays null and
        // a tap on the tile does nothing.
        if (cardListener == null) {
            cardListener = parentFragment as? BenefitSelectionListener
        }
        val args = arguments
        // Without arguments the binding is left exactly as inflated, with neither layout switched
        // on or off here.
        if (args != null) {
            binding?.apply {

                // The two modes are exclusive: this branch shows clAddNewCardLayout and hides
                // clCardLayout, the else branch does the reverse.
                if (args.getBoolean("argAddNewCardItem", false)) {
                    // The disclaimer is hidden first and shown again only when a disclaimer label
                    // was passed, so a missing label never leaves it visible.
                    tvAddNewCardDisclaimer.visibility = View.GONE
                    val sectionLabel = args.getString("argAddNewCardItemLabel")
                    if (sectionLabel != null) {
                        tvAddNewCard.setTextKey(sectionLabel)
                    }

                    val disclaimerLabel = args.getString("argAddNewCardDisclaimerItem")
                    if (disclaimerLabel != null) {
                        tvAddNewCardDisclaimer.visibility = View.VISIBLE
                        tvAddNewCardDisclaimer.setTextKey(disclaimerLabel)
                    }

                    clAddNewCardLayout.visibility = View.VISIBLE
                    clCardLayout.visibility = View.GONE

                    // Clicks are bound only on the add-new tile; card pages get no click handling
                    // here.
                    clAddNewCardLayout.setOnClickListener {
                        cardListener?.onAddNewCardSelected()
                    }
                } else {

                    clAddNewCardLayout.visibility = View.GONE
                    clCardLayout.visibility = View.VISIBLE

                    // Both badges start hidden. Only the BENEFITS, UP_CORE and UP_PLAY branch can show them
                    // again.
                    tvCardBlocked.visibility = View.GONE
                    tvCardVirtual.visibility = View.GONE

                    // A missing value, or one that is not a CardItem, gives null, which leaves the
                    // card layout visible but unfilled apart from the hidden badges.
                    val cardItem = args.getSerializable("argCardItem") as? CardItem
                    if (cardItem != null) {
                        val cardBalance = cardItem.cardBalance
                        val cardType = cardItem.cardType
                        val cardNumberMask = cardItem.cardNumberMask
                        val cardBalanceConverted = cardItem.cardBalanceConverted
                        val cardName = cardItem.cardName
                        val cardCvxNumber = cardItem.cardCvxNumber
                        val cardPanNumber = cardItem.cardPanNumber
                        val cardExpirationDate = cardItem.cardExpirationDate

                        tvCardName.text = cardName
                        tvCompanyName.text = cardItem.companyName

                        // Each branch sets its own background, logo and field visibility; types
                        // outside the listed ones fall to the empty else and keep whatever the
                        // inflated layout shows besides name and company.
                        when (cardType) {
                            PririnoType.BENEFITS,
                            PririnoType.UP_CORE,
                            PririnoType.UP_PLAY -> {

                                // UP_CORE differs from BENEFITS and UP_PLAY only in its background
                                // drawable; everything below is shared by the three.
                                if (cardType == PririnoType.UP_CORE) {
                                    clCardLayout.setBackgroundResource(R.drawable.bg_payments_card)
                                } else {
                                    clCardLayout.setBackgroundResource(R.drawable.bg_pririno_card)
                                }

                                ivLogo.setImageResource(R.drawable.ic_up_logo_orange)

                                tvLabelBalance.visibility = View.VISIBLE
                                tvValueBalance.text = cardBalance

                                // Hidden on both null and empty, so a card without a converted
                                // balance shows only the main balance line.
                                tvValueBalanceConverted.visibility =
                                    if (cardBalanceConverted.isNullOrEmpty()) View.GONE else View.VISIBLE
                                tvValueBalanceConverted.text = cardBalanceConverted

                                // The full PAN wins whenever it is not null; with pan null and a
                                // mask present, the mask is displayed.
                                tvValuePanNumber.text = cardPanNumber ?: cardNumberMask

                                // The CVX is formatted through the visible_cvx string resource;
                                // the view is hidden further down when the CVX is null or empty.
                                tvValueCvxNumber.text = requireContext().getString(
                                    R.string.visible_cvx,
                                    cardCvxNumber
                                )

                                // Blocked takes precedence over deactivated: when both flags are
                                // true, the blocked text is shown.
                                if (cardItem.showCardBlocked || cardItem.showCardDeactivated) {
                                    if (cardItem.showCardBlocked) {
                                        tvCardBlocked.setTextKey(R.string.blocked_card)
                                    } else {
                                        tvCardBlocked.setTextKey(R.string.deactivated_card)
                                    }
                                    tvCardBlocked.visibility = View.VISIBLE

                                    // The text must be set before this point because the gradient
                                    // spans exactly the measured width of the rendered text.
                                    val textPaint = tvCardBlocked.paint
                                    val width = textPaint.measureText(tvCardBlocked.text.toString())

                                    // The gradient runs from x 0 to the measured text width and
                                    // from y 0 to the text size; CLAMP extends the end colors past
                                    // those bounds instead of repeating the gradient.
                                    val textShader = LinearGradient(
                                        0f, 0f, width, tvCardBlocked.textSize,
                                        intArrayOf(
                                            Color.parseColor("#FF34B3"),
                                            Color.parseColor("#F55800")
                                        ), null, Shader.TileMode.CLAMP
                                    )
                                    // The shader is set on the view's own paint, so it stays on
                                    // tvCardBlocked for later draws of that view.
                                    tvCardBlocked.paint.shader = textShader
                                } else {
                                    tvCardBlocked.visibility = View.GONE
                                }

                                tvCardVirtual.visibility =
                                    if (cardItem.showCardVirtual) View.VISIBLE else View.GONE

                                // Shown when either the PAN or the mask has content, in line with
                                // the fallback used for its text above.
                                tvValuePanNumber.visibility =
                                    if (!cardPanNumber.isNullOrEmpty()
                                        || !cardNumberMask.isNullOrEmpty()
                                    ) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }

                                tvValueCvxNumber.visibility =
                                    if (cardCvxNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

                                // These three types never show an expiration block, even when the
                                // card has a date.
                                clExpiration.visibility = View.GONE
                            }
                            PririnoType.WALLET -> {
                                // For WALLET the card name selects the logo: "Visa" or
                                // "MASTERCARD" match regardless of case, and any other name falls
                                // back to the generic banking icon.
                                clCardLayout.setBackgroundResource(R.drawable.bg_wallet_card)

                                when {
                                    cardName.equals("mastercard", ignoreCase = true) -> {
                                        ivLogo.setImageResource(R.drawable.ic_finance_wallet_mastercard)
                                    }
                                    cardName.equals("visa", ignoreCase = true) -> {
                                        ivLogo.setImageResource(R.drawable.ic_finance_wallet_visa)
                                    }
                                    else -> {
                                        ivLogo.setImageResource(R.drawable.ic_financial_card_type_banking)
                                    }
                                }

                                // Wallet cards show no balance; the masked number takes the
                                // balance slot, while tvValuePanNumber appears only when a full
                                // PAN exists.
                                tvLabelBalance.visibility = View.GONE
                                tvValueBalance.text = cardNumberMask

                                tvValuePanNumber.visibility =
                                    if (cardPanNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

                                tvValueCvxNumber.visibility =
                                    if (cardCvxNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

                                // Label, value and container all copy one visibility derived from
                                // the expiration date, so they appear and disappear together.
                                tvLabelExpiration.visibility =
                                    if (cardExpirationDate.isNullOrEmpty()) View.GONE else View.VISIBLE
                                tvValueExpiration.visibility = tvLabelExpiration.visibility
                                clExpiration.visibility = tvValueExpiration.visibility

                                tvValueExpiration.text = cardExpirationDate
                            }
                            // PRIRINO hides the regular expiration block and shows the date
                            // instead in the block placed over the balance.
                            PririnoType.PRIRINO -> {
                                clCardLayout.setBackgroundResource(R.drawable.bg_pririno_card)

                                ivLogo.setImageResource(R.drawable.ic_financial_card_type_pririno_layer)

                                tvLabelBalance.visibility = View.VISIBLE
                                tvValueBalance.text = cardBalance

                                tvValuePanNumber.visibility =
                                    if (cardPanNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

                                tvValueCvxNumber.visibility =
                                    if (cardCvxNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

                                clExpiration.visibility = View.GONE
                                tvValueExpiration.visibility = clExpiration.visibility
                                tvLabelExpiration.visibility = clExpiration.visibility

                                // That container and its label and value share one visibility
                                // taken from whether the expiration date is null or empty.
                                val footerText = clExpirationOnTopOfBalance
                                footerText.visibility =
                                    if (cardExpirationDate.isNullOrEmpty()) View.GONE else View.VISIBLE

                                tvValueExpirationOnTopOfBalance.visibility = footerText.visibility
                                tvLabelExpirationOnTopOfBalance.visibility = footerText.visibility

                                tvValueExpirationOnTopOfBalance.text = cardExpirationDate

                                // The company logo is loaded only for PRIRINO cards, with an empty
                                // completion callback.
                                BindingAdapters.loadImage(ivCompanyLogo, cardItem.companyLogo) {}
                            }
                            PririnoType.CASHCLUB -> {
                                clCardLayout.setBackgroundResource(R.drawable.bg_cashclub_card)

                                // Only CASHCLUB clears the logo card's background color.
                                cvLogo.setCardBackgroundColor(Color.TRANSPARENT)

                                ivLogo.setImageResource(R.drawable.ic_financial_card_type_cashclub_layer)

                                tvLabelBalance.visibility = View.VISIBLE
                                tvValueBalance.text = cardBalance

                                tvValuePanNumber.visibility =
                                    if (cardPanNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

                                tvValueCvxNumber.visibility =
                                    if (cardCvxNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

                                // CASHCLUB uses the regular expiration block, shown only when a
                                // date is present.
                                clExpiration.visibility =
                                    if (cardExpirationDate.isNullOrEmpty()) View.GONE else View.VISIBLE
                                tvValueExpiration.visibility = clExpiration.visibility
                                tvLabelExpiration.visibility = clExpiration.visibility

                                tvValueExpiration.text = cardExpirationDate
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * The fragment can outlive its view, so the binding is released here and recreated by the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
