package app.util5

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import viewmodel.ActivityViewModel
import app.helpers.BooleanHashHelper
import app.pago.actions.CardActionProcessor
import app.pago.cards.AddCardSectionRestart
import app.pago.cards.CardCallback
import pago.cards.CardListViewModel
import app.pago.cards.CardsState
import pago.cards.PagoCardContent
import app.pago.compose.IconComposable
import app.pago.dispatch.PaymentNavContent
import app.pago.effects.CardListScreen
import app.pago.params.CardListViewModelParams
import app.pago.saved.SavedCardsListRestart
import paymentcards.PaymentCardsViewModel
import app.theme.ThemeProvider
import app.ui.animation.DelegatingAction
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
import com.google.gson.stream.MalformedJsonException
import com.upromania.galdenor.R
import freemium.viewmodel.SwitchedAction
import app.util5.ge_2
import app.util5.na_2
import app.util5.vf_2

import java.io.IOException
import java.io.StringReader

/**
 * Saved card row: clicking it runs [selectCardAction], the card content gets [deleteCardAction].
 * A divider is drawn below the row.
 */
fun SavedCardsList(
    cardLogo: String?,
    cardNumber: String?,
    isDeleteMode: Boolean,
    selectCardAction: n90.a_2,
    deleteCardAction: n90.a_2,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(61114302)
    // Each parameter owns a three-bit slot starting at bit 3n+1, where 2 shifted into the slot
    // means unchanged and 4 means changed. For example, a changed cardNumber sets 32 and an
    // unchanged one sets 16. 0x2493 keeps bit 0 plus the low bit of each of the five slots, and
    // 9362 means every slot is unchanged and bit 0 is clear.
    val dirty = changed or (if (composer1.changed(cardLogo)) 4 else 2) or (if (composer1.changed(cardNumber)) 32 else 16) or
        (if (composer1.changed(isDeleteMode)) 256 else 128) or (if (composer1.changedInstance(selectCardAction)) 2048 else 1024) or
        (if (composer1.changedInstance(deleteCardAction)) 16384 else 8192)

    // Skip when no parameter changed
    if ((dirty and 0x2493) == 9362 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.g(j2.n_2.a)

        composer1.startReplaceGroup(-1545756279)
        // True only when selectCardAction's slot (bits 10 to 12) holds the changed value. The
        // DelegatingAction is rebuilt for a new click action, not when other parameters change.
        val selectChanged = (dirty and 0x1c00) == 2048
        var rememberedClick = composer1.rememberedValue()
        if (selectChanged || rememberedClick === Composer.Empty) {
            rememberedClick = DelegatingAction(7, selectCardAction)
            composer1.updateRememberedValue(rememberedClick)
        }
        val onClick = rememberedClick as n90.a_2
        composer1.endReplaceGroup()

        u1.k0_2.a(
            clickableWithAction(modifier, onClick),
            null,
            u1.k0_2.g(TransactionRunner.color(ThemeProvider.INSTANCE.theme.secondaryBackgroundColor), composer1, 0),
            null,
            null,
            f2.f_2.d(-1597149392, PagoCardContent(cardLogo, cardNumber, isDeleteMode, deleteCardAction), composer1),
            composer1,
            196608,
            26
        )

        u1.k0_2.b(
            androidx.compose.foundation.layout.c_2.a,
            1f,
            TransactionRunner.color(ThemeProvider.INSTANCE.theme.generalDividerColor),
            composer1,
            54,
            0
        )
    }

    // A null scope means there is nothing to restart. Otherwise the stored lambda calls this
    // function again with the same arguments and the original changed flags.
    val updateScope = composer1.endRestartGroup()
    if (updateScope != null) {
        (updateScope as x1.y1_2).d = SavedCardsListRestart(cardLogo, cardNumber, isDeleteMode, selectCardAction, deleteCardAction, changed)
    }
}

/**
 * Message shown when there are no saved cards: an icon, a title and an info text.
 */
