/*
 * Shows a list of accounts as one stacked card inside a titled dialog. AccountsScreen walks the
 * list and tells each AccountItem whether it is first or last, which decides the rounded corners
 * and the dividers. Tapping a row or its update button calls the same callback with that row's
 * account. A small predicate also checks whether a byte falls outside the UTF-8 continuation
 * range.
 */
package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.util6.DimensionUtils
import app.design.string
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.pago.theme.ThemeProvider
import com.upromania.galdenor.R

@Composable
internal fun AccountItem(
    account: PagoAuth0Account,
    isFirst: Boolean,
    isLast: Boolean,
    onUpdate: () -> Unit,
) {
    // Only the outer corners of the group are rounded. The first item rounds its top and the last
    // item rounds its bottom. A single-item list has both flags true and rounds all four corners.
    // Middle items stay square, so neighbouring cells join into one card.
    val radius = DimensionUtils.radius("radius-extraLarge")
    val topRadius = if (isFirst) {
        radius
    } else {
        0.dp
    }
    val bottomRadius = if (isLast) {
        radius
    } else {
        0.dp
    }

    // The test tag and the update button's tag both embed accountId, so tests can find a given
    // row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("auth0_account_item_${account.accountId}")
            .background(
                ThemeProvider.theme.billListCell.accountCellBackgroundColor.toColor(),
                RoundedCornerShape(topRadius, topRadius, bottomRadius, bottomRadius)
            )
            .clickableWithAction(onUpdate)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    DimensionUtils.padding("padding-extraLarge"),
                    DimensionUtils.spacing("five")
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProviderLogo(account.imageUrl, 42, 24)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = DimensionUtils.spacing("four")
                    ),
            ) {
                StyledText(
                    text = account.providerName,
                    fontStyleKey = ThemeProvider.theme.billListCell.providerNameTextStyle,
                )
                Spacer(modifier = Modifier.height(DimensionUtils.spacing("two")))
                // An empty or whitespace-only username skips its text, but both spacers around it
                // stay, so the gap before the button does not change.
                if (account.username.isNotBlank()) {
                    StyledText(
                        text = account.username,
                        fontStyleKey = ThemeProvider.theme.billListCell.usernameTextStyle,
                    )
                }
                Spacer(modifier = Modifier.height(DimensionUtils.spacing("four")))
                // This button uses the same onUpdate as the row's click modifier, so tapping
                // either one triggers the same action.
                ButtonComponents.StyledButton(
                    text = string(R.string.pago_auth_20_button_update_info),
                    onClick = onUpdate,
                    modifier = Modifier.testTag(
                        "auth0_update_button_${account.accountId}"
                    ),
                    buttonStyle = "warningSmallButton"
                )
            }
        }
        // Dividers appear only between rows. The last row has none, so nothing is drawn against
        // its rounded bottom edge.
        if (!isLast) {
            HorizontalDivider(
                color = ThemeProvider.theme.primaryBackgroundColor.toColor()
            )
        }
    }
}

@Composable
internal fun AccountsScreen(
    accounts: List<PagoAuth0Account>,
    onAccountClick: (PagoAuth0Account) -> Unit,
    onClose: () -> Unit,
) {
    TitledDialog(
        null,
        string(R.string.pago_auth_20_screen_header),
        false,
        onClose
    ) {
        // For three accounts the indices are 0, 1 and 2: item 0 is first, item 2 is last, and item
        // 1 is neither. An empty list renders no items, since lastIndex is then -1.
        accounts.forEachIndexed { index, account ->
            AccountItem(account, index == 0, index == accounts.lastIndex) { onAccountClick(account) }
        }
    }
}

/** True when [value] is not a UTF-8 continuation byte (0x80..0xBF). */
fun isNotContinuationByte(value: Byte): Boolean = value > -65
