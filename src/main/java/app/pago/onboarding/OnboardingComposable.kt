/*
 * Supplies two factories of composable lambdas. One renders a dialog through ShownDialogHost with
 * the freemium activity's two view models and the close callback. The other renders one
 * subscription feature row per list index, followed by a themed 1 dp divider.
 */
package app.pago.onboarding

import alignment.textAlignmentOf
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.pago.freemium.ui.freemium.PagoFreemiumActivity
import app.util5.ShownDialogHost
import components.SubscriptionFeatureRow
import components.toColor
import dialog.DialogModel
import app.subscription.SubscriptionFeaturesModel
import theme.UiConfig

fun freemiumDialogContent(activity: PagoFreemiumActivity): @Composable (DialogModel, () -> Unit) -> Unit =
    { dialogModel, onClose ->
        ShownDialogHost(
            dialogModel,
            activity.freemiumViewModel,
            activity.freemiumStateViewModel,
            onClose,
        )
    }

/**
 * The returned lambda indexes features directly, so an index at or past the list size throws. The
 * row's first argument is the feature key prefixed with "subscription/".
 */
fun subscriptionFeatureItems(features: ArrayList<SubscriptionFeaturesModel>): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        SubscriptionFeatureRow(
            "subscription/" + features[index].featureKey,
            features[index].featureName,
            features[index].featureDescription,
        )
        val thickness = 1.dp
        // The configured alignment is read but does not change the divider
        val alignment = textAlignmentOf(UiConfig)
        if (alignment != "left") {
            alignment == "center"
        }
        HorizontalDivider(thickness = thickness, color = toColor(UiConfig.theme.generalDividerColor))
    }