fun NoCardsMessage(
    modifier: j2.q_2,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(128783493)
    // modifier is the only parameter, so bits 0 and 1 equal to 2 mean it is unchanged and bit 0 is
    // clear.
    if (((changed or (if (composer1.changed(modifier)) 4 else 2)) and 3) == 2 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        val backgroundModifier = androidx.compose.foundation.a_2.a(
            modifier,
            TransactionRunner.color(ThemeProvider.INSTANCE.theme.primaryBackgroundColor),
            q2.e0_2.b_2
        ).then(androidx.compose.foundation.layout.c_2.c)

        val measurePolicy = k1.o_2.a(k1.h_2.e, j2.c_2.n, composer1, 54)
        val compositeKeyHash = composer1.compoundKeyHash
        val localMap = composer1.currentCompositionLocalMap
        val materializedModifier = vf_2.c(composer1, backgroundModifier)
        val nodeFactory = j3.i_2.b

        if (composer1.applier == null) {
            x1.v_2.q()
        }
        composer1.startReusableNode()
        // On the first composition a node is created; later passes reuse the existing node at this
        // position.
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }

        x1.v_2.v(composer1, measurePolicy, j3.i_2.e)
        x1.v_2.v(composer1, localMap, j3.i_2.d)
        val setCompositeKeyHash = j3.i_2.f

        // Store the compound key hash when it is new or has changed
        if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash) {
            BooleanHashHelper.updateKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
        }

        x1.v_2.v(composer1, materializedModifier, j3.i_2.c)

        val context = composer1.consume(LocalContext)

        val iconSize = 124f
        val modifierCompanion = j2.n_2.a
        val iconModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, iconSize), iconSize)

        ge_2.a("no_card_payment", iconModifier, null, h3.r_2.d, 2131231964, composer1, 3126, 36)

        val title = context.getString(R.string.pago_no_cards)
        val horizontalPadding = 24f
        StyledText(
            title,
            "blackBold24",
            androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(modifierCompanion, horizontalPadding, 0.0f, 2), 0.0f, 40f, 0.0f, 0.0f, 13),
            17, 0, false, false, null, composer1, 3456, 1008
        )

        val message = context.getString(R.string.pago_cards_info_message)
        StyledText(
            message,
            "blackRegular14",
            androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(modifierCompanion, horizontalPadding, 0.0f, 2), 0.0f, 16f, 0.0f, 0.0f, 13),
            17, 0, false, false, null, composer1, 3456, 1008
        )

        composer1.endNode()
    }

    val updateScope = composer1.endRestartGroup()
    if (updateScope != null) {
        (updateScope as x1.y1_2).d = IconComposable(modifier, changed, 1)
    }
}

/**
 * Bottom section: the optional add-card button, followed by the list caption and the partners banner.
 */
fun AddCardSection(
    isListEmpty: Boolean,
    showAddButton: Boolean,
    onClick: n90.a_2,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(-1470557566)
    val dirty = (if (composer1.changed(isListEmpty)) 4 else 2) or changed or (if (composer1.changed(showAddButton)) 32 else 16) or
        (if (composer1.changedInstance(onClick)) 256 else 128)

    // 0x93 keeps bit 0 plus the low bit of the three slots; 146 means all three are unchanged and
    // bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        composer1.startReplaceGroup(318719799)
        // With showAddButton false, the button is left out entirely, but the caption and the
        // banner below are still drawn.
        if (showAddButton) {
            // The button text depends on whether there are saved cards yet
            val textRes = if (isListEmpty) R.string.pago_add_card_title else R.string.pago_payment_add_card_button
            val buttonText = composer1.consume(LocalContext).getString(textRes)

            val buttonSize = ButtonSize.Custom
            val buttonType = ButtonType.Primary
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val horizontalPadding = 24f

            ActionButton(
                buttonText,
                onClick,
                androidx.compose.foundation.layout.b.g(fillWidth, horizontalPadding, 10f, horizontalPadding, 16f),
                buttonType,
                buttonSize,
                false,
                composer1,
                ((dirty shr 3) and 0x70) or 0x6c00,
                992
            )
        }
        composer1.endReplaceGroup()

        val centerHorizontally = j2.c_2.n
        val backgroundColor = TransactionRunner.color(ThemeProvider.INSTANCE.theme.secondaryBackgroundColor)
        val rectangleShape = q2.e0_2.b_2
        val modifierCompanion = j2.n_2.a

        val modifierWithBackground = androidx.compose.foundation.layout.b.f(
            androidx.compose.foundation.a_2.a(modifierCompanion, backgroundColor, rectangleShape), 24f, 0.0f, 2
        )

        val measurePolicy = k1.o_2.a(k1.h_2.c, centerHorizontally, composer1, 48)
        val compositeKeyHash = composer1.compoundKeyHash
        val localMap = composer1.currentCompositionLocalMap
        val materializedModifier = vf_2.c(composer1, modifierWithBackground)
        val nodeFactory = j3.i_2.b

        if (composer1.applier == null) {
            x1.v_2.q()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }

        x1.v_2.v(composer1, measurePolicy, j3.i_2.e)
        x1.v_2.v(composer1, localMap, j3.i_2.d)
        val setCompositeKeyHash = j3.i_2.f

        // Store the compound key hash when it is new or has changed
        if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash) {
            BooleanHashHelper.updateKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
        }

        x1.v_2.v(composer1, materializedModifier, j3.i_2.c)

        val verticalPadding = 16f
        StyledText(
            xy.n8_2.b(composer1, R.string.pago_cards_list),
            "greyRegular14",
            androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
            1, 0, false, false, null, composer1, 3120, 1008
        )

        ge_2.a(
            xy.i0_2.c("ic_partners_banner"),
            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0f, 0.0f, 0.0f, 40f, 7), 22f),
            "",
            h3.r_2.b,
            null,
            composer1,
            3504,
            48
        )

        composer1.endNode()
    }

    val updateScope = composer1.endRestartGroup()
    if (updateScope != null) {
        (updateScope as x1.y1_2).d = AddCardSectionRestart(isListEmpty, showAddButton, onClick, changed)
    }
}

