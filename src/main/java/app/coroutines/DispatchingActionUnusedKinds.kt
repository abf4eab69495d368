/*
 * Four branches, each picked by its kind and each casting the target to its own type. Kind 22
 * delivers a snapshot observer's pending change notifications and repeats while more changes drain
 * in. Kind 12 runs a clickable node's click action and reports it as handled. Kind 7 completes a
 * completable emitter at most once by swapping in the disposed marker. Kind 17 saves a holder's
 * value through its saver.
 */
package app.coroutines

/*
 * Not built: DispatchingAction's kinds 22, 12, 7 and 17, moved here verbatim from DispatchingAction.
 * No caller constructs them (Compose's own snapshot-observer notification, click-node and saveable-holder lambdas
 * and RxJava's CompletableCreate emitter completion, which the decompiler merged in), and they read private members of SnapshotStateObserver
 * (observedScopeMaps, sendingNotifications, the scope map's invalidated / onChanged) and
 * AbstractClickableNode (onClick) CompletableCreate.Emitter (downstream) and SaveableHolder (saver, value) that the Kotlin backend can't reach
 * across files (code generation fails on the synthetic accessor).
 */
            22 -> {
                val observer = target as SnapshotStateObserver
                // The loop repeats while drainChanges returns true, so changes that arrive while
                // callbacks run are delivered in a further round.
                do {
                    synchronized(observer.observedScopeMaps) {
                        // The flag stops a nested call from delivering again, though that call
                        // still drains changes in the loop.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.observedScopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as SnapshotStateObserver.ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Walks the occupied slots of the set, eight slots per metadata word.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // A group whose eight metadata bytes all mark empty or
                                            // deleted slots is skipped whole.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // This is 8 for every group before the last and 7
                                                // for the last one, because the complemented
                                                // difference has its sign bit clear only when group
                                                // equals lastIndex.
                                                val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (bit in 0 until bitCount) {
                                                    // A low byte below 0x80 marks an occupied slot,
                                                    // whose element gets the callback.
                                                    if ((slot and 0xFFL) < 0x80L) {
                                                        onChanged(elements[(group shl 3) + bit] as Any)
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (bitCount != 8) break
                                            }
                                            if (group == lastIndex) break
                                            group++
                                        }
                                    }
                                    // The set is cleared after its callbacks, so each change is
                                    // reported once per round.
                                    invalidated.clear()
                                }
                            } finally {
                                // The flag is reset even when a callback throws, so later
                                // notifications are not blocked.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return Unit
            }

            12 -> {
                val semantics = target as AbstractClickableNode
                semantics.onClick.invoke()
                return true
            }
            7 -> {
                val reference = target as CompletableCreate.Emitter
                val current = reference.get()
                val disposed = DisposableHelper.DISPOSED

                if (current !== disposed) {
                    // getAndSet lets only one of several racing callers see a marker other than
                    // disposed and complete downstream.
                    val previous = reference.getAndSet(disposed) as Disposable?
                    if (previous !== disposed) {
                        try {
                            reference.downstream.onComplete()
                        } finally {
                            // The previous disposable is released even if onComplete throws.
                            previous?.dispose()
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val entry = target as SaveableHolder<Any?>
                val saver = entry.saver
                val value = entry.value
                // A null value fails here, before the saver is called.
                value ?: throw IllegalArgumentException("Value should be initialized")
                return with(saver) { entry.save(value) }
            }
