/*
 * Keeps the state of a suspended RadiographyFork.getScreenAction call between resumptions. Its
 * fields save that call's locals, such as the child iterator, child nodes and gesture, so the walk
 * can continue where it stopped.
 */
package com.uxcam.internals.screenaction;

import com.uxcam.screenaction.compose.RadiographyFork;
import com.uxcam.screenaction.models.GestureData;

import continuation.ContinuationBase;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class GetScreenActionContinuation extends ContinuationBase {
    public final RadiographyFork fork;
    public RadiographyFork forkRef;
    public Iterator childIterator;
    public List childNodes;
    public GestureData gestureData;
    public Object resultValue;
    public int labelState;

    public GetScreenActionContinuation(RadiographyFork radiographyFork, Continuation continuation) {
        super(continuation);
        this.fork = radiographyFork;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.resultValue = resultValue;
        // The top bit marks this object as resuming, so getScreenAction reuses it and its saved
        // fields.
        this.labelState |= Integer.MIN_VALUE;
        // The arguments are null because resumption reads them from this object's fields.
        return this.fork.getScreenAction(null, null, this);
    }
}
