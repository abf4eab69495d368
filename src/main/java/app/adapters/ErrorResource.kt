/*
 * Pairs an error category with its cause and turns it into user-facing text, using resources in
 * the language stored in preferences. Connection and general errors map straight to fixed strings.
 * Other types read the HTTP error body as JSON. When the current session has a message for the
 * body's error code, that message replaces the description. Otherwise the text falls back to the
 * general error string.
 */
package app.adapters

import android.content.Context
import android.content.ContextWrapper
import com.jalvedex.ro.solde.common.models.ErrorResponse
import com.google.gson.Gson
import com.upromania.galdenor.R
import app.rules.SessionRegistry
import app.util5.AppUtils
import java.util.Arrays
import java.util.Locale
import retrofit2.HttpException

data class ErrorResource(
    val errorType: ErrorType,
    val throwable: Throwable?
) {
    companion object {
        @JvmStatic
        fun localizedContext(context: Context) = ContextWrapper(
            AppUtils.createLocalizedContext(
                context,
                run {
                    // For example, a device language of "ro" gives "ro_RO", while "en" or "fr"
                    // gives "en_EN"; a stored SELECTED_LANGUAGE overrides this default.
                    val defaultLanguage = if ("ro_RO".contains(Locale.getDefault().language)) "ro_RO" else "en_EN"
                    val language = context
                        .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                        .getString("SELECTED_LANGUAGE", defaultLanguage)
                        ?: defaultLanguage
                    // Keeps the two-letter language code, so "ro_RO" becomes "ro"; the value needs
                    // at least two characters.
                    language.substring(0, 2)
                },
                null
            )
        )
    }

    fun getErrorMessage(context: Context): String =
        when (errorType) {
            ErrorType.CONNECTION_ERROR -> localizedContext(context).getString(R.string.error_internet_connection)
            ErrorType.GENERAL_ERROR -> localizedContext(context).getString(R.string.error_general)
            else -> parseErrorResponse(localizedContext(context))?.let { errorResponse ->
                errorResponse.description ?: errorResponse.errorMessageDescription
            } ?: localizedContext(context).getString(R.string.error_general)
        }

    /** The server's error reply, read in the user's language (null without one). */
    fun toErrorResponse(context: Context): ErrorResponse? = parseErrorResponse(localizedContext(context))

    fun parseErrorResponse(context: ContextWrapper): ErrorResponse? {
        if (errorType == ErrorType.CONNECTION_ERROR || errorType == ErrorType.GENERAL_ERROR) {
            return null
        }

        var result: ErrorResponse? = null
        try {
            val gson = Gson()
            // A throwable that is not an HttpException, including null, throws here and is caught,
            // so the result stays null.
            val exception = throwable as HttpException
            result = gson.fromJson(
                exception.response()?.errorBody()?.string(),
                ErrorResponse::class.java
            )
        } catch (ignored: Exception) {
            // A missing, non-HTTP or unparseable error body leaves no response
        }

        result?.let { errorResponse ->
            val errorCode = errorResponse.errorCode
            val errorParams = errorResponse.errorParams

            if (errorCode != null) {
                // Without a session, or without a message for this code, description keeps the
                // server's value.
                var errorMessage = SessionRegistry.getCurrentSession()?.getMessage(errorCode)

                if (!errorParams.isNullOrEmpty() && errorMessage != null) {
                    // The session message is a format pattern; for example "Limit %s exceeded"
                    // with params ["500"] gives "Limit 500 exceeded".
                    val params = Arrays.copyOf(errorParams, errorParams.size)
                    errorMessage = String.format(errorMessage, *params)
                }

                if (errorMessage != null) {
                    errorResponse.description = errorMessage
                }
            }
        }
        return result
    }
}
