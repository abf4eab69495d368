/*
 * Serves as a composable body for several screens: the constructor's index picks which branch
 * invoke runs, and anyOpt carries the one object that branch needs, cast to the type that branch
 * expects (a host, fragment, activity, string, payment cell item, slot, content holder, callback
 * or context). invoke receives the Compose Composer as its first argument and a Number holding
 * change flags as its second, and nearly every branch checks those flags first so it can skip when
 * nothing changed. Branches that build a layout node by hand follow one fixed order: measure
 * policy, composition locals, key hash, modifier, children, then endNode. Callbacks passed to
 * child screens are kept in the composer's remembered slots inside keyed replace groups, so they
 * are rebuilt only when the captured object is a different instance. Any index outside 0 to 10
 * reaches the final branch, which picks a loading, account list, authorization web view or status
 * screen from a view model's state.
 */
package screen

import android.content.Context
import androidx.compose.runtime.Composer
import app.pago.bills.domain.models.auth0.PagoAuth0AuthorizeModel
import app.pago.bills.ui.auth0Reconnect.container.PagoAuth0Activity
import app.pago.bills.ui.onboarding.OnboardingFragment
import app.pago.freemium.ui.freemium.PagoFreemiumActivity
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import app.pago.payment.domain.models.payment.list.PagoPaymentCheckoutBillsCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentCheckoutRcaCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusBillCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusRcaCellItem
import app.pago.payment.ui.compose.PagoPayComposeActivity
import auth0.Auth0Accounts
import auth0.Auth0Authorize
import auth0.Auth0Effect
import auth0.Auth0Loading
import auth0.Auth0Status
import auth0.Auth0UiState
import app.auth0.reconnect.Auth0ViewModel
import com.upromania.galdenor.R
import compat.KeyHashUpdater
import components.Auth0AccountsScreen
import components.Auth0StatusScreen
import components.Auth0WebViewScreen
import components.CloseButton
import components.ColorUtils
import components.FlowState
import components.ImageTitleBody
import components.ModifierMaterializer
import components.NavigationHost
import components.ScrollModifiers
import app.util5.StyledText
import composable.ComposableLambdaHolder
import composable.ComposableLambdas
import design.ImageAssets
import design.LoadingOverlay
import design.StringResources
import design.ThemeColors
import freemium.FreemiumAction
import freemium.FreemiumState
import freemium.FreemiumViewModel
import graphics.Shapes
import kotlin.reflect.KFunction
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScopeImpl
import layout.RowLayout
import layout.RowScopeImpl
import layout.SpacerLayout
import node.UiNodeCompanion
import onboarding.ActivityContentLambda
import app.pago.onboarding.OnboardingScreen
import onboarding.OnboardingState
import paycompose.PayComposeAction
import paycompose.PayComposeContent
import paymentstatus.PaymentStatusLabelView
import routes.RouteComposable
import runtime.RuntimeHelpers
import slots.RowSlot
import ui.Alignments
import ui.ModifierCompanion

