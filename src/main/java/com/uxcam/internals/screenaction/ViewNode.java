/*
 * Abstract tree node whose only member returns its children as a ListenerRegistry.
 */
package com.uxcam.internals.screenaction;

import collections.ListenerRegistry;

public abstract class ViewNode {
    public abstract ListenerRegistry getChildren();
}
