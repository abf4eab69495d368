/*
 * Wraps a one-argument function as an androidx Observer, so each change notification passes the
 * new value on to that function. The same function is returned by getFunctionDelegate, and equals
 * and hashCode are built on it. This lets an adapter match any other Observer that is also a
 * FunctionAdapter by comparing the functions they wrap. The kind field is stored and branched on
 * in every method, but it never enters the comparison or the hash.
 */
package app.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality and hash follow the wrapped function.
// Every kind behaves the same.
class ObserverAdapter(val callback: Function1<Any?, Any?>, val kind: Int) :
  Observer<Any?>, FunctionAdapter {

  /**
   * Passes the value to callback and discards whatever the callback returns; the value may be null
   * because the observer is typed on Any?.
   */
  override fun onChanged(value: Any?) {
    // Kinds 0 through 28 each have their own branch, and any other value, including negatives,
    // goes to else; for example, kind 3 and kind 40 both end in exactly one callback(value) call.
    when(kind){
      // If the callback throws, the exception leaves onChanged and reaches whoever dispatched the
      // change, since nothing here catches it.
      0 -> callback(value)
      1 -> callback(value)
      2 -> callback(value)
      3 -> callback(value)
      4 -> callback(value)
      5 -> callback(value)
      6 -> callback(value)
      7 -> callback(value)
      8 -> callback(value)
      9 -> callback(value)
      10 -> callback(value)
      11 -> callback(value)
      12 -> callback(value)
      13 -> callback(value)
      14 -> callback(value)
      15 -> callback(value)
      16 -> callback(value)
      17 -> callback(value)
      18 -> callback(value)
      19 -> callback(value)
      20 -> callback(value)
      21 -> callback(value)
      22 -> callback(value)
      23 -> callback(value)
      24 -> callback(value)
      25 -> callback(value)
      26 -> callback(value)
      27 -> callback(value)
      28 -> callback(value)
      else -> callback(value)
    }
  }

  /**
   * Returns the wrapped function itself, which is what equals on the other side reads when two
   * adapters are compared.
   */
  override fun getFunctionDelegate(): Function<*> {
    // Each branch returns the same callback reference, whatever kind holds.
    when(kind){
      0 -> return callback
      1 -> return callback
      2 -> return callback
      3 -> return callback
      4 -> return callback
      5 -> return callback
      6 -> return callback
      7 -> return callback
      8 -> return callback
      9 -> return callback
      10 -> return callback
      11 -> return callback
      12 -> return callback
      13 -> return callback
      14 -> return callback
      15 -> return callback
      16 -> return callback
      17 -> return callback
      18 -> return callback
      19 -> return callback
      20 -> return callback
      21 -> return callback
      22 -> return callback
      23 -> return callback
      24 -> return callback
      25 -> return callback
      26 -> return callback
      27 -> return callback
      28 -> return callback
      else -> return callback
    }
  }

  /**
   * Accepts only an object that is both an Observer and a FunctionAdapter, then compares that
   * object's delegate to callback with ==; a null argument fails the first type check and yields
   * false.
   */
  override fun equals(other: Any?): Boolean {
    when(kind){
      // kind is not compared, so ObserverAdapter(f, 0) equals ObserverAdapter(f, 7): the second is
      // an Observer and a FunctionAdapter, its delegate is f, and f == f holds.
      0 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      1 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      2 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      3 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      4 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      5 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      6 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      7 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      8 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      9 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      10 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      11 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      12 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      13 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      14 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      15 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      16 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      17 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      18 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      19 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      20 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      21 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      22 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      23 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      24 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      25 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      26 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      27 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      28 -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
      else -> return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }
  }

  /**
   * Hashes callback alone, so any two adapters that equals treats as equal, such as the kind 0 and
   * kind 7 pair around f, also get the same hash; this holds only while the wrapped function's own
   * equals and hashCode agree with each other.
   */
  override fun hashCode(): Int {
    when(kind){
      // The same value, callback.hashCode(), results for every kind, matching the kind-blind
      // comparison in equals.
      0 -> return callback.hashCode()
      1 -> return callback.hashCode()
      2 -> return callback.hashCode()
      3 -> return callback.hashCode()
      4 -> return callback.hashCode()
      5 -> return callback.hashCode()
      6 -> return callback.hashCode()
      7 -> return callback.hashCode()
      8 -> return callback.hashCode()
      9 -> return callback.hashCode()
      10 -> return callback.hashCode()
      11 -> return callback.hashCode()
      12 -> return callback.hashCode()
      13 -> return callback.hashCode()
      14 -> return callback.hashCode()
      15 -> return callback.hashCode()
      16 -> return callback.hashCode()
      17 -> return callback.hashCode()
      18 -> return callback.hashCode()
      19 -> return callback.hashCode()
      20 -> return callback.hashCode()
      21 -> return callback.hashCode()
      22 -> return callback.hashCode()
      23 -> return callback.hashCode()
      24 -> return callback.hashCode()
      25 -> return callback.hashCode()
      26 -> return callback.hashCode()
      27 -> return callback.hashCode()
      28 -> return callback.hashCode()
      else -> return callback.hashCode()
    }
  }

}
