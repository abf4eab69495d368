/*
 * Draws a subscription card and its payment-period row in Compose, and also holds small set
 * helpers and a lazily created main-thread handler. SubscriptionCard wraps its arguments in a
 * SubscriptionView and reads buttonState, getDisplaySubscription, isSamePeriod, dateText,
 * buttonStyle and scale from it. From these it decides which of four blocks to draw: title and
 * price, the period row, the renewal date line, and the buttons or a spacer. Presses on the main
 * button and on the period row go back to the caller through the two callbacks. The handler lives
 * in a volatile field shared by all callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.subscription.ui

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.AppButton
import app.common.AssetImage
import app.util5.StyledText
import app.common.composeColor
import app.common.createHandler
import app.format.formatStringPrice
import app.freemium.state.SubscriptionPeriod
import app.subscription.SubscriptionChangeType
import app.subscription.SubscriptionModel
import app.subscription.UserSubscriptionWithPrice
import app.subscription2.ButtonState
import app.subscription2.SubscriptionView
import app.theme.ThemeProvider
import app.ui.input.ButtonType
import com.upromania.galdenor.R
import kotlin.collections.builders.SetBuilder

object SubscriptionUi {
    /**
     * Read without a lock on the fast path of mainThreadHandler, so volatile makes a handler
     * stored by one thread visible to the others.
     */
    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    @JvmStatic
    @Composable
    fun SubscriptionCard(
        subscriptionName: String,
        subscriptionId: Int,
        subscriptions: List<SubscriptionModel>,
        subscriptionState: SubscriptionChangeType,
        showLaterButton: Boolean,
        subscription: UserSubscriptionWithPrice?,
        alternateSubscription: UserSubscriptionWithPrice?,
        onButtonPress: () -> Unit,
        onSubscriptionPeriodClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Rebuilt from the arguments on every recomposition, since it is not remembered.
        val ui =
            SubscriptionView(
                type = subscriptionId,
                subscriptions = subscriptions,
                subscriptionState = subscriptionState,
                userSubscription = subscription,
                alternateUserSubscription = alternateSubscription,
                showLaterButton = showLaterButton
            )

        Column(
            modifier =
            Modifier
                .background(composeColor(ThemeProvider.theme.secondaryBackgroundColor))
                .padding(top = 10.dp)
                .fillMaxWidth()
        ) {
            // The title and price block is skipped only for HIDDEN and BUTTON_ONLY.
            if (ui.buttonState != ButtonState.HIDDEN && ui.buttonState != ButtonState.BUTTON_ONLY) {
                StyledText(
                    stringResource(R.string.pago_subscription_type_title, subscriptionName),
                    fontStyleKey = if (subscriptionState == SubscriptionChangeType.OLD_SUB && subscriptions.firstOrNull {
                            it.subscriptionId == ui.type
                        }.let { it?.weight ?: 0 } > subscriptions.firstOrNull {
                        it.subscriptionId == ui.alternate?.subscriptionId
                    }.let { it?.weight ?: 0 }) "freemiumOldSub" else "blackBold24",
                    modifier = Modifier.padding(horizontal = 24.dp)
                )

                // Any period other than MONTHLY uses the yearly wording.
                val text = when (ui.getDisplaySubscription().period) {
                    SubscriptionPeriod.MONTHLY -> R.string.pago_monthly_price
                    else -> R.string.pago_yearly_price
                }
                StyledText(
                    stringResource(
                        text,
                        formatStringPrice(ui.getDisplaySubscription().pricePerMonth)
                    ), "greyRegular16",
                    modifier =
                    Modifier
                        .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 8.dp)
                )
                HorizontalDivider(thickness = 1.dp, color = composeColor(ThemeProvider.theme.generalDividerColor))
            }

            // Since && binds before ||, COMPLETE always shows the period row, while
            // SUB_TYPE_AND_PERIOD_LABEL shows it only when isSamePeriod() holds.
            if (ui.buttonState == ButtonState.COMPLETE || ui.buttonState == ButtonState.SUB_TYPE_AND_PERIOD_LABEL && ui.isSamePeriod()) {
                PeriodRow(
                    label =
                    stringResource(
                        when (ui.getDisplaySubscription().period) {
                            SubscriptionPeriod.MONTHLY -> R.string.pago_monthly_payment_period
                            else -> R.string.pago_yearly_payment_period
                        }
                    ),
                    showYearlyDiscount = ui.getDisplaySubscription().period == SubscriptionPeriod.MONTHLY,
                    onClick = onSubscriptionPeriodClick
                )
                HorizontalDivider(thickness = 1.dp, color = composeColor(ThemeProvider.theme.generalDividerColor))
            }

            if (ui.buttonState != ButtonState.HIDDEN && ui.buttonState != ButtonState.BUTTON_ONLY) {
                val text = when (subscriptionState) {
                    // After a trial, a different period switches to the "ends" wording instead of
                    // the renewal date.
                    SubscriptionChangeType.HAD_TRIAL -> if (!ui.isSamePeriod()) R.string.pago_sub_renew_ends else R.string.pago_sub_renew_date
                    SubscriptionChangeType.EXPIRATION_ALERT -> R.string.pago_alert_sub_expiry
                    else -> R.string.pago_sub_renew_date
                }
                StyledText(
                    stringResource(text, ui.dateText),
                    fontStyleKey = "greyRegular14",
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp)
                )
            }
            // Shown for every state except HIDDEN and SUB_TYPE_AND_PERIOD_LABEL, so BUTTON_ONLY
            // reaches it, plus SUB_TYPE_AND_PERIOD_LABEL when the periods match; every other case
            // falls to the 40 dp spacer.
            if (ui.buttonState != ButtonState.HIDDEN && ui.buttonState != ButtonState.SUB_TYPE_AND_PERIOD_LABEL || ui.buttonState == ButtonState.SUB_TYPE_AND_PERIOD_LABEL && ui.isSamePeriod()) {
                // A null result means no title: NO_SUB always, and HAD_TRIAL when the periods
                // differ.
                val str = when (subscriptionState) {
                    SubscriptionChangeType.NEW_SUB -> R.string.pago_chose_subscription
                    SubscriptionChangeType.UPGRADE -> if (ui.getDisplaySubscription().isTrial) R.string.pago_change_sub else R.string.pago_upgrade_subscription
                    SubscriptionChangeType.DOWNGRADE -> if (ui.getDisplaySubscription().isTrial) R.string.pago_change_sub else R.string.pago_downgrade_subscription
                    SubscriptionChangeType.EXPIRATION_ALERT -> R.string.pago_renew_subscription
                    SubscriptionChangeType.NO_SUB -> null
                    SubscriptionChangeType.HAD_TRIAL -> if (ui.isSamePeriod()) R.string.pago_cancel_sub else null
                    SubscriptionChangeType.OLD_SUB -> R.string.pago_cancel_sub
                    SubscriptionChangeType.TRIAL -> R.string.pago_try_trial
                    else -> R.string.pago_cancel_sub
                }

                // A null string id gives an empty title, and the button is still drawn.
                val title = str?.let { stringResource(id = it) } ?: ""
                AppButton(
                    title,
                    {
                        onButtonPress()
                    },
                    modifier =
                        Modifier
                        .fillMaxWidth()
                        .padding(top = if (ui.buttonStyle == ButtonType.Tertiary) 2.dp else 16.dp, bottom = ui.scale.dp),
                    type = ui.buttonStyle
                )
                // The later button goes under the main one and closes the card with a 28 dp bottom
                // gap.
                if (showLaterButton) {
                    AppButton(
                        title = stringResource(id = R.string.pago_later_btn),
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 28.dp),
                        type = ButtonType.Tertiary,
                        onClick = {}
                    )
                }
            } else {
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }

    @JvmStatic
    @Composable
    fun PeriodRow(
        label: String,
        showYearlyDiscount: Boolean,
        onClick: () -> Unit
    ) {
        // SpaceBetween puts the label column at the left and the arrow at the right, and the whole
        // padded row takes the click.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier =
            Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .clickable { onClick() }
                .fillMaxWidth()
        ) {
            Column {
                StyledText(label, fontStyleKey = "greyRegular16")
                if (showYearlyDiscount) {
                    // Passed in as the format argument of the discount string.
                    val discountText =
                        "20%"
                    StyledText(
                        stringResource(id = R.string.pago_subscription_yearly_discount, discountText),
                        "blueRegular12",
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
            }
            AssetImage(
                "bills/img_arrow_right",
                modifier = Modifier.width(16.dp).height(16.dp)
            )
        }
    }

    @JvmStatic
    fun <E> build(builder: SetBuilder<E>): Set<E> {
        // The file-level suppressions let this reach SetBuilder, which the standard library keeps
        // internal.
        return builder.build()
    }

    // Lazily creates the shared handler bound to the main looper.
    @JvmStatic
    fun mainThreadHandler(): Handler {
        // Fast path without the lock; inside it the null check is repeated so two racing threads
        // create only one handler.
        mainHandler?.let { return it }
        synchronized(SubscriptionUi::class.java) {
            if (mainHandler == null) {
                mainHandler = createHandler(Looper.getMainLooper())
            }
        }
        return mainHandler!!
    }

    @JvmStatic
    fun <T> hashSetOf(vararg elements: T): HashSet<T> {
        // The capacity comes from the element count, and duplicates collapse, so hashSetOf(1, 1,
        // 2) has size 2.
        val set = HashSet<T>(mapCapacity(elements.size))
        elements.toCollection(set)
        return set
    }

    // Copies the set without the first occurrence of the element.
    @JvmStatic
    fun <T> Set<T>.minus(element: T): LinkedHashSet<T> {
        // A new set is returned and the receiver is left unchanged, with iteration order kept.
        val result = LinkedHashSet<T>(mapCapacity(size))
        var removed = false
        for (item in this) {
            var keep = true
            // Once a match is dropped the flag stops further comparisons; if nothing matches, the
            // result is a full copy.
            if (!removed && item == element) {
                removed = true
                keep = false
            }
            if (keep) {
                result.add(item)
            }
        }
        return result
    }

    @JvmStatic
    fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
        // Room is made for one more item; adding an element already present changes nothing, so
        // {a, b} plus a stays {a, b}, while a new element goes last.
        val result = LinkedHashSet<T>(mapCapacity(size + 1))
        result.addAll(this)
        result.add(element)
        return result
    }
}
