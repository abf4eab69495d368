/*
 * Creates Handlers whose messages are asynchronous, turns a sign-in activity result into a
 * fragment result, and maps a provider into a web-view model. createHandler uses the API 28
 * factory, else a reflective constructor, else a plain Handler. registerAuthLauncher routes the
 * launcher's callback into handleAuthResult.
 */
package app.util5

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import androidx.fragment.app.Fragment
import app.pago.bills.PagoAuth0WebView
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.koin.BaseFragment
import java.lang.reflect.InvocationTargetException

fun createHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler.createAsync(looper)
    }

    // Older releases reach the hidden constructor reflectively with async set to true; lookup or
    // access failures only log and fall through to the synchronous Handler at the end.
    try {
        return Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InvocationTargetException) {
        // An exception thrown inside the constructor itself is rethrown unchecked rather than
        // falling back.
        val cause = e.cause

        when (cause) {
            is RuntimeException -> {
                throw cause
            }

            is Error -> {
                throw cause
            }

            else -> {
                throw RuntimeException(cause)
            }
        }
    }

    return Handler(looper)
}

/**
 * Must be called before the fragment reaches STARTED, or registration throws.
 */
fun registerAuthLauncher(fragment: BaseFragment): ActivityResultLauncher<Intent> {
    return fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleAuthResult(result, fragment) }
}

fun handleAuthResult(result: ActivityResult, fragment: Fragment) {
    // Both RESULT_OK and the extra set to true are needed; a missing intent or extra counts as
    // false, and a detached fragment sends nothing.
    if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("auth0_flow_success", false) == true) {
        fragment.activity
            ?.supportFragmentManager
            ?.setFragmentResult(
                "onConnectSuccessFragmentResult",
                Bundle()
            )
    }
}

fun FullProviderModel.toPagoAccount(): PagoAuth0WebView {
    // The id is 0 and the second field empty; only uri, logo and name come from the provider.
    return PagoAuth0WebView(
        PagoAuth0Account(
            0L,
            "",
            uri,
            providerLogo,
            name
        )
    )
}
