@file:JvmName("PaymentCardsComposables")

package app.util5

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import viewmodel.ActivityViewModel
import app.pago.theme.ThemeProvider
import app.util6.DimensionUtils
import pago.cards.CardActionHandler
import pago.cards.CardEffectCollector
import pago.cards.CardListViewModel
import pago.cards.PagoCardContent
import pago.cards.PagoCardsListScreenState as CardsState
import paymentcards.PaymentCardsViewModel
import app.ui.callbacks.ActionDispatcher
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import com.upromania.galdenor.R
import freemium.viewmodel.SwitchedAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import di.context.PaymentDiContext
import org.koin.core.parameter.parametersOf

import java.io.IOException
import java.io.StringReader

/**
 * Saved card row: clicking it runs [selectCardAction], the card content gets [deleteCardAction].
 * A divider is drawn below the row.
 */
@Composable
fun SavedCardsList(
    cardLogo: String,
    cardNumber: String,
    isDeleteMode: Boolean,
    selectCardAction: () -> Unit,
    deleteCardAction: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = selectCardAction),
        colors = CardDefaults.cardColors(containerColor = parseColor(ThemeProvider.theme.secondaryBackgroundColor)),
    ) {
        PagoCardContent(cardLogo, cardNumber, isDeleteMode, deleteCardAction)
    }

    HorizontalDivider(
        Modifier.fillMaxWidth(),
        1.dp,
        parseColor(ThemeProvider.theme.generalDividerColor),
    )
}

/**
 * Message shown when there are no saved cards: an icon, a title and an info text.
 */
@Composable
fun NoCardsMessage(modifier: Modifier) {
    Column(
        modifier = modifier
            .background(parseColor(ThemeProvider.theme.primaryBackgroundColor), RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val context = LocalContext.current
        GlideImage("no_card_payment", Modifier.size(124.dp), null, ContentScale.Fit, 2131231964)

        val horizontalPadding = 24.dp
        StyledText(
            context.getString(R.string.pago_no_cards),
            "blackBold24",
            Modifier.padding(horizontal = horizontalPadding).padding(top = 40.dp),
            Gravity.CENTER,
        )
        StyledText(
            context.getString(R.string.pago_cards_info_message),
            "blackRegular14",
            Modifier.padding(horizontal = horizontalPadding).padding(top = 16.dp),
            Gravity.CENTER,
        )
    }
}

/**
 * Bottom section: the optional add-card button, followed by the list caption and the partners banner.
 */
@Composable
fun AddCardSection(
    isListEmpty: Boolean,
    showAddButton: Boolean,
    onClick: () -> Unit,
) {
    // With showAddButton false, the button is left out entirely, but the caption and the
    // banner below are still drawn.
    if (showAddButton) {
        // The button text depends on whether there are saved cards yet
        val textRes = if (isListEmpty) R.string.pago_add_card_title else R.string.pago_payment_add_card_button
        ActionButton(
            LocalContext.current.getString(textRes),
            onClick,
            Modifier.fillMaxWidth().padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 16.dp),
            ButtonType.Primary,
            ButtonSize.Custom,
        )
    }

    Column(
        modifier = Modifier
            .background(parseColor(ThemeProvider.theme.secondaryBackgroundColor), RectangleShape)
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StyledText(
            stringResource(R.string.pago_cards_list),
            "greyRegular14",
            Modifier.padding(vertical = 16.dp),
            Gravity.CENTER_HORIZONTAL,
        )
        GlideImage(
            DimensionUtils.imageUrl("ic_partners_banner"),
            Modifier.padding(bottom = 40.dp).height(22.dp),
            "",
            ContentScale.FillHeight,
        )
    }
}

/**
 * List of the saved cards with the select and delete callbacks.
 */
@Composable
fun CardsList(
    modifier: Modifier?,
    state: CardsState?,
    onCardSelect: ((Any?) -> Any?)?,
    onCardDelete: ((Any?) -> Any?)?,
) {
    // The list content captures only state and the two callbacks, so only their changes rebuild
    // it.
    val listContent = remember(state, onCardSelect, onCardDelete) {
        ActionDispatcher(state, onCardSelect, onCardDelete, 11)
    }
    @Suppress("UNCHECKED_CAST")
    LazyColumn(modifier = modifier ?: Modifier, content = listContent as LazyListScope.() -> Unit)
}

