/*
 * Adapts a set of callback interfaces onto one object whose only state is `uid`, which only
 * `get()` reads to pick one of ten measurement flags. The other methods keep no state between
 * calls: they forward unhandled errors, create `Signature` instances, turn a JSON user record into
 * a registered profile, pick a remote or local result, and return fixed defaults for camera state.
 * The companion adds a main-thread check and a navigation-entry factory that gives each entry a
 * fresh random id.
 */
package app.callbacks2

import android.content.Context
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import app.camera.AeState
import app.camera.AfState
import app.camera.AfStateHolder
import app.camera.AwbState
import app.camera.CryptoSpec
import app.di.LocationPair
import app.errors.UnhandledErrorException
import app.events.EventSink
import app.factory.ValueFactory
import app.hooks.AdvertisingHookHolder
import app.navigation.NavEntry
import app.navigation.NavTarget
import app.navigation.NavViewModelStore
import app.offset.OffsetFactory
import app.pago.bills.PagoBillsManager
import app.pago.payment.sdkApi.listeners.PagoPaymentBiometricsListener
import app.util5.ArrayHelpers
import app.profile.ListenerRegistry
import app.profile.PipelineError
import app.profile.UserProfile
import app.provider.ProviderCallback
import app.provider.ResultVerifier
import app.results.ResultListener
import app.review.ReviewPromptCallback
import app.showcase.io.IoResult
import app.source.ValueSource
import app.temporal.TemporalLike
import app.temporal.TemporalProvider
import app.temporal.TimeField
import com.google.gson.internal.o_2
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.e7_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.v7_2
import com.google.android.gms.internal.measurement.w8
import com.google.android.gms.internal.measurement.x7_2
import com.google.android.gms.internal.measurement.y6_2
import org.json.JSONObject
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.collections.ArrayList

