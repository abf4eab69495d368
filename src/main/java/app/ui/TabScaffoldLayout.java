/*
 * Function2 with three uses, chosen by a variant that each constructor fixes. Variant 0 is
 * composable content that calls renderTabPager with the stored pager arguments, and variant 1
 * calls TransactionBindingBase.render. Variant 2 is a scaffold measure policy: it subcomposes and
 * measures the top bar, snackbar, floating button, bottom bar and main content, then returns a
 * layout whose placement is done by ScaffoldPlacement. Every variant reuses the same Object fields
 * with different meanings, so each constructor must agree with its branch in invoke on which field
 * holds what.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.LayoutDirection;

import app.pago.ui.config.models.PagoTabStyle;

import app.util5.TabNavbarKt;
import app.util5.TransactionBindingBase;

import composable.ComposeStyle;

import insets.InnerPadding;
import insets.ScreenInsets;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import placement.MeasurableNode;
import placement.MeasuredNode;
import placement.SlotMeasureScope;

import scaffold.FabPosition;

import slots.ComposeSlot;

import ui.compose.ScaffoldConstants;
import ui.compose.ScaffoldPlacement;
import ui.compose.ScaffoldSlot;
import ui.compose.ScaffoldState;

import ui.pager2.PagerStateHolder;

import unit.ConstraintsOffsets;
import unit.PackedConstraints;

public final class TabScaffoldLayout implements Function2 {
    public final int variant;
    /**
     * Untyped slots whose meaning depends on variant, e.g. count is the pager state in variant 0,
     * a string in variant 1 and the top bar content in variant 2.
     */
    public final Object content;
    public final Object fab;
    public final Object count;
    public final Object main;
    public final Object snackbar;
    public final Object bottomBar;
    public final Object state;
    /**
     * position is an int passed straight to renderTabPager in variant 0, the caller's changed
     * flags in variant 1 and the floating button mode in variant 2.
     */
    public final int position;

    /**
     * Variant 1: the strings go to content and count, the slot to fab, the styles to main and
     * state, the three-argument function to snackbar and the two-argument one to bottomBar.
     */
    public TabScaffoldLayout(String str, ComposeSlot composeSlot, String str2, ComposeStyle composeStyle, Function3 function3, Function2 definitionFunction, ComposeStyle composeStyle2, int i) {
        this.variant = 1;
        this.content = str;
        this.fab = composeSlot;
        this.count = str2;
        this.main = composeStyle;
        this.snackbar = function3;
        this.bottomBar = definitionFunction;
        this.state = composeStyle2;
        this.position = i;
    }

    /**
     * Variant 0: the items list goes in content, the pager state in count, the tab style in
     * snackbar, the two slots in fab and bottomBar, the callback in state and the style in main.
     */
    public TabScaffoldLayout(ArrayList arrayList, PagerStateHolder pagerState, PagoTabStyle pagoTabStyle, int i, ComposeSlot composeSlot, ComposeSlot composeSlot2, Function1 function1, ComposeStyle composeStyle, int i2) {
        this.variant = 0;
        this.content = arrayList;
        this.count = pagerState;
        this.snackbar = pagoTabStyle;
        this.position = i;
        this.fab = composeSlot;
        this.bottomBar = composeSlot2;
        this.state = function1;
        this.main = composeStyle;
    }

    /**
     * Variant 2: the insets go in content; the top bar, snackbar, floating button, bottom bar and
     * main content functions go in count, snackbar, fab, bottomBar and main; the button mode goes
     * in position and the scaffold state in state.
     */
    public TabScaffoldLayout(ScreenInsets windowInsets, Function2 definitionFunction, Function2 definitionFunction2, Function2 definitionFunction3, int i, Function2 definitionFunction4, ScaffoldState scaffoldState, Function2 definitionFunction5) {
        this.variant = 2;
        this.content = windowInsets;
        this.count = definitionFunction;
        this.snackbar = definitionFunction2;
        this.fab = definitionFunction3;
        this.position = i;
        this.bottomBar = definitionFunction4;
        this.state = scaffoldState;
        this.main = definitionFunction5;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The constant goes through updateChangedFlags in place of the caller's flags, so
                // this branch passes the same value on every call.
                TabNavbarKt.renderTabPager((ArrayList) this.content, (PagerStateHolder) this.count, (PagoTabStyle) this.snackbar, this.position, (ComposeSlot) this.fab, (ComposeSlot) this.bottomBar, (Function1) this.state, (ComposeStyle) this.main, composer, RecomposeScopeImplKt.updateChangedFlags(100687873));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here position holds the caller's changed flags, and OR-ing 1 sets their low bit
                // before updateChangedFlags.
                TransactionBindingBase.render((String) this.content, (ComposeSlot) this.fab, (String) this.count, (ComposeStyle) this.main, (Function3) this.snackbar, (Function2) this.bottomBar, (ComposeStyle) this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(this.position | 1));
                return Unit.INSTANCE;
            }
            default: {
                ScreenInsets windowInsets = (ScreenInsets) this.content;
                Function2 topBar = (Function2) this.count;
                Function2 snackbarContent = (Function2) this.snackbar;
                Function2 fabContent = (Function2) this.fab;
                Function2 bottomBarContent = (Function2) this.bottomBar;
                ScaffoldState scaffoldState = (ScaffoldState) this.state;
                SlotMeasureScope measureScope = (SlotMeasureScope) obj;
                PackedConstraints constraints = (PackedConstraints) obj2;
                // The spacing is in dp and is converted with roundToPx at each place it is used.
                float spacing = ScaffoldConstants.DEFAULT_SPACING;
                // The layout always takes the maximum width and height of the incoming
                // constraints, whatever the children measure.
                int layoutWidth = PackedConstraints.maxWidth(constraints.value);
                int layoutHeight = PackedConstraints.maxHeight(constraints.value);
                // The top bar, bottom bar and main content are measured with this copy, while the
                // snackbar and floating button get it reduced by the insets.
                long looseConstraints = PackedConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
                // The left and right insets depend on layout direction; the bottom inset read here
                // is read again from windowInsets in later steps.
                int left = windowInsets.left(measureScope.getLayoutDirection(), measureScope);
                int right = windowInsets.right(measureScope.getLayoutDirection(), measureScope);
                int bottom = windowInsets.bottom(measureScope);
                // CollectionsKt.first throws NoSuchElementException when a slot composes nothing
                // measurable, so each slot's content must emit at least one node.
                MeasuredNode topBarPlaceable = ((MeasurableNode) CollectionsKt.first(measureScope.subcompose(ScaffoldSlot.TopBar, topBar))).measure(looseConstraints);
                MeasurableNode snackbarMeasurable = (MeasurableNode) CollectionsKt.first(measureScope.subcompose(ScaffoldSlot.Snackbar, snackbarContent));
                // Negative offsets shrink the constraints by the insets, e.g. left 16, right 24
                // and bottom 48 give -40 horizontally and -48 vertically.
                int horizontalInset = -left - right;
                int verticalInset = -bottom;
                MeasuredNode snackbarPlaceable = snackbarMeasurable.measure(ConstraintsOffsets.offset(looseConstraints, horizontalInset, verticalInset));
                MeasuredNode fabPlaceable = ((MeasurableNode) CollectionsKt.first(measureScope.subcompose(ScaffoldSlot.Fab, fabContent))).measure(ConstraintsOffsets.offset(looseConstraints, horizontalInset, verticalInset));
                int fabWidth = fabPlaceable.width;
                int fabMode = this.position;
                FabPosition fabPosition;
                // A floating button measuring zero by zero counts as absent: fabPosition stays
                // null and no offset is reserved for it.
                if (fabWidth == 0 && fabPlaceable.height == 0) {
                    fabPosition = null;
                } else {
                    int fabHeight = fabPlaceable.height;
                    int fabLeft;
                    // Mode 0 puts the button at the start edge, modes 2 and 3 at the end edge, and
                    // any other mode in the centre; in right-to-left layouts start and end swap
                    // sides. Example: width 1080, button 140, spacing 16 px and no insets in a
                    // left-to-right end mode give 1080 - 16 - 140 = 924.
                    if (fabMode == 0) {
                        if (measureScope.getLayoutDirection() == LayoutDirection.Ltr) {
                            fabLeft = measureScope.roundToPx(spacing) + left;
                        } else {
                            fabLeft = layoutWidth - measureScope.roundToPx(spacing) - fabWidth - right;
                        }
                    } else if (fabMode != 2 && fabMode != 3) {
                        // Centring includes the inset difference, e.g. width 1080, button 140,
                        // left 0 and right 40 give (1080 - 140 - 40) / 2 = 450.
                        fabLeft = (layoutWidth - fabWidth + left - right) / 2;
                    } else if (measureScope.getLayoutDirection() != LayoutDirection.Ltr) {
                        fabLeft = measureScope.roundToPx(spacing) + left;
                    } else {
                        fabLeft = layoutWidth - measureScope.roundToPx(spacing) - fabWidth - right;
                    }
                    fabPosition = new FabPosition(fabLeft, fabHeight, 9);
                }
                MeasuredNode bottomBarPlaceable = ((MeasurableNode) CollectionsKt.first(measureScope.subcompose(ScaffoldSlot.BottomBar, bottomBarContent))).measure(looseConstraints);
                int snackbarOffset = 0;
                boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;
                Integer fabOffsetFromBottom;
                if (fabPosition != null) {
                    int fabSize = fabPosition.size;
                    int offset;
                    // With a bottom bar present and a mode other than 3, the button sits a spacing
                    // above the bar; otherwise it sits above the bottom inset. Example: bar 56,
                    // size 56 and spacing 16 give 16 + 56 + 56 = 128.
                    if (!bottomBarEmpty && fabMode != 3) {
                        int aboveBottomBar = bottomBarPlaceable.height + fabSize;
                        offset = measureScope.roundToPx(spacing) + aboveBottomBar;
                    } else {
                        offset = measureScope.roundToPx(spacing) + fabSize + windowInsets.bottom(measureScope);
                    }
                    fabOffsetFromBottom = offset;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbarPlaceable.height;
                // A snackbar of zero height leaves snackbarOffset at 0.
                if (snackbarHeight != 0) {
                    int base;
                    // The snackbar stacks above the floating button when there is one, else above
                    // the bottom bar, else above the bottom inset; e.g. a button offset of 128 and
                    // a snackbar of 48 give 176.
                    if (fabOffsetFromBottom != null) {
                        base = fabOffsetFromBottom;
                    } else {
                        Integer bottomBarHeight = bottomBarPlaceable.height;
                        if (bottomBarEmpty) {
                            bottomBarHeight = null;
                        }
                        base = bottomBarHeight != null ? bottomBarHeight.intValue() : windowInsets.bottom(measureScope);
                    }
                    snackbarOffset = base + snackbarHeight;
                }
                // The top padding is the top bar's height, or the top inset when the bar is empty;
                // the bottom padding likewise uses the bar's height or the bottom inset.
                float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? measureScope.toDp(windowInsets.top(measureScope)) : measureScope.toDp(topBarPlaceable.height);
                float bottomPadding = bottomBarEmpty ? measureScope.toDp(windowInsets.bottom(measureScope)) : measureScope.toDp(bottomBarPlaceable.height);
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                LayoutDirection ltr = LayoutDirection.Ltr;
                // Start and end padding follow layout direction: start is the left inset in
                // left-to-right layouts and the right inset otherwise, and end is the reverse.
                float startPadding = layoutDirection == ltr ? measureScope.toDp(windowInsets.left(layoutDirection, measureScope))
                        : measureScope.toDp(windowInsets.right(layoutDirection, measureScope));
                LayoutDirection layoutDirection2 = measureScope.getLayoutDirection();
                float endPadding = layoutDirection2 == ltr ? measureScope.toDp(windowInsets.right(layoutDirection2, measureScope))
                        : measureScope.toDp(windowInsets.left(layoutDirection2, measureScope));
                InnerPadding paddingValues = new InnerPadding(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is written before the main content is subcomposed, so that content
                // is composed after the new padding is stored.
                scaffoldState.paddingState.setValue(paddingValues);
                // The main content gets the unreduced constraints; the insets reach it through the
                // padding in the scaffold state.
                MeasuredNode contentPlaceable = ((MeasurableNode) CollectionsKt.first(measureScope.subcompose(ScaffoldSlot.MainContent, (Function2) this.main))).measure(looseConstraints);
                // The placement holds every measured node and the computed offsets; positions are
                // applied by ScaffoldPlacement when the layout is placed.
                ScaffoldPlacement placement = new ScaffoldPlacement(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, windowInsets, measureScope, layoutHeight, snackbarOffset, bottomBarPlaceable, fabPosition, fabPlaceable, fabOffsetFromBottom);
                // Reports no alignment lines and hands the placement block to the layout.
                return measureScope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placement);
            }
        }
    }
}
