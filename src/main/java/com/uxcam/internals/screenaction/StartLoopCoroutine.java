/*
 * Runs as a suspend lambda that starts the tracker's loop on each captured view root. It walks
 * viewRoots in order and calls startLoop only for roots whose view is a ViewGroup, skipping the
 * rest. An empty list starts nothing. create makes a copy bound to a new continuation, and invoke
 * runs that copy right away, so one instance can be launched more than once.
 */
package com.uxcam.internals.screenaction;

import kotlinx.coroutines.CoroutineScope;

import android.view.ViewGroup;

import com.uxcam.screenaction.models.ViewRootData;
import com.uxcam.screenaction.tracker.ScreenActionTracker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.util5.CoroutineResults;
import kotlin.Unit;

public final class StartLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List viewRoots;
    public final ScreenActionTracker tracker;

    public StartLoopCoroutine(ArrayList arrayList, ScreenActionTracker screenActionTracker, Continuation continuation) {
        // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.viewRoots = arrayList;
        this.tracker = screenActionTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The cast always holds, since the constructor only accepts an ArrayList.
        return new StartLoopCoroutine((ArrayList) this.viewRoots, this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLoopCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.checkResult(obj);
        Iterator it = this.viewRoots.iterator();
        while (it.hasNext()) {
            ViewRootData viewRootData = (ViewRootData) it.next();
            // getView is read again for the cast, so a non-group root is passed over and never
            // cast.
            if (viewRootData.getView() instanceof ViewGroup) {
                this.tracker.startLoop((ViewGroup) viewRootData.getView());
            }
        }
        // Returns Unit after the whole list has been walked, with no suspension point.
        return Unit.INSTANCE;
    }
}
