/*
 * Renders the dialog navigator's back stack through two composables that share remembered state.
 * showDialogs reads the back stack as state and keeps a remembered list of the entries to show.
 * trackVisibleEntries then watches each entry's lifecycle against that list. Each listed entry
 * goes to lf_2.a with a remembered onDismiss and its content. The transition set and a second
 * remembered list, dialogsToDispose, go to a final effect; the per-dialog content also gets
 * dialogsToDispose.
 */
package dao

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import ea0.x_2
import f2.f_2
import g2.l_2
import h2.r_2
import h3.s0_2
import k3.s1
import p8.k
import r8.m_2
import r8.n_2
import r8.o_2
import app.util5.lf_2
import x1.v_2
import x1.y1_2

// A decompiled copy of the navigation library's dialog host (one dialog per back stack entry of
// the dialog navigator), moved here from EntityInsertionAdapter's companion; nothing calls it.
object DialogEntriesHost {

    // Shows a dialog for every back stack entry of the navigator that has reached STARTED
    // (every entry while in inspection mode).
    @JvmStatic
    fun showDialogs(dialogNavigator: o_2, composer: Composer, changed: Int) {
        // The group key is fixed, so slots match across recompositions only while every
        // rememberedValue call below keeps its order, since each call reads the next slot.
        val currentComposer = composer.startRestartGroup(294589392)
        // The navigator's flag sits in bits 1 to 3: 4 when it changed, 2 when it did not.
        val dirty = changed or (if (currentComposer.changed(dialogNavigator)) 4 else 2)
        // For example, with changed 0 and the same navigator, dirty is 2 and 2 and 3 is 2, so a
        // skipping composer skips; with a new navigator, dirty is 4 and the body runs.
        if ((dirty and 3) != 2 || !currentComposer.skipping) {
            val saveableStateHolder = l_2.d(currentComposer)
            val backStackState = v_2.j(dialogNavigator.b().e, currentComposer)
            val backStack = backStackState.value as List<*>
            val inInspectionMode = currentComposer.consume(s1.a) as Boolean
            val backStackChanged = currentComposer.changed(backStack)
            var rememberedDialogs = currentComposer.rememberedValue()
            val empty = x1.o_2.b
            // The list is rebuilt on every back stack change or when the slot still holds the same
            // object as empty.
            if (backStackChanged || rememberedDialogs === empty) {
                val dialogs = r_2<k>()
                rememberedDialogs = dialogs
                val started = ArrayList<k>()
                for (element in backStack) {
                    val entry = element as k
                    // An entry still at CREATED is left out, unless in inspection mode.
                    if (inInspectionMode || entry.h.d >= Lifecycle.State.STARTED) {
                        started.add(entry)
                    }
                }
                dialogs.addAll(started)
                currentComposer.updateRememberedValue(rememberedDialogs)
            }
            val visibleDialogs = rememberedDialogs as r_2<k>
            trackVisibleEntries(visibleDialogs, backStackState.value as Collection<k>, currentComposer, 0)
            val transitionsState = v_2.j(dialogNavigator.b().f, currentComposer)
            var rememberedToDispose = currentComposer.rememberedValue()
            if (rememberedToDispose === empty) {
                rememberedToDispose = r_2<k>()
                currentComposer.updateRememberedValue(rememberedToDispose)
            }
            val dialogsToDispose = rememberedToDispose as r_2<k>
            // This replace group lets the number of per-dialog slots change between compositions
            // without shifting the slots read after the loop.
            currentComposer.startReplaceGroup(1361037007)
            val iterator = visibleDialogs.listIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val destination = entry.b as n_2
                // True only when the caller's flags report a new navigator, which forces a new
                // onDismiss for every entry.
                val navigatorChanged = (dirty and 0xe) == 4
                val dismissChanged = navigatorChanged or currentComposer.changedInstance(entry)
                var onDismiss = currentComposer.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = bc0.c_2(dialogNavigator, 26, entry)
                    currentComposer.updateRememberedValue(onDismiss)
                }
                lf_2.a(
                    onDismiss as n90.a_2,
                    destination.l,
                    f_2.d(
                        1129586364,
                        r8.k(entry, dialogNavigator, saveableStateHolder, dialogsToDispose, destination),
                        currentComposer
                    ),
                    currentComposer,
                    384
                )
            }
            currentComposer.endReplaceGroup()
            val transitions = transitionsState.value as Set<*>
            val effectChanged = currentComposer.changed(transitionsState) or ((dirty and 0xe) == 4)
            var effect = currentComposer.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = bx.c_2(transitionsState, dialogNavigator, dialogsToDispose, null, 13)
                currentComposer.updateRememberedValue(effect)
            }
            v_2.f(transitions, dialogsToDispose, effect as n90.f_2, currentComposer)
        } else {
            currentComposer.skipToGroupEnd()
        }
        // The scope comes back only when this group can recompose; the object stored on it keeps
        // the navigator and the caller's original flags.
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            (scope as y1_2).d = x_2(changed, 9, dialogNavigator)
        }
    }

    // Observes the lifecycle of each entry to keep the list of visible entries up to date.
    @JvmStatic
    fun trackVisibleEntries(visibleEntries: List<k>, entries: Collection<k>, composer: Composer, changed: Int) {
        val currentComposer = composer.startRestartGroup(1537894851)
        // The mask 0x13 keeps the force bit and the two "same" bits. With both arguments unchanged
        // and changed 0, 2 or 16 is 18, so a skipping composer skips; a new visibleEntries gives
        // 20, masked to 16, and the body runs.
        if ((((if (currentComposer.changedInstance(visibleEntries)) 4 else 2) or changed or
                (if (currentComposer.changedInstance(entries)) 32 else 16)) and 0x13) == 18 &&
            currentComposer.skipping
        ) {
            currentComposer.skipToGroupEnd()
        } else {
            val inInspectionMode = currentComposer.consume(s1.a) as Boolean
            for (entry in entries) {
                val lifecycle = entry.h
                val invalid = currentComposer.changed(inInspectionMode) or
                    currentComposer.changedInstance(visibleEntries) or
                    currentComposer.changedInstance(entry)
                var effect = currentComposer.rememberedValue()
                // Each entry holds its own slot, rebuilt when the inspection mode, the visible
                // list or that entry changes.
                if (invalid || effect === x1.o_2.b) {
                    effect = m_2(visibleEntries, entry, inInspectionMode)
                    currentComposer.updateRememberedValue(effect)
                }
                v_2.d(lifecycle, effect as n90.d_2, currentComposer)
            }
        }
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            (scope as y1_2).d = s0_2(visibleEntries, entries, changed, 5)
        }
    }
}