// Runs one of several composable bodies, selected by [index].
class ComposeScreenLambda(
    val anyOpt: Any?,
    val index: Int,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be a Composer and p2 a Number, or the casts below throw ClassCastException; the
     * return value is always Unit, because every branch that does not throw ends with return unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = this.index
        // Sentinel that rememberedValue returns when no value has been stored in the current slot
        // yet; the remember blocks compare against it by identity to detect the first composition.
        val empty = Composer.Empty
        // Base empty modifier; branches chain padding, scroll or background onto it, or pass it on
        // as is.
        val modifier = ModifierCompanion.INSTANCE
        // Passed to shouldExecute in branches 7 and 10 when the flags show unchanged parameters,
        // so in that case only the flags' low bit and the composer decide whether the body runs.
        val executeOtherwise = false
        val anyOpt = this.anyOpt
        val unit = Unit
        // Each branch casts anyOpt to its own expected type, so building this object with an index
        // that does not match its anyOpt fails with ClassCastException when invoked.
        when (index) {
            0 -> {
                val composer = p1 as Composer
                // The low two bits of p2 equal to 2 mean the caller reports no parameter change;
                // only then, and only if the composer is skipping, is the whole group skipped. For
                // example flags 6 give 6 and 3 = 2, so this body is skipped when the composer is
                // skipping, while flags 0 give 0 and the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the host's lazy uiState forces it on first use; the resulting state
                    // object is passed straight to the screen renderer.
                    ScreenContent.render(((anyOpt as ScreenHost).uiState as Lazy<*>).value as ScreenState, composer, 0)
                }
                return unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws anyOpt as text in the named text style; the numeric arguments after
                    // the composer are flags this renderer reads, left exactly as given.
                    StyledText.render(anyOpt as String, "blackBold16", null, 0, 0, false, false, null, composer, 48, 1020)
                }
                return unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern as branch 0, but the state comes from the fragment's lazy
                    // uiState.
                    OnboardingScreen.render(
                        ((anyOpt as OnboardingFragment).uiState as Lazy<*>).value as OnboardingState,
                        composer,
                        0,
                    )
                }
                return unit
            }
            3 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                val activity = anyOpt as PagoPayComposeActivity
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The nav controller is fetched on every run of this body, not remembered
                    // here, so whatever the activity returns on this call is what the host gets.
                    val navController = activity.navController()
                    // Replace groups with fixed keys give each remember call its own slot; the
                    // keys must stay stable and distinct, or remembered values would be read from
                    // the wrong slot after recomposition.
                    composer.startReplaceGroup(-238912111)
                    val changedInstance = composer.changedInstance(activity)
                    var rememberedAction = composer.rememberedValue()
                    // The action is rebuilt only on first composition or when a different activity
                    // instance arrives; otherwise the stored one is reused so NavigationHost sees
                    // the same callback object across recompositions.
                    if (changedInstance || rememberedAction === empty) {
                        rememberedAction = PayComposeAction(activity, 2)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val action = rememberedAction as Function0<*>
                    composer.endReplaceGroup()
                    // Both content lambdas are remembered under their own integer keys, so each
                    // key must stay unique within this composition.
                    val firstContent = ComposableLambdas.rememberLambda(146501563, PayComposeContent(activity, 0), composer)
                    val secondContent = ComposableLambdas.rememberLambda(34644282, PayComposeContent(activity, 1), composer)
                    composer.startReplaceGroup(-238894470)
                    val changedInstance1 = composer.changedInstance(activity)
                    var rememberedRoute = composer.rememberedValue()
                    // Same remember pattern for the route builder; a new activity instance
                    // replaces it, an unchanged one keeps the stored object.
                    if (changedInstance1 || rememberedRoute === empty) {
                        rememberedRoute = RouteComposable(activity, 16)
                        composer.updateRememberedValue(rememberedRoute)
                    }
                    val routeContent = rememberedRoute as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // "/" is passed as the start route; the trailing numbers are flags for this
                    // renderer and must stay in step with which of its arguments are given.
                    NavigationHost.render(
                        navController, "/", 0, action, firstContent, secondContent, routeContent, composer, 221192, 4,
                    )
                }
                return unit
            }
            4 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // Cell items are assumed to share PagoPaymentCellBaseItem; any other type throws
                // ClassCastException before the flag check.
                val item = anyOpt as PagoPaymentCellBaseItem
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (item is PagoPaymentCheckoutRcaCellItem) {
                    composer.startReplaceGroup(-1325917113)
                    composer.endReplaceGroup()
                } else if (item is PagoPaymentStatusRcaCellItem) {
                    composer.startReplaceGroup(-1325783224)
                    // Only the two status item types draw anything here: their payment status
                    // label.
                    PaymentStatusLabelView.render(item.paymentStatusLabel, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is PagoPaymentCheckoutBillsCellItem) {
                    composer.startReplaceGroup(-1325586777)
                    composer.endReplaceGroup()
                } else if (item is PagoPaymentStatusBillCellItem) {
                    composer.startReplaceGroup(-1325449943)
                    PaymentStatusLabelView.render(item.paymentStatusLabel, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1325236880)
                    composer.endReplaceGroup()
                }
                return unit
            }
            5 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                val activity = anyOpt as PagoFreemiumActivity
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Collecting the view model's state as Compose state means a change in that
                    // flow recomposes this body; only its loading flag is read here.
                    val loading = (
                        RuntimeHelpers.collectAsState(
                            ((activity.viewModel as Lazy<*>).value as FreemiumViewModel).state,
                            composer,
                        ).value as FreemiumState
                        ).loading
                    // Box layout with children aligned top-start; the false argument is passed
                    // through to the measure policy unchanged.
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeCompanion.constructor
                    // A node cannot be emitted without an applier, so a missing one ends
                    // composition with an exception instead of building a detached node.
                    if (composer.applier == null) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node at this position is reused and only its
                    // properties are updated below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // updateNode writes each value onto the node; the measure policy and
                    // composition locals must be set before the children below are emitted.
                    RuntimeHelpers.updateNode(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    RuntimeHelpers.updateNode(composer, currentCompositionLocalMap, UiNodeCompanion.setCompositionLocalMap)
                    val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                    // The key hash is written only on insert or when the stored hash differs from
                    // the current one, so an unchanged position costs no node update.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        KeyHashUpdater.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, materializedModifier, UiNodeCompanion.setModifier)
                    // From here the box's children are emitted: first the navigation host, then
                    // the optional overlay.
                    val navController = activity.navController()
                    composer.startReplaceGroup(-2130311471)
                    val changedInstance = composer.changedInstance(activity)
                    var rememberedAction = composer.rememberedValue()
                    if (changedInstance || rememberedAction === empty) {
                        rememberedAction = FreemiumAction(activity, 1)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val action = rememberedAction as Function0<*>
                    composer.endReplaceGroup()
                    // The content lambda is remembered under its own key so its identity stays
                    // stable while the activity is the same.
                    val content = ComposableLambdas.rememberLambda(-1390442539, ActivityContentLambda(activity, 1), composer)
                    composer.startReplaceGroup(-2130296355)
                    val changedInstance1 = composer.changedInstance(activity)
                    var rememberedRoute = composer.rememberedValue()
                    if (changedInstance1 || rememberedRoute === empty) {
                        rememberedRoute = RouteComposable(activity, 20)
                        composer.updateRememberedValue(rememberedRoute)
                    }
                    val routeContent = rememberedRoute as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // Unlike branch 3, null is passed in the first content slot; the flag numbers
                    // match that argument set and must change with it.
                    NavigationHost.render(navController, "/", 0, action, null, content, routeContent, composer, 196616, 20)
                    // The overlay sits in its own keyed group so showing and hiding it does not
                    // shift the slots of anything emitted after it.
                    composer.startReplaceGroup(-2130282118)
                    // The overlay is emitted after the navigation host inside the same box, so
                    // when loading is true it is laid out over the host.
                    if (loading) {
                        LoadingOverlay.render(composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the box node opened by startReusableNode; every node branch must pair
                    // these calls or the composer's node stack goes out of step.
                    composer.endNode()
                }
                return unit
            }
            6 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // shouldExecute receives true when the parameters may have changed and the flags'
                // low bit; when it returns false the group is skipped in the else branch.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val content = anyOpt as ComposableLambdaHolder
                    // Column stacked from the top and aligned to the start, built by hand with the
                    // same node sequence as the box in branch 5.
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeCompanion.constructor
                    if (composer.applier == null) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    RuntimeHelpers.updateNode(composer, currentCompositionLocalMap, UiNodeCompanion.setCompositionLocalMap)
                    val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        KeyHashUpdater.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, materializedModifier, UiNodeCompanion.setModifier)
                    // The held content is called with the column scope as receiver, so column-only
                    // modifiers are valid inside it; 6 is passed as its flags.
                    content.invoke(ColumnScopeImpl.INSTANCE, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // Same execute test as branch 6; when the flags report no change, executeOtherwise
                // (false) is passed instead of true.
                if (composer.shouldExecute(if ((intValue and 3) != 2) true else executeOtherwise, intValue and 1)) {
                    val horizontalArrangement = Arrangements.start
                    val verticalAlignment = Alignments.centerVertically
                    val content = (anyOpt as RowSlot).content
                    // Row laid out from the start and centred vertically; 54 is the flag value
                    // passed to the measure policy helper.
                    val measurePolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeCompanion.constructor
                    if (composer.applier == null) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    RuntimeHelpers.updateNode(composer, currentCompositionLocalMap, UiNodeCompanion.setCompositionLocalMap)
                    val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        KeyHashUpdater.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, materializedModifier, UiNodeCompanion.setModifier)
                    // The slot's content is called with the row scope as receiver, so row-only
                    // modifiers such as weight are valid inside it.
                    content.invoke(RowScopeImpl.INSTANCE, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // anyOpt is the close callback; the fixed string is handed to the button as an
                    // identifier alongside it.
                    CloseButton.render(anyOpt as Function0<*>, null, "auth0_close_button", composer, 3072, 6)
                }
                return unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column scrolls vertically with a scroll state kept in the composer, so
                    // the scroll position survives recomposition; a further modifier is chained
                    // after it.
                    val scrollModifier = ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(composer))
                        .then(androidx.compose.foundation.layout.c_2.a)
                    val verticalArrangement = Arrangements.center
                    val horizontalAlignment = Alignments.start
                    // The context is needed below because paragraph texts are read with getString,
                    // not through the composer.
                    val context = anyOpt as Context
                    // Column centred vertically and aligned to the start, using the same manual
                    // node sequence as the other layout branches.
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, scrollModifier)
                    val nodeFactory = UiNodeCompanion.constructor
                    if (composer.applier == null) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    RuntimeHelpers.updateNode(composer, currentCompositionLocalMap, UiNodeCompanion.setCompositionLocalMap)
                    val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        KeyHashUpdater.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, materializedModifier, UiNodeCompanion.setModifier)
                    // The title comes from stringResource through the composer, unlike the
                    // paragraph texts below.
                    val title = StringResources.stringResource(composer, R.string.pago_secure_screen_how_we_protect_your_data)
                    val paddedModifier = androidx.compose.foundation.layout.b.f(modifier, 24f, 0.0f, 2)
                    // The same 12 is used as the title's bottom padding and as the height of the
                    // closing spacer.
                    val bottomPadding = 12f
                    val spacerHeight = bottomPadding
                    // The title text gets horizontal padding of 24 plus 16 on top and 12 below.
                    StyledText.render(
                        title, "blackBold16",
                        androidx.compose.foundation.layout.b.h(paddedModifier, 0.0f, 16f, 0.0f, bottomPadding, 5),
                        8388611, 0, false, false, null, composer, 3456, 1008,
                    )
                    // The paragraph loop runs inside its own replace group so the slots it uses
                    // stay apart from the spacer emitted after it.
                    composer.startReplaceGroup(-1785902550)
                    // The list of five image, title and body triples is rebuilt on every run of
                    // this body, and each string is read again through the context; paragraphs
                    // render in list order.
                    for ((image, paragraphTitle, body) in listOf(
                        Triple(
                            ImageAssets.path("bills/img_find_out_how1"),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_1_title),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_1_body_text),
                        ),
                        Triple(
                            ImageAssets.path("bills/img_find_out_how2"),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_2_title),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_2_body_text),
                        ),
                        Triple(
                            ImageAssets.path("bills/img_find_out_how3"),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_3_title),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_3_body_text),
                        ),
                        Triple(
                            ImageAssets.path("bills/img_find_out_how4"),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_4_title),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_4_body_text),
                        ),
                        Triple(
                            ImageAssets.path("bills/img_find_out_how5"),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_5_title),
                            context.getString(R.string.pago_payment_find_out_how_paragraph_5_body_text),
                        ),
                    )) {
                        // Each triple becomes one image, title and body block with grey body text;
                        // the image path is cast to String.
                        ImageTitleBody.render(image as String, paragraphTitle, body, "greyRegular14", composer, 0, 0)
                    }
                    composer.endReplaceGroup()
                    // The closing spacer keeps the last paragraph 12 away from the end of the
                    // scrollable content.
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacerHeight))
                    composer.endNode()
                }
                return unit
            }
            10 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (composer.shouldExecute(if ((intValue and 3) != 2) true else executeOtherwise, intValue and 1)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return unit
            }
            else -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // The activity cast and the read of its lazy viewModel property happen before the
                // skip check, so a wrong anyOpt type throws even on a skipped call.
                val activity = anyOpt as PagoAuth0Activity
                val viewModelLazy = activity.viewModel
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Two effects are created, each remembered in its own keyed group and rebuilt
                    // only when the activity instance changes.
                    composer.startReplaceGroup(426146809)
                    val changedInstance = composer.changedInstance(activity)
                    var rememberedFirstEffect = composer.rememberedValue()
                    if (changedInstance || rememberedFirstEffect === empty) {
                        rememberedFirstEffect = Auth0Effect(activity, null, 0)
                        composer.updateRememberedValue(rememberedFirstEffect)
                    }
                    val firstEffect = rememberedFirstEffect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // The effect is keyed on Unit, a value that never changes, so recomposition
                    // alone gives it no new key; the same holds for the second effect.
                    RuntimeHelpers.launchedEffect(composer, unit, firstEffect)
                    composer.startReplaceGroup(426161905)
                    val changedInstance1 = composer.changedInstance(activity)
                    var rememberedSecondEffect = composer.rememberedValue()
                    if (changedInstance1 || rememberedSecondEffect === empty) {
                        rememberedSecondEffect = Auth0Effect(activity, null, 1)
                        composer.updateRememberedValue(rememberedSecondEffect)
                    }
                    val secondEffect = rememberedSecondEffect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    RuntimeHelpers.launchedEffect(composer, unit, secondEffect)
                    // The view model's uiState flow is collected as Compose state; every new value
                    // recomposes this body and picks the branch below.
                    val value = FlowState.collectAsState(
                        ((viewModelLazy as Lazy<*>).value as Auth0ViewModel).uiState,
                        composer,
                    ).value as Auth0UiState
                    // Each of the four state types gets its own replace group key, so moving
                    // between states replaces the previous screen's slots.
                    if (value is Auth0Loading) {
                        composer.startReplaceGroup(426185293)
                        // While loading, only an empty box is drawn, filled with the theme's
                        // background colour on a rectangle shape with a further modifier chained
                        // on.
                        BoxLayout.box(
                            androidx.compose.foundation.a_2.a(
                                modifier,
                                ColorUtils.toColor(ThemeColors.byName("colorBackground")),
                                Shapes.rectangle,
                            ).then(androidx.compose.foundation.layout.c_2.c),
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else if (value is Auth0Accounts) {
                        composer.startReplaceGroup(426192498)
                        val accounts = value.accounts
                        // The view model is read again from the lazy holder; for a Lazy that is
                        // already set this yields the same instance as in the collect call above.
                        val selectViewModel = (viewModelLazy as Lazy<*>).value as Auth0ViewModel
                        composer.startReplaceGroup(426195916)
                        // The bound method reference is remembered per view model instance, so the
                        // account list gets the same callback object on each recomposition while
                        // the view model stays the same.
                        val changedInstance2 = composer.changedInstance(selectViewModel)
                        var rememberedSelect = composer.rememberedValue()
                        if (changedInstance2 || rememberedSelect === empty) {
                            // The method reference is stored first and then assigned to the local,
                            // so the stored and the returned objects are identical.
                            val selectReference = selectViewModel::onAccountSelected
                            composer.updateRememberedValue(selectReference)
                            rememberedSelect = selectReference
                        }
                        val selectFunction = rememberedSelect as KFunction<*>
                        composer.endReplaceGroup()
                        val onAccountSelected = selectFunction as Function1<*, *>
                        val closeViewModel = (viewModelLazy as Lazy<*>).value as Auth0ViewModel
                        composer.startReplaceGroup(426198121)
                        val changedInstance3 = composer.changedInstance(closeViewModel)
                        var rememberedClose = composer.rememberedValue()
                        if (changedInstance3 || rememberedClose === empty) {
                            val closeReference = closeViewModel::onClosePressed
                            composer.updateRememberedValue(closeReference)
                            rememberedClose = closeReference
                        }
                        val closeFunction = rememberedClose as KFunction<*>
                        composer.endReplaceGroup()
                        // The account list gets the accounts, a one-argument select callback and a
                        // no-argument close callback.
                        Auth0AccountsScreen.render(accounts, onAccountSelected, closeFunction as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (value is Auth0Authorize) {
                        composer.startReplaceGroup(426201911)
                        // The authorization model supplies the URL to open, the redirect URI to
                        // watch for and extra script for the web view.
                        val authorizeModel: PagoAuth0AuthorizeModel = value.model
                        val authorizationUrl = authorizeModel.authorizationUrl
                        val redirectUri = authorizeModel.redirectUri
                        val customJs = authorizeModel.customJs
                        val closeViewModel = (viewModelLazy as Lazy<*>).value as Auth0ViewModel
                        composer.startReplaceGroup(426209865)
                        val changedInstance2 = composer.changedInstance(closeViewModel)
                        var rememberedClose = composer.rememberedValue()
                        if (changedInstance2 || rememberedClose === empty) {
                            // Same remember rule as the account branch: a new close reference is
                            // made only when the view model instance differs or the slot is empty.
                            rememberedClose = closeViewModel::onClosePressed
                            composer.updateRememberedValue(rememberedClose)
                        }
                        val closeFunction = rememberedClose as KFunction<*>
                        composer.endReplaceGroup()
                        val onClose = closeFunction as Function0<*>
                        val loadingViewModel = (viewModelLazy as Lazy<*>).value as Auth0ViewModel
                        composer.startReplaceGroup(426212041)
                        val changedInstance3 = composer.changedInstance(loadingViewModel)
                        var rememberedLoading = composer.rememberedValue()
                        if (changedInstance3 || rememberedLoading === empty) {
                            // displayLoading is passed on as a one-argument callback, so the web
                            // view can report its loading state back to the view model.
                            rememberedLoading = loadingViewModel::displayLoading
                            composer.updateRememberedValue(rememberedLoading)
                        }
                        val loadingFunction = rememberedLoading as KFunction<*>
                        composer.endReplaceGroup()
                        val onLoading = loadingFunction as Function1<*, *>
                        val redirectViewModel = (viewModelLazy as Lazy<*>).value as Auth0ViewModel
                        composer.startReplaceGroup(426214509)
                        val changedInstance4 = composer.changedInstance(redirectViewModel)
                        var rememberedRedirect = composer.rememberedValue()
                        if (changedInstance4 || rememberedRedirect === empty) {
                            // The redirect handler is remembered under its own key and then cast
                            // to a no-argument function for the web view.
                            rememberedRedirect = redirectViewModel::onRedirectDetected
                            composer.updateRememberedValue(rememberedRedirect)
                        }
                        val redirectFunction = rememberedRedirect as KFunction<*>
                        composer.endReplaceGroup()
                        // All three view model callbacks reach the web view screen as stable
                        // objects, created only on first composition or on a view model change.
                        Auth0WebViewScreen.render(
                            authorizationUrl, redirectUri, customJs, onClose, onLoading,
                            redirectFunction as Function0<*>, composer, 0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The state is expected to be one of the four handled types; any other
                        // value opens and closes an empty group and then throws
                        // NoWhenBranchMatchedException.
                        if (value !is Auth0Status) {
                            composer.startReplaceGroup(426183796)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        // From here the value is known to be a status state and is passed on as
                        // is.
                        composer.startReplaceGroup(426218161)
                        val status = value
                        val primaryViewModel = (viewModelLazy as Lazy<*>).value as Auth0ViewModel
                        composer.startReplaceGroup(426221264)
                        val changedInstance2 = composer.changedInstance(primaryViewModel)
                        var rememberedPrimary = composer.rememberedValue()
                        if (changedInstance2 || rememberedPrimary === empty) {
                            // The primary and close buttons each get their own remembered view
                            // model method reference, built under separate group keys.
                            val primaryReference = primaryViewModel::onStatusPrimaryButton
                            composer.updateRememberedValue(primaryReference)
                            rememberedPrimary = primaryReference
                        }
                        val primaryFunction = rememberedPrimary as KFunction<*>
                        composer.endReplaceGroup()
                        val onPrimary = primaryFunction as Function0<*>
                        val closeViewModel = (viewModelLazy as Lazy<*>).value as Auth0ViewModel
                        composer.startReplaceGroup(426223598)
                        val changedInstance3 = composer.changedInstance(closeViewModel)
                        var rememberedClose = composer.rememberedValue()
                        if (changedInstance3 || rememberedClose === empty) {
                            val closeReference = closeViewModel::onStatusCloseButton
                            composer.updateRememberedValue(closeReference)
                            rememberedClose = closeReference
                        }
                        val closeFunction = rememberedClose as KFunction<*>
                        composer.endReplaceGroup()
                        // The status screen gets the status plus two no-argument callbacks, one
                        // for each button.
                        Auth0StatusScreen.render(status, onPrimary, closeFunction as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                return unit
            }
        }
    }
}
