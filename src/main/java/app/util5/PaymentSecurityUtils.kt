/*
 * Shows a scrolling information screen and provides a cursor column lookup that fails with a
 * descriptive error. The screen starts loadFindOutHow once, then draws a title and five sections,
 * each built from an icon, a title string and a body string. The lookup tries the plain column
 * name first, then the backtick-quoted name, and throws an exception listing the cursor's columns
 * when neither matches.
 */
package app.util5

import android.database.Cursor
import android.util.Log
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.pago.theme.ThemeProvider
import app.util6.DimensionUtils
import viewmodel.ActivityViewModel
import com.upromania.galdenor.R

@Composable
fun renderFindOutHowScreen(activityViewModel: ActivityViewModel) {

    // All text on the screen is read from string resources through this context.
    val context = LocalContext.current

    // Because the key is Unit, the load runs when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        loadFindOutHow(activityViewModel)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = toComposeColor(ThemeProvider.theme.secondaryBackgroundColor),
                shape = RectangleShape
            )
    ) {
        // The column is scrollable so all five sections stay reachable on short screens, and its
        // content is aligned to the start edge.
        Column(
            modifier = Modifier
                .scrollingUtil(rememberScrollingState())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            val screenTitle = context.getString(R.string.pago_payment_find_out_how_screen_title_1)

            StyledText(
                text = screenTitle,
                fontStyleKey = "blackBold16",
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 16.dp, bottom = 12.dp),
                gravity = Gravity.START
            )

            // Each Triple is unpacked as icon, title and body, and the sections are drawn in list
            // order. To add a section, add a Triple whose icon name and string pair match each
            // other.
            for ((icon, title, body) in listOf(
                Triple(
                    DimensionUtils.iconRes("ic_secure_screen_details_1"),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_1_title),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_1_body_text)
                ),
                Triple(
                    DimensionUtils.iconRes("ic_secure_screen_details_2"),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_2_title),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_2_body_text)
                ),
                Triple(
                    DimensionUtils.iconRes("ic_secure_screen_details_3"),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_3_title),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_3_body_text)
                ),
                Triple(
                    DimensionUtils.iconRes("ic_secure_screen_details_4"),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_4_title),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_4_body_text)
                ),
                Triple(
                    DimensionUtils.iconRes("ic_secure_screen_details_5"),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_5_title),
                    context.getString(R.string.pago_payment_find_out_how_paragraph_5_body_text)
                )
            )) {
                showImageTitleMessage(
                    icon = icon,
                    title = title,
                    body = body,
                )
            }

            // Adds space below the last section.
            Spacer(Modifier.height(12.dp))
        }
    }
}

// Looks the column up by its plain name, then by its backtick-quoted name.
fun getColumnIndexOrThrow(c: Cursor, name: String?): Int {
    var columnIndex = c.getColumnIndex(name)
    // The quoted lookup runs only after the plain name misses. For example, if "order" is missing
    // but "`order`" exists, the index of "`order`" is returned. A null name becomes the text
    // "`null`" in that second lookup.
    if (columnIndex < 0) {
        columnIndex = c.getColumnIndex("`$name`")
        if (columnIndex < 0) {
            columnIndex = -1
        }
    }
    if (columnIndex >= 0) {
        return columnIndex
    }
    // Column names are joined with ", ". If reading them fails, the failure is logged at debug
    // level and "unknown" is used, so the exception below is still thrown.
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}
