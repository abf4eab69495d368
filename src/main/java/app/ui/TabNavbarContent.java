/*
 * Compose content that re-renders one part of a tab navbar from stored arguments. Variant 0 draws
 * the track indicator and any other variant draws the tab indicator, each with the same config,
 * item list, selected index and composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pago.ui.config.models.PagoTabNavbarConfig;

import app.util5.TabNavbarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabNavbarContent implements Function2 {
    public final int variant;
    public final PagoTabNavbarConfig config;
    public final List items;
    public final int selectedIndex;
    public final int changedFlags;

    /**
     * The last argument picks the variant, and changedFlags keeps the caller's flags so invoke can
     * pass them on again.
     */
    public TabNavbarContent(PagoTabNavbarConfig pagoTabNavbarConfig, List list, int selectedIndex, int changedFlags, int variant) {
        this.variant = variant;
        this.config = pagoTabNavbarConfig;
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.changedFlags = changedFlags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0: {
                // OR-ing in 1 before updateChangedFlags sets the low bit whatever was stored, e.g.
                // stored flags 4 become 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TabNavbarKt.renderTrackIndicator(this.config, this.items, this.selectedIndex, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TabNavbarKt.drawTabIndicator(this.config, this.items, this.selectedIndex, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