/**
 * Saved cards screen. When no card list view model is passed, it is resolved here from Koin with
 * the activity and shared view models as parameters.
 */
@Composable
fun PaymentCardsScreen(
    activityViewModel: ActivityViewModel?,
    sharedViewModel: PaymentCardsViewModel,
    cardListViewModel: CardListViewModel? = null,
) {
    // Koin reuses an existing view model, so the parameters only apply when it is first created.
    val viewModel = cardListViewModel ?: koinViewModel<CardListViewModel>(
        scope = PaymentDiContext.rootScope,
        parameters = { parametersOf(activityViewModel, sharedViewModel) }
    )

    // Keyed on both view models: the card list follows the shared cards, the delete confirmation's
    // result is registered and the flow state's delete mode is followed while the screen is shown.
    LaunchedEffect(activityViewModel, viewModel) {
        launch { CardEffectCollector(viewModel, 0).invoke() }
        launch { CardEffectCollector(viewModel, 1).invoke() }
        launch { CardEffectCollector(viewModel, 2).invoke() }
    }

    val cardsState by viewModel.cards.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(parseColor(ThemeProvider.theme.primaryBackgroundColor), RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Show the empty message or the list of cards
        if (cardsState.cardList.isEmpty()) {
            NoCardsMessage(Modifier.weight(1f))
        } else {
            // Each callback is rebuilt only when the view model instance changes.
            val cardSelectCallback = remember(viewModel) { CardActionHandler(viewModel, 0) }
            val cardDeleteCallback = remember(viewModel) { CardActionHandler(viewModel, 1) }
            @Suppress("UNCHECKED_CAST")
            CardsList(
                Modifier.weight(1f),
                cardsState,
                cardSelectCallback as (Any?) -> Any?,
                cardDeleteCallback as (Any?) -> Any?,
            )
        }

        Column(
            modifier = Modifier.background(parseColor(ThemeProvider.theme.secondaryBackgroundColor), RectangleShape),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The add button is hidden only in delete mode while cards exist. For example, 2 cards in
            // delete mode hide it, and 0 cards in delete mode still show it.
            val isListEmpty = cardsState.cardList.isEmpty()
            val shouldShowAddButton = isListEmpty || !cardsState.isDeleteMode
            val cardAddCallback = remember(viewModel) { SwitchedAction(viewModel, 1) }
            AddCardSection(isListEmpty, shouldShowAddButton) { cardAddCallback() }
        }
    }
}

/**
 * Reads one JSON element from [reader]. A reader in mode 2 is read in mode 1; the original mode is restored afterwards.
 */
fun parseJsonReader(reader: JsonReader): JsonElement {
    // Gson 2.10's reader knows only lenient or not: a strict reader (mode 2) is read leniently
    // (mode 1).
    val mode = reader.isLenient
    if (!mode) {
        reader.isLenient = true
    }

    try {
        return Streams.parse(reader)
    } catch (e: StackOverflowError) {
        throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
    } catch (e: OutOfMemoryError) {
        throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
    } finally {
        // Runs on success and on every exception, so the reader always leaves with the mode it
        // came in with, including when mode 2 was switched to 1.
        reader.isLenient = mode
    }
}

/**
 * Parses a whole JSON document from [jsonString].
 */
fun parseJsonString(jsonString: String?): JsonElement {
    // StringReader needs a non-null string, so a null jsonString throws NullPointerException here,
    // before the try, and it is not wrapped in a Gson exception.
    val reader = StringReader(jsonString)

    try {
        val jsonReader = JsonReader(reader)
        val element = parseJsonReader(jsonReader)

        // Anything other than JSON null must be followed by the end of the document
        if (element !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw JsonSyntaxException("Did not consume the entire document.")
        }
        return element
    } catch (e: MalformedJsonException) {
        throw JsonSyntaxException(e)
    } catch (e: IOException) {
        throw JsonIOException(e)
    } catch (e: NumberFormatException) {
        throw JsonSyntaxException(e)
    }
}