/**
 * List of the saved cards with the select and delete callbacks.
 */
fun CardsList(
    modifier: j2.q_2?,
    state: CardsState?,
    onCardSelect: n90.d_2?,
    onCardDelete: n90.d_2?,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(550505996)
    val dirty = changed or (if (composer1.changed(modifier)) 4 else 2) or (if (composer1.changed(state)) 32 else 16) or
        (if (composer1.changedInstance(onCardSelect)) 256 else 128) or (if (composer1.changedInstance(onCardDelete)) 2048 else 1024)

    // 0x493 keeps bit 0 plus the low bit of the four slots; 1170 means all four are unchanged and
    // bit 0 is clear.
    if ((dirty and 0x493) == 1170 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        composer1.startReplaceGroup(1778109588)
        // The modifier's slot is left out because the list content captures only state and the two
        // callbacks, so only their changes rebuild it.
        val contentChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        var rememberedContent = composer1.rememberedValue()
        if (contentChanged || rememberedContent === Composer.Empty) {
            rememberedContent = ActionDispatcher(state, onCardSelect, onCardDelete, 11)
            composer1.updateRememberedValue(rememberedContent)
        }
        val listContent = rememberedContent as n90.d_2
        composer1.endReplaceGroup()

        // dirty and 0xe forwards only the modifier's slot bits to the callee.
        xy.y5_2.a(dirty and 0xe, 510, composer1, null, null, null, modifier, null, null, null, listContent, false)
    }

    val updateScope = composer1.endRestartGroup()
    if (updateScope != null) {
        (updateScope as x1.y1_2).d = PaymentNavContent(modifier, state, onCardSelect, onCardDelete, changed, 3)
    }
}

/**
 * Saved cards screen. When the defaults are not skipped, the cards view model is resolved here.
 */
