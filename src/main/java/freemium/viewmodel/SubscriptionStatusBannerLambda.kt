/*
 * Shows the outcome of a subscription payment as one posted dialog. The flags are checked in
 * order: failure, then pending, then success, and success further splits on isTrialEnabled.
 * Failure posts a FailureBannerEvent with texts taken from the result's error fields when it has
 * an error message, and from generic localized strings otherwise. Pending posts a MessageDialog
 * whose action is closeSdk. Success posts a SuccessIntroDialog whose action is
 * getSubscriptionListAndUserSub.
 */
package freemium.viewmodel

import android.text.style.ForegroundColorSpan
import app.pago.background.ActionHandler
import app.ui.intro.IntroStyle
import app.intro.model.PagoComposeIntroModel
import app.ui.span.CustomTypefaceSpan
import app.ui.text.StringFormatter
import app.ui.theme.ThemeProvider
import app.util6.DateFormatter
import app.navigation3.FailureBannerEvent
import app.navigation3.MessageDialog
import app.navigation3.SuccessIntroDialog
import app.subscription.ChangeSubscriptionTierResult as SubscriptionPaymentResult
import java.text.SimpleDateFormat

class SubscriptionStatusBannerLambda(
    private val isFailed: Boolean,
    private val viewModel: FreemiumViewModel,
    private val subscriptionInfo: SubscriptionPaymentResult,
    private val isPending: Boolean,
    private val isTrialEnabled: Boolean
) {
    suspend operator fun invoke() {
        // textBuilder belongs to the view model and is reused between calls; the trial branch
        // clears it before appending, and the builder object itself is later passed as the dialog
        // message.
        val textBuilder = viewModel.textBuilder
        val router = viewModel.router
        
        val banner = viewModel.activityViewModel
        
        if (isFailed) {
            // Only the presence of errorMessage selects the result-supplied texts, yet title and
            // button still fall back to localized defaults when their own fields are null.
            // Example: errorMessage set and errorTitle null gives the generic error title with the
            // supplied message and errorButtonText or the plain retry string.
            val shouldShowSubFailed = subscriptionInfo.errorMessage != null
            
            val title = if (shouldShowSubFailed) {
                subscriptionInfo.errorTitle ?: router.getLocalizedString(com.upromania.galdenor.R.string.pago_general_error_title)
            } else {
                router.getLocalizedString(com.upromania.galdenor.R.string.pago_subscription_payment_fail)
            }
            
            val message = if (shouldShowSubFailed) {
                subscriptionInfo.errorMessage
            } else {
                router.getLocalizedString(com.upromania.galdenor.R.string.pago_subscription_pay_failed_body)
            }
            
            val buttonText = if (shouldShowSubFailed) {
                subscriptionInfo.errorButtonText ?: router.getLocalizedString(com.upromania.galdenor.R.string.pago_retry)
            } else {
                router.getLocalizedString(com.upromania.galdenor.R.string.pago_retry_payment)
            }
            
            val imageUrl = DateFormatter.format(subscriptionInfo.subscription.subscriptionKey)
            val introModel = PagoComposeIntroModel(
                imageUrl = imageUrl,
                title = title,
                message = message,
                btnText = buttonText,
                otherText = null,
                introStyle = IntroStyle.DEFAULT
            )
            
            // The action is an ActionHandler built from this view model, the fixed code 28 and the
            // same payment result.
            banner.post(
                FailureBannerEvent(
                    dialogModel = introModel,
                    action = ActionHandler(viewModel, 28, subscriptionInfo)
                )
            )
        } else if (isPending) {
            val title = router.getLocalizedString(com.upromania.galdenor.R.string.pago_subscription_payment_pending)
            val imageUrl = DateFormatter.format(subscriptionInfo.subscription.subscriptionKey)
            val message = router.getLocalizedString(com.upromania.galdenor.R.string.pago_subscription_pay_pending_body)
            val buttonText = router.getLocalizedString(com.upromania.galdenor.R.string.pago_continue_btn)
            
            val introModel = PagoComposeIntroModel(
                imageUrl = imageUrl,
                title = title,
                message = message,
                btnText = buttonText,
                otherText = null,
                introStyle = IntroStyle.DEFAULT
            )
            
            // Pending offers no retry; the single button runs viewModel::closeSdk.
            banner.post(MessageDialog(dialogModel = introModel, action = viewModel::closeSdk))
        } else {
            if (isTrialEnabled) {
                textBuilder.clear()
                println(subscriptionInfo)
                
                val trialDays = subscriptionInfo.trialDays
                val subscriptionDate = subscriptionInfo.renewalDate
                val isYearly = subscriptionInfo.isYearly
                // introModel stays null unless trialDays, renewalDate and isYearly are all
                // present; the dialog below is posted with whatever value it ends up holding.
                var introModel: PagoComposeIntroModel? = null
                
                if (trialDays != null && subscriptionDate != null && isYearly != null) {
                    // Bold span over the trial days text
                    val boldTypeface = ThemeProvider.font?.bold
                    val boldSpan = CustomTypefaceSpan(boldTypeface)
                    
                    // start and end bracket only the trial-days sentence so that both spans cover
                    // just that text. Example: after clear, start is 0, and a 22-character
                    // sentence gives end 22.
                    val start = textBuilder.length
                    
                    textBuilder.append(
                        router.getLocalizedFormattedString(
                            com.upromania.galdenor.R.string.pago_trial_enabled_subtitle_p2,
                            trialDays.toString()
                        )
                    )
                    
                    val end = textBuilder.length
                    val spanAlign = StringFormatter.alignment(ThemeProvider.context)
                    val shouldExpand = when (spanAlign) {
                        "left", "center" -> true
                        else -> false
                    }
                    
                    val locationIconColor = ThemeProvider.context
                        .theme.locationIcon.regular.color.color
                    
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text later
                    // inserted at either edge of the range.
                    textBuilder.setSpan(
                        ForegroundColorSpan(locationIconColor),
                        start,
                        end,
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    
                    // textBuilder.length still equals end here, so the bold span covers the same
                    // range; INCLUSIVE_EXCLUSIVE would take in text inserted at start, while the
                    // newline appended next at the end stays outside the bold run.
                    textBuilder.setSpan(boldSpan, start, textBuilder.length, android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    textBuilder.append("\n")
                    
                    // isYearly picks the yearly or monthly sentence, and the price gets a literal
                    // RON suffix; for example, a yearlyPrice of 99.99 becomes "99.99 RON".
                    if (isYearly) {
                        textBuilder.append(
                            router.getLocalizedFormattedString(
                                com.upromania.galdenor.R.string.pago_trial_enabled_subtitle_p3_y,
                                "${subscriptionInfo.subscription.yearlyPrice} RON"
                            )
                        )
                    } else {
                        textBuilder.append(
                            router.getLocalizedFormattedString(
                                com.upromania.galdenor.R.string.pago_trial_enabled_subtitle_p3_m,
                                "${subscriptionInfo.subscription.monthlyPrice} RON"
                            )
                        )
                    }
                    
                    textBuilder.append("\n")
                    
                    val trialInfoAlign = StringFormatter.alignment(ThemeProvider.context)
                    val expandTrialInfo = when (trialInfoAlign) {
                        "left", "center" -> true
                        else -> false
                    }
                    
                    // The renewal date is formatted with the theme's dateFormat pattern;
                    // SimpleDateFormat.format accepts a Date or a Number and throws
                    // IllegalArgumentException for other types.
                    textBuilder.append(
                        router.getLocalizedFormattedString(
                            com.upromania.galdenor.R.string.pago_trial_subtitle_2,
                            SimpleDateFormat(
                                ThemeProvider.context
                                    .theme.dateFormat
                            ).format(subscriptionDate)
                        )
                    )
                    
                    println("quack")
                    
                    // Title and image come from the subscription's name and key, as in the
                    // non-trial branch.
                    val title = router.getLocalizedFormattedString(
                        com.upromania.galdenor.R.string.pago_sub_payment_complete_title,
                        subscriptionInfo.subscription.subscriptionName
                    )
                    val imageUrl = DateFormatter.format(subscriptionInfo.subscription.subscriptionKey)
                    val buttonText = router.getLocalizedString(com.upromania.galdenor.R.string.pago_continue_btn)
                    
                    // Passing the builder keeps the bold, coloured trial-days span in the dialog
                    // message.
                    introModel = PagoComposeIntroModel(
                        imageUrl = imageUrl,
                        title = title,
                        message = textBuilder,
                        btnText = buttonText,
                        otherText = null,
                        introStyle = IntroStyle.DEFAULT
                    )
                    
                    println("More quacks")
                }
                
                // This post is outside the null check, so it happens even when introModel is still
                // null.
                banner.post(SuccessIntroDialog(introModel, viewModel::getSubscriptionListAndUserSub))
                
                System.out.print("there")
            } else {
                // Without a trial, only renewalDate and isYearly must be non-null; the value of
                // isYearly is not otherwise read in this branch.
                val shouldShow = subscriptionInfo.renewalDate != null && subscriptionInfo.isYearly != null
                
                val messageBuilder = if (shouldShow) {
                    val title = router.getLocalizedFormattedString(
                        com.upromania.galdenor.R.string.pago_sub_payment_complete_title,
                        subscriptionInfo.subscription.subscriptionName
                    )
                    val imageUrl = DateFormatter.format(subscriptionInfo.subscription.subscriptionKey)
                    val messageAlign = StringFormatter.alignment(ThemeProvider.context)
                    val expandMessage = when (messageAlign) {
                        "left", "center" -> true
                        else -> false
                    }
                    // The renewal date, formatted with the theme's date pattern, is the only
                    // argument of the enabled-body string.
                    val message = router.getLocalizedFormattedString(
                        com.upromania.galdenor.R.string.pago_sub_enabled_body,
                        SimpleDateFormat(
                            ThemeProvider.context
                                .theme.dateFormat
                        ).format(subscriptionInfo.renewalDate)
                    )
                    val buttonText = router.getLocalizedString(com.upromania.galdenor.R.string.pago_continue_btn)
                    
                    PagoComposeIntroModel(
                        imageUrl = imageUrl,
                        title = title,
                        message = message,
                        btnText = buttonText,
                        otherText = null,
                        introStyle = IntroStyle.DEFAULT
                    )
                } else {
                    null
                }
                
                // messageBuilder holds either the finished model or null; the dialog is posted in
                // both cases, with the same action as the trial case.
                banner.post(SuccessIntroDialog(messageBuilder, viewModel::getSubscriptionListAndUserSub))
            }
        }
    }
}