class CallbackHandler(val uid: Int) :
    o_2, PagoPaymentBiometricsListener, ValueFactory, AfStateHolder, ReviewPromptCallback, ValueSource, EventSink, AdvertisingHookHolder, ResultListener, ProviderCallback, TemporalProvider {

  // Reads the measurement flag selected by [uid].
  override fun get(): Any = when (uid) {
    // Each branch makes the `.b.get()` call and discards its result before reading the flag, so
    // that order is kept in every case; any uid outside 11–19 falls to the `else` branch.
    19 -> {
      u8_2.b.get()
      w8.a.a() as Boolean
    }
    18 -> {
      f9_2.b.get()
      h9_2.c.a() as Boolean
    }
    // Cases 17 and 13 narrow the Long to Int with `toInt()`, which keeps only the low 32 bits,
    // while case 15 returns the Long as it is.
    17 -> {
      y6_2.b.get()
      (a7_2.n.a() as Long).toInt()
    }
    16 -> {
      e7_2.b.get()
      g7_2.d.a() as Boolean
    }
    15 -> {
      y6_2.b.get()
      a7_2.y.a() as Long
    }
    14 -> {
      e7_2.b.get()
      g7_2.b.a() as Boolean
    }
    13 -> {
      y6_2.b.get()
      (a7_2.T.a() as Long).toInt()
    }
    12 -> {
      v7_2.b.get()
      x7_2.b.a() as Boolean
    }
    11 -> {
      f9_2.b.get()
      h9_2.k.a() as Boolean
    }
    else -> {
      k7_2.b.get()
      m7_2.b.a() as Boolean
    }
  }

  override fun accept(o: Any?) {
    // Any argument that is not a Throwable fails this cast with ClassCastException; a null
    // argument becomes a NullPointerException cause, and the message then ends in "null".
    val e = o as Throwable?
    ArrayHelpers.reportUndeliverable(
      UnhandledErrorException(
        "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + e,
        e ?: NullPointerException()
      )
    )
  }

  override fun spec() = CryptoSpec.DEFAULT

  @Throws(NoSuchAlgorithmException::class)
  override fun createInstance(algorithm: String, provider: Provider?): Any {
    // With no provider given, the lookup searches the installed providers; either path throws
    // NoSuchAlgorithmException if the algorithm is unavailable.
    return provider?.let { prov ->
      Signature.getInstance(
        algorithm,
        prov
      )
    } ?: Signature.getInstance(algorithm)
  }

  override fun timestamp(): Long {
    return -1
  }

  override fun queryFrom(temporal: TemporalLike): Any? {
    // Returns null when the offset field is unsupported; otherwise the raw second count, e.g.
    // 3600, goes to `fromTotalSeconds` unchanged.
    return if (temporal.supports(TimeField.OFFSET_SECONDS))
      OffsetFactory.fromTotalSeconds(
        temporal.get(
          TimeField.OFFSET_SECONDS
        )
      )
    else
      null
  }

  override fun onSuccess(me: JSONObject?) {
    // Only a null object reaches the warning, because org.json's `optString` returns an empty
    // string for a missing "id" key.
    val id1: String = me?.optString("id") ?: run {
      Log.w("f0", "No user ID returned on Me request")
      return
    }
    // A missing "link" gives an empty string rather than null, so `Uri.parse` still runs; the
    // picture lookup passes null as fallback, so a missing key yields no Uri.
    val id2: String? = me.optString("link")
    val id3: String? = me.optString("profile_picture", null)
    val userProfile = UserProfile(
      id1,
      me.optString("first_name"),
      me.optString("middle_name"),
      me.optString("last_name"),
      me.optString("name"),
      id2?.let { it -> Uri.parse(it) },
      id3?.let { it -> Uri.parse(it) }
    )
    ListenerRegistry.holder.instance().register(
      userProfile,
      true
    )
  }

  /**
   * Each call returns a new empty list, so callers never share one.
   */
  override fun h(): Any = ArrayList<Any?>()

  override fun handle(o: Any?) {
    // Any argument that is not a LocationPair fails here with ClassCastException.
    val pair = o as LocationPair
    pair.target.update(pair.value)
  }

  /**
   * These camera getters report UNKNOWN states and no capture result, whatever the device is
   * doing.
   */
  override fun afState(): AfState = AfState.UNKNOWN

  override fun version(): Int = 1

  override fun select(
    context: Context,
    name: String,
    resultVerifier: ResultVerifier
  ): IoResult {
    val result = IoResult()
    // The remote check runs first; when it is nonzero the local check is skipped and `local` keeps
    // its default.
    result.remote = resultVerifier.checkRemote(context, name, true)
    if (result.remote != 0) {
      result.choice = 1
      return result
    } else {
      // Example: remote 0 and local 5 give choice -1; when both are 0, `choice` keeps whatever
      // default IoResult sets.
      result.local = resultVerifier.checkLocal(context, name)
      if (result.local != 0) {
        result.choice = -1
        return result
      }
      return result
    }
  }

  override fun aeState(): AeState = AeState.UNKNOWN

  override fun captureResult(): CaptureResult? = null

  override fun onFailure(error: PipelineError?) {
    Log.e("f0", "Got unexpected exception: $error")
  }

  override fun awbState(): AwbState = AwbState.UNKNOWN

  override fun requestBiometrics() {
    PagoBillsManager.requestBiometrics()
  }

  /**
   * Each call creates a new empty concurrent map.
   */
  override fun s(): Any = ConcurrentHashMap<Any, Any>()

  companion object {
    @JvmStatic
    fun isMainThread(): Boolean {
      // Threads without a Looper get null from `myLooper()`, so they report false.
      return Looper.myLooper() == Looper.getMainLooper()
    }

    // Every call makes a new random UUID string as the entry id and passes null as the last
    // argument.
    @JvmStatic
    fun createEntry(
      context: Context?,
      destination: NavTarget,
      arguments: Bundle?,
      hostLifecycleState: Lifecycle.State,
      viewModelStoreProvider: NavViewModelStore?
    ) = NavEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, UUID.randomUUID().toString(), null)
  }
}