fun PaymentCardsScreen(
    activityViewModel: ActivityViewModel?,
    sharedViewModel: PaymentCardsViewModel,
    cardListViewModel: CardListViewModel?,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(182998115)
    val dirty = changed or (if (composer1.changedInstance(activityViewModel)) 4 else 2) or
        (if (composer1.changedInstance(sharedViewModel)) 32 else 16) or 0x80

    var viewModel = cardListViewModel
    // 0x80 marks cardListViewModel's slot as unchanged up front, so the skip depends only on bit 0
    // and the first two parameters. 0x93 keeps bits 0, 1, 4 and 7, and 146 means bit 0 is clear
    // and both slots hold their unchanged value.
    if ((dirty and 0x93) == 146 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        composer1.startDefaults()
        val empty = Composer.Empty
        val dirtyAfterDefaults: Int
        // When bit 0 of changed is set and the defaults are still valid, the defaults block is
        // skipped and cardListViewModel is used as passed. Otherwise the view model is resolved
        // below.
        if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
            composer1.skipToGroupEnd()
            // The third slot is cleared on both paths; afterwards only the first slot is read from
            // dirtyAfterDefaults.
            dirtyAfterDefaults = dirty and 0x380.inv()
        } else {
            composer1.startReplaceGroup(1182977651)
            val parametersChanged = ((dirty and 0xe) == 4 || composer1.changedInstance(activityViewModel)) or
                composer1.changedInstance(sharedViewModel)
            var rememberedParameters = composer1.rememberedValue()
            if (parametersChanged || rememberedParameters === empty) {
                // Remembered, so the same parameters lambda is reused until the activity or shared
                // view model instance changes.
                rememberedParameters = CardListViewModelParams(activityViewModel, 29, sharedViewModel)
                composer1.updateRememberedValue(rememberedParameters)
            }
            val parameters = rememberedParameters as n90.a_2
            composer1.endReplaceGroup()

            composer1.startReplaceGroup(-2078941384)
            val scope = vd.b.b_2.a.a.d
            composer1.startReplaceableGroup(667488325)
            // Without a ViewModelStoreOwner in the composition there is nowhere to hold the view
            // model, so resolution fails with IllegalStateException.
            val owner = g6.a_2.a(composer1)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = xy.aa_2.a(owner, composer1)
            composer1.startReplaceableGroup(-1614864554)
            val resolved = a90.o_2.j(CardListViewModel::class, owner.viewModelStore, extras, null, scope, parameters)
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceGroup()

            viewModel = resolved as CardListViewModel
            dirtyAfterDefaults = dirty and 0x380.inv()
        }
        composer1.endDefaults()

        composer1.startReplaceGroup(1182980832)
        val effectChanged = ((dirtyAfterDefaults and 0xe) == 4 || composer1.changedInstance(activityViewModel)) or
            composer1.changedInstance(viewModel)
        var rememberedEffect = composer1.rememberedValue()
        if (effectChanged || rememberedEffect === empty) {
            rememberedEffect = CardListScreen(activityViewModel, viewModel, null, 9)
            composer1.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as n90.f_2
        composer1.endReplaceGroup()

        x1.v_2.e(composer1, Unit, effect)

        // viewModel is non-null here only if it was resolved above or passed in. A null
        // cardListViewModel combined with skipped defaults throws NullPointerException.
        val cardsState = na_2.b(viewModel!!.state, composer1)

        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val backgroundColor = TransactionRunner.color(ThemeProvider.INSTANCE.theme.primaryBackgroundColor)
        val rectangleShape = q2.e0_2.b_2
        val modifier = androidx.compose.foundation.a_2.a(fillMaxSize, backgroundColor, rectangleShape)

        val verticalArrangement = k1.h_2.c
        val horizontalAlignment = j2.c_2.m
        val measurePolicy = k1.o_2.a(verticalArrangement, horizontalAlignment, composer1, 0)

        val compositeKeyHash = composer1.compoundKeyHash
        val localMap = composer1.currentCompositionLocalMap
        val materializedModifier = vf_2.c(composer1, modifier)
        val nodeFactory = j3.i_2.b

        if (composer1.applier == null) {
            x1.v_2.q()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }

        val setMeasurePolicy = j3.i_2.e
        x1.v_2.v(composer1, measurePolicy, setMeasurePolicy)
        val setLocalMap = j3.i_2.d
        x1.v_2.v(composer1, localMap, setLocalMap)

        val setCompositeKeyHash = j3.i_2.f
        if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash) {
            BooleanHashHelper.updateKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
        }

        val setModifier = j3.i_2.c
        x1.v_2.v(composer1, materializedModifier, setModifier)

        // Show the empty message or the list of cards
        val isEmpty = (cardsState.value as CardsState).cards.isEmpty()
        val modifierCompanion = j2.n_2.a
        if (isEmpty) {
            composer1.startReplaceGroup(-1280067535)
            NoCardsMessage(k1.r_2.a(modifierCompanion), composer1, 0)
            composer1.endReplaceGroup()
        } else {
            composer1.startReplaceGroup(-1279960802)
            val listModifier = k1.r_2.a(modifierCompanion)
            val state = cardsState.value as CardsState

            composer1.startReplaceGroup(-1980944509)
            // The select and delete callbacks sit in separate replace groups, each with its own
            // remembered slot. Each one is rebuilt only when the view model instance changes.
            val selectChanged = composer1.changedInstance(viewModel)
            var rememberedSelect = composer1.rememberedValue()
            if (selectChanged || rememberedSelect === empty) {
                rememberedSelect = CardCallback(viewModel, 0)
                composer1.updateRememberedValue(rememberedSelect)
            }
            val cardSelectCallback = rememberedSelect as n90.d_2
            composer1.endReplaceGroup()

            composer1.startReplaceGroup(-1980946920)
            val deleteChanged = composer1.changedInstance(viewModel)
            var rememberedDelete = composer1.rememberedValue()
            if (deleteChanged || rememberedDelete === empty) {
                rememberedDelete = CardCallback(viewModel, 1)
                composer1.updateRememberedValue(rememberedDelete)
            }
            val cardDeleteCallback = rememberedDelete as n90.d_2
            composer1.endReplaceGroup()

            CardsList(listModifier, state, cardSelectCallback, cardDeleteCallback, composer1, 0)
            composer1.endReplaceGroup()
        }

        val bottomModifier = androidx.compose.foundation.a_2.a(
            modifierCompanion,
            TransactionRunner.color(ThemeProvider.INSTANCE.theme.secondaryBackgroundColor),
            rectangleShape
        )
        val bottomMeasurePolicy = k1.o_2.a(k1.h_2.d, horizontalAlignment, composer1, 6)

        val compositeKeyHash2 = composer1.compoundKeyHash
        val localMap2 = composer1.currentCompositionLocalMap
        // The bottom section reuses the outer nodeFactory and setters; only its measure policy,
        // locals and modifier differ.
        val materializedModifier2 = vf_2.c(composer1, bottomModifier)

        if (composer1.applier == null) {
            x1.v_2.q()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }

        x1.v_2.v(composer1, bottomMeasurePolicy, setMeasurePolicy)
        x1.v_2.v(composer1, localMap2, setLocalMap)
        if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash2) {
            BooleanHashHelper.updateKeyHash(compositeKeyHash2, composer1, compositeKeyHash2, setCompositeKeyHash)
        }
        x1.v_2.v(composer1, materializedModifier2, setModifier)

        // Read separately from the skip logic of AddCardSection, so a change in the card count
        // alone switches the button text.
        val isListEmpty = (cardsState.value as CardsState).cards.isEmpty()
        val currentState = cardsState.value as CardsState
        // The add button is hidden only in delete mode while cards exist. For example, 2 cards in
        // delete mode hide it, and 0 cards in delete mode still show it.
        val shouldShowAddButton = currentState.cards.isEmpty() || !currentState.isDeleteMode

        composer1.startReplaceGroup(-1747186719)
        val addChanged = composer1.changedInstance(viewModel)
        var rememberedAdd = composer1.rememberedValue()
        if (addChanged || rememberedAdd === empty) {
            rememberedAdd = SwitchedAction(viewModel, 1)
            composer1.updateRememberedValue(rememberedAdd)
        }
        val cardAddCallback = rememberedAdd as n90.a_2
        composer1.endReplaceGroup()

        AddCardSection(isListEmpty, shouldShowAddButton, cardAddCallback, composer1, 0)

        // The first endNode closes the bottom section node and the second closes the outer screen
        // node, mirroring the order in which they were started.
        composer1.endNode()
        composer1.endNode()
    }

    val updateScope = composer1.endRestartGroup()
    if (updateScope != null) {
        (updateScope as x1.y1_2).d = CardActionProcessor(activityViewModel, sharedViewModel, viewModel, changed, 5)
    }
}

/**
 * Reads one JSON element from [reader]. A reader in mode 2 is read in mode 1; the original mode is restored afterwards.
 */
fun parseJsonReader(reader: JsonReader): JsonElement {
    val mode = reader.o
    if (mode == 2) {
        reader.o = 1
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
        reader.B0(mode)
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
        if (element !is JsonNull && jsonReader.y0() != 10) {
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
