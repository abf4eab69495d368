package app.coroutines

/*
 * Not built: DispatchLambda's kinds 15, 17, 18, 23 and its else branch (29), moved here verbatim from DispatchLambda.
 * No caller constructs them (they are Compose's own scroll / snapshot-observer lambdas the
 * decompiler merged in), and they read private members of library classes (ScrollState.accumulator,
 * ScrollableNode.contentInViewNode, ScrollingLogic.outerStateScope / latestScrollSource /
 * performScroll, SnapshotStateObserver.observedScopeMaps / currentMap and its scope map's fields,
 * LazyListState's scrollToBeConsumed / layoutInfoState / postLookaheadLayoutInfo / remeasurement /
 * placementScopeInvalidator / notifyPrefetchOnScroll) that the Kotlin backend can't reach across files.
 */

    private fun invoke15(q: Any?): Any? {
        val self = receiver as ScrollState
        val delta = q as Float

        val state = self
        // self.accumulator carries the sub-pixel remainder from earlier calls. With state 10, delta 2.3, e
        // 0.4 and a bound of 100: proposed 12.7, consumed 2.7, state becomes 13 and e becomes
        // -0.3.
        val proposed = state.value + delta + self.accumulator
        val clamped = proposed.coerceIn(0f, self.maxValue.toFloat())
        val withinBounds = proposed == clamped
        val consumed = clamped - state.value

        val rounded = Math.round(consumed)
        state.value = state.value + rounded
        self.accumulator = consumed - rounded

        // When clamped, only the distance actually moved is reported. With state 98, delta 5, e 0
        // and a bound of 100, this returns 2 rather than 5.
        return if (!withinBounds) consumed else delta
    }

    private fun invoke17(q: Any?): Any? {
        val self = receiver as ScrollableNode
        val position = q as LayoutCoordinates
        val node = self.contentInViewNode
        node.focusedChild = position
        // The focus check runs only while the focused child is tracked, and tracking stops
        // afterwards either way.
        if (node.trackingFocusedChild) {
            val focusedChild = node.getFocusedChildBounds()
            if (focusedChild != null && !with(node) { focusedChild.isMaxVisible(node.viewportSize.toSize()) }) {
                node.isAnimationRunning = true
                node.launchAnimation()
            }
        }
        node.trackingFocusedChild = false
        return Unit
    }

    private fun invoke18(q: Any?): Any? {
        val self = receiver as ScrollingLogic
        val offset = q as Offset

        val w = with(self) { self.outerStateScope.performScroll(offset, self.latestScrollSource) }
        return Offset(w.packedValue)
    }

    private fun invoke23(q: Any?): Any? {
        val self = receiver as SnapshotStateObserver
        synchronized(self.observedScopeMaps) {
            // Both !! throw unless an observed scope is active, so this may only run inside one.
            val observedScope = self.currentMap!!
            val currentScope = observedScope.currentScope!!
            val token = observedScope.currentToken
            var readValues = observedScope.currentScopeReads
            // The read set is created once per scope and registered in f under that scope before
            // first use.
            if (readValues == null) {
                readValues = MutableObjectIntMap<Any>()
                observedScope.currentScopeReads = readValues
                observedScope.scopeToValues[currentScope] = readValues
            }
            observedScope.recordRead(q as Any, token, currentScope, readValues)
        }
        return Unit
    }

    private fun invoke29(q: Any?): Any? {
        val self = receiver as LazyListState
        // The sign is flipped on entry and again on return, so the caller sees the same direction
        // it passed in.
        var delta = -(q as Float)
        var consumed = 0f
        // A negative delta needs d() and a positive delta needs c(); a zero delta always passes.
        if ((!(delta < 0f) || self.canScrollForward) && (!(delta > 0f) || self.canScrollBackward)) {
            if (!(abs(self.scrollToBeConsumed) <= 0.5f)) {
                throw IllegalStateException("entered drag with non-zero pending scroll")
            }
            // (The scrolled flag the bundled version set here has no field in the served LazyListState.)
            self.scrollToBeConsumed += delta
            // Scrolling happens only once more than half a pixel has built up, and the amount is
            // rounded to whole pixels, so 0.4 waits and 0.6 moves 1.
            if (abs(self.scrollToBeConsumed) > 0.5f) {
                val pending = self.scrollToBeConsumed
                val pixels = Math.round(pending)
                // The served LazyListState applies the scroll to its measure result in place and reports
                // whether it could (the bundled one returned a scrolled copy or null).
                val measured = self.layoutInfoState.value as LazyListMeasureResult
                val toPage: LazyListMeasureResult? = if (measured.tryToApplyScrollWithoutRemeasure(pixels, !self.hasLookaheadPassOccurred)) measured else null
                var lastAction: LazyListMeasureResult? = null
                if (toPage != null) {
                    val currentPage = self.postLookaheadLayoutInfo
                    // When a current page exists, both lookups must succeed before anything is
                    // applied.
                    if (currentPage != null) {
                        val intersectPage = if (currentPage.tryToApplyScrollWithoutRemeasure(pixels, true)) currentPage else null
                        if (intersectPage != null) {
                            self.postLookaheadLayoutInfo = intersectPage
                            lastAction = toPage
                        }
                    } else {
                        lastAction = toPage
                    }
                }
                if (lastAction != null) {
                    self.applyMeasureResult(lastAction, self.hasLookaheadPassOccurred, true)
                    self.placementScopeInvalidator.invalidateScope()
                    self.notifyPrefetchOnScroll(pending - self.scrollToBeConsumed, lastAction)
                } else {
                    self.remeasurement?.forceRemeasure()
                    self.notifyPrefetchOnScroll(pending - self.scrollToBeConsumed, self.layoutInfo)
                }
            }
            // Any remainder above half a pixel is taken off the reported consumption and dropped
            // rather than carried over.
            if (!(abs(self.scrollToBeConsumed) <= 0.5f)) {
                delta -= self.scrollToBeConsumed
                self.scrollToBeConsumed = 0f
            }
            consumed = delta
        }
        // When the guard above fails, this returns -0f and nothing is consumed.
        return -consumed
    }
