/*
 * Pairs a coroutine Mutex with a config subscriber that can be swapped later.
 */
package app.session

import app.input.config.ConfigSubscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(val mutex: Mutex, var subscriber: ConfigSubscriber? = null)
