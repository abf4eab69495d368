/*
 * Runs as a two-argument suspend lambda that looks for one Compose screen action and collects it
 * into a shared list. create copies the four captured values into a new instance bound to the
 * given continuation, and invoke runs that copy's invokeSuspend at once. invokeSuspend asks
 * screenFork for the action matching rootNode and gestureData, and appends it to resultList only
 * when one is found. The list is shared with whoever built the lambda, so results pile up there
 * rather than in the return value.
 */
package com.uxcam.internals.screenaction;

import app.lazy.Unit;
import app.util5.CoroutineResults;

import scope.CoroutineScope;

import com.uxcam.screenaction.compose.RadiographyFork;
import com.uxcam.screenaction.models.GestureData;

import intrinsics.CoroutineSingletons;

import continuation.SuspendLambdaBase;

import java.util.List;

import kotlin.coroutines.Continuation;

import functions.DefinitionFunction;

public final class AddComposeActionCoroutine extends SuspendLambdaBase implements DefinitionFunction {
    public final RadiographyFork screenFork;
    public final ViewNode rootNode;
    public final GestureData gestureData;
    public final List resultList;

    public AddComposeActionCoroutine(RadiographyFork radiographyFork, ViewNode viewNode, GestureData gestureData, List list, Continuation continuation) {
        // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.screenFork = radiographyFork;
        this.rootNode = viewNode;
        this.gestureData = gestureData;
        this.resultList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddComposeActionCoroutine(this.screenFork, this.rootNode, this.gestureData, this.resultList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddComposeActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.checkResult(obj);
        ComposeScreenAction composeScreenAction = this.screenFork.getComposeScreenAction(this.rootNode, this.gestureData);
        if (composeScreenAction != null) {
            // Returns add's boolean result, boxed, while a null action returns null and leaves the
            // list unchanged.
            return this.resultList.add(composeScreenAction);
        }
        return null;
    }
}
