/*
 * Holds one MethodRequest, created by CoroutineBuildersKt.create() for each instance.
 */
package app.data.state;

import runtime.CoroutineBuildersKt;
import runtime.MethodRequest;

import base.MarkerType;

public final class StateHolder extends MarkerType {
   public final MethodRequest state = CoroutineBuildersKt.create();
}
