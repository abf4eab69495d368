/*
 * Static helpers for Android screens: date and number formatting, HTML and clickable text, Rx
 * thread switching, locale contexts, vector path-data parsing, and session token storage. Several
 * functions share the private "APP_PREFERENCES" file: the config and profile loaders read JSON
 * from it, and clearSessionData wipes it. Tokens live in a SessionDataStore, and the getters copy
 * any legacy token found in "APP_PREFERENCES" into that store. Path parsing runs parsePathData,
 * then nextStart to split at command letters, then getFloats and extract to read numbers, then
 * resizeFloatArray to trim the result.
 */
package app.util5

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jalvedex.ro.solde.common.models.AppConfig
import com.google.gson.Gson
import com.upromania.galdenor.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import pathdata.PathNode
import app.listeners3.UserProfile2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import app.secure.SessionDataStore
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.jdk8.Jdk8Methods

object AppUtils {

/**
 * Takes a 1-based month, so monthName(2) formats the second month in the default locale, for
 * example "February" in English.
 */
@JvmStatic
fun monthName(monthNumber: Int): String {
    val calendar: Calendar = Calendar.getInstance()
    val format: DateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
    // Day 1 is set before the month because the lenient Calendar would roll the 31st of one month
    // into a 30-day month's successor.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.MONTH, monthNumber - 1)
    return format.format(calendar.getTime())
}

/**
 * Pads to at least two digits after a leading comma: 5 gives ",05" and 123 gives ",123".
 */
@JvmStatic
fun toCommaPadded(number: Int): String {
    return String.format(",%02d", *arrayOf<Any>(number))
}

/**
 * Returns null when the stored JSON is missing or empty; otherwise Gson builds the AppConfig, and
 * malformed JSON propagates Gson's exception.
 */
@JvmStatic
fun loadAppConfig(application: Application): AppConfig? {
    val sharedPref = application.getSharedPreferences(
        "APP_PREFERENCES",
        Context.MODE_PRIVATE
    )
    // The preference key comes from a string resource rather than a literal, unlike the other keys
    // here.
    val appConfigString =
        sharedPref.getString(application.getString(R.string.app_config_key), "")
    if (!TextUtils.isEmpty(appConfigString)) {
        return Gson().fromJson(appConfigString, AppConfig::class.java)
    }
    return null
}

/**
 * Same flow as loadAppConfig, reading the "GALDENOR_USER_PROFILE" JSON that clearSessionData later
 * nulls.
 */
@JvmStatic
fun loadUserProfile(context: Context): UserProfile2? {
    val sharedPref = context.getSharedPreferences(
        "APP_PREFERENCES",
        Context.MODE_PRIVATE
    )
    val userProfile = sharedPref.getString("GALDENOR_USER_PROFILE", "")
    if (!TextUtils.isEmpty(userProfile)) {
        return Gson().fromJson(userProfile, UserProfile2::class.java)
    }
    return null
}

/**
 * The input is parsed with a formatter built from fromTimeZone and read as UTC. It is moved to the
 * device's zone and printed with pattern, so 10:00 becomes 12:00 on a device at +02:00.
 */
@JvmStatic
fun convertDateTimeZone(dateTimeIso: String?, pattern: String, fromTimeZone: String): String {
    // Null or empty input, or an empty output pattern, yields "" instead of a parse exception;
    // other parse failures still throw.
    if (dateTimeIso.isNullOrEmpty() || pattern.isEmpty()) return ""

    // Local date-time parsed with the source pattern
    val localDate: LocalDateTime =
        LocalDateTime.parse(
            dateTimeIso,
            DateTimeFormatter.ofPattern(fromTimeZone)
        )

    // The parsed value is taken as UTC
    val offset: ZoneOffset = ZoneOffset.UTC

    // System default zone
    val zone: ZoneId = ZoneId.systemDefault()

    // Offset date-time.
    val offsetDateTime: OffsetDateTime = OffsetDateTime.of(localDate, offset)

    // Zoned date time at the same instant
    val dateTime = offsetDateTime.toLocalDateTime()
    Jdk8Methods.requireNonNull(dateTime, "localDateTime")
    val dateTimeOffset = offsetDateTime.offset
    Jdk8Methods.requireNonNull(dateTimeOffset, "offset")
    Jdk8Methods.requireNonNull(zone, "zone")
    // This overload combines the local time and offset into one instant and then gives that
    // instant's wall-clock time in the target zone.
    val zoneDateTime: ZonedDateTime = ZonedDateTime.ofInstant(
        dateTime,
        dateTimeOffset,
        zone
    )

    // Date format used to format the output dates
    val pattern = DateTimeFormatter.ofPattern(pattern)
    return pattern.format(zoneDateTime)
}

/**
 * One observer is registered for every source. MediatorLiveData rejects a source already added
 * with a different observer, so callers should not mix observers for the same source.
 */
@JvmStatic
fun addSources(mediatorLiveData: MediatorLiveData<*>, owner: Observer<Any?>, vararg liveData: LiveData<*>) {
    liveData.forEach { data ->
        mediatorLiveData.addSource(data, owner)
    }
}

/**
 * Null text yields an empty SpannableString, so callers can always assign the result to a
 * TextView.
 */
@JvmStatic
fun htmlToSpanned(text: String?): Spanned {
    text?.let {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } ?: run {
        return SpannableString("")
    }
}

/**
 * Upstream work runs on the RxJava IO pool and downstream callbacks run on the Android main
 * thread, so subscribers may touch views.
 */
@JvmStatic
fun <T : Any> Observable<T>.applyIoMainObservable(): Observable<T> {
    val ioScheduler = Schedulers.io()
    Objects.requireNonNull(ioScheduler, "scheduler is null")
    // Subscribe on the IO scheduler, then observe on the main thread
    val subscribed = subscribeOn(ioScheduler)
    val mainScheduler = AndroidSchedulers.mainThread()
    return subscribed.observeOn(mainScheduler)
}

/**
 * Overloads the Observable extension by receiver type, so both resolve by the stream they are
 * called on.
 */
@JvmStatic
fun <T : Any> Single<T>.applyIoMainObservable(): Single<T> {
    // Same steps as the Observable form, for the API's Single answers
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

@JvmStatic
fun <T : Any> Flowable<T>.applyIoMainFlowable(): Flowable<T> {
    val ioScheduler = Schedulers.io()
    Objects.requireNonNull(ioScheduler, "scheduler is null")
    return subscribeOn(ioScheduler)
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Returns everything between the first '<' and the last '>': "<a>b</a>" gives "a>b</a".
 */
@JvmStatic
fun extractTagContent(xmlString: String?): String? {

    if (xmlString.isNullOrEmpty()) {
        return null
    }

    try {
        // Find the index of the opening tag
        val startIndex = xmlString.indexOf("<") + 1

        // Find the index of the last '>'
        val endIndex = xmlString.lastIndexOf(">")

        // Extract the content between the tags
        return xmlString.substring(startIndex, endIndex)
    } catch (e: Exception) {
        // Reached when there is no '>' or it precedes the first '<'; substring then throws, and
        // the failure becomes null.
        return null
    }
}

/**
 * Converts between two SimpleDateFormat patterns in the default locale; empty input or any parse
 * or format failure returns "".
 */
@JvmStatic
fun reformatDate(date: String, destFormat: String, srcFormat: String): String {
    try {
        if (date.isNullOrEmpty() || destFormat.isNullOrEmpty()) {
            return ""
        }

        val spf = SimpleDateFormat(srcFormat, Locale.getDefault())
        // If parsing yields null, the current time is formatted instead.
        var newDate = spf.parse(date) ?: Date()

        return SimpleDateFormat(destFormat, Locale.getDefault()).format(newDate)
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Uses flag 0 for a plain request; the view normally needs focus for the keyboard to appear.
 */
@JvmStatic
fun showKeyboard(context: Context, view: View) {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.showSoftInput(view, 0)
}

@JvmStatic
fun parseLooseDouble(value: String?): Double? {
    return try {
        value?.toDouble()
    } catch (e: Exception) {
        if (e is NumberFormatException) {
            // Every character other than digits and dots is stripped, so "1,250.75 kg" becomes
            // 1250.75, and a leading '-' is dropped too.
            val pattern: Pattern = Pattern.compile("[^0-9.]")
            val matcher: Matcher = pattern.matcher(value ?: "")
            val number = matcher.replaceAll("")
            // A result with two dots or no digits, such as "1.2.3", still fails and gives null.
            number.toDoubleOrNull()
        } else {
            null
        }
    }
}

/**
 * Floor division keeps negative times correct: -1500 ms gives second -2 plus 500,000,000 ns.
 */
@JvmStatic
fun fromEpochMillis(epochMilliseconds: Long): LocalDateTime {
    val seconds = Jdk8Methods.floorDiv(epochMilliseconds, 1000L)
    // Remaining milliseconds converted to nanoseconds
    val instant = Instant.ofEpochSecond(seconds, Jdk8Methods.floorMod(epochMilliseconds, 1000).toLong() * 1000000)
    val zone = ZoneId.systemDefault()
    Jdk8Methods.requireNonNull(instant, "instant")
    Jdk8Methods.requireNonNull(zone, "zone")
    // The offset is looked up for this instant, so daylight-saving changes are respected.
    val offset = zone.rules.getOffset(instant)
    return LocalDateTime.ofEpochSecond(instant.epochSecond, instant.nano, offset)
}

/**
 * Inserts a space after every 4 characters except at the end: "1234567812345678" becomes "1234
 * 5678 1234 5678", and "12345" becomes "1234 5".
 */
@JvmStatic
fun formatCardNumber(cardNumber: String): String {
    return Pattern.compile(".{4}(?!$)").matcher(cardNumber).replaceAll("$0 ")
}

/**
 * Logs a Crashlytics breadcrumb naming only the action, then resets login state in both preference
 * files.
 */
@JvmStatic
fun clearSessionData(context: Context) {
    val crashReporter = FirebaseCrashlytics.getInstance()
    val eventBundle = Bundle()
    val actionBundle = Bundle()
    actionBundle.putString("action", "clearData")
    eventBundle.putBundle("TokenEvent", actionBundle)
    crashReporter.log(eventBundle.toString())
    val sharedPref = context.getSharedPreferences(
        "APP_PREFERENCES",
        Context.MODE_PRIVATE
    )
    // A null putString removes the key; commit writes synchronously, so the values are gone before
    // the second file is edited.
    with(sharedPref.edit()) {
        putString("AUTHORIZATION_TOKEN", null)
        putString("AUTHORIZATION_REFRESH_TOKEN", null)
        putString("BASIC_AUTHORIZATION_TOKEN", null)

        putString("USER_PROFILE", null)
        // EMPLOYMENT_ID is an int, so it is reset to -1 rather than removed.
        putInt("EMPLOYMENT_ID", -1)
        putString("REQUEST_LOCATION_PERMISSION", null)
        putString("EMPLOYMENTS", null)
        putString("AUTH_TOKEN_LINK_VALUE", null)
        putString("GALDENOR_USER_PROFILE_AVATAR_CONTENT", null)
        putString("GALDENOR_USER_PROFILE", null)
        putBoolean("GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL", false)
        commit()
    }

    val sessionDataSharedPref = context.getSharedPreferences(
        "SESSION_DATA_PREFERENCES",
        Context.MODE_PRIVATE
    )
    // Clears the same two token keys from the session file; apply writes asynchronously.
    with(sessionDataSharedPref.edit()) {
        putString("AUTHORIZATION_TOKEN", null)
        putString("AUTHORIZATION_REFRESH_TOKEN", null)
        apply()
    }
}

/**
 * Builds a new array the same size, holding PathNode(pathData[i]) for each element.
 */
@JvmStatic
fun deepCopyPathData(pathData: Array<PathNode>): Array<PathNode> {
    return Array(pathData.size) { i -> PathNode(pathData[i]) }
}

/**
 * Truncates or zero-pads: [1,2,3] with newLen 5 gives [1,2,3,0,0], and with newLen 2 gives [1,2].
 */
@JvmStatic
fun resizeFloatArray(source: FloatArray, newLen: Int): FloatArray {
    if (newLen < 0) {
        throw IllegalArgumentException()
    }
    val length = source.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val copyLen: Int = Math.min(newLen, length)
    val target = FloatArray(newLen)
    System.arraycopy(source, 0, target, 0, copyLen)
    return target
}

/**
 * Splits an SVG-style path string at command letters into one PathNode per command. For "M1,2L3
 * 4z" this gives M[1,2], L[3,4] and z[].
 */
@JvmStatic
fun parsePathData(pathData: String): Array<PathNode>? {
    val r: MutableList<PathNode> = ArrayList()
    var start = 0
    var end: Int = 1
    while (end < pathData.length) {
        // Moves end to the next command letter, or to the string's length when none remains.
        end = nextStart(pathData, end)
        val s: String = pathData.substring(start, end).trim { it <= ' ' }
        if (s.isNotEmpty()) {
            val `val` = getFloats(s)
            // The first character of each trimmed segment is its command letter, and the rest is
            // read by getFloats.
            r.add(PathNode(s[0], `val`))
        }
        start = end
        end++
    }
    // Handles a single trailing command character left after the loop, such as the final "z" in
    // the example.
    if (end - start == 1 && start < pathData.length) {
        r.add(PathNode(pathData[start], FloatArray(0)))
    }
    return r.toTypedArray()
}

/**
 * Returns the index of the next ASCII letter at or after end, skipping 'e' and 'E' because they
 * mark exponents in numbers such as "1e-5".
 */
private fun nextStart(s: String, end: Int): Int {
    var end = end
    var c: Char
    while (end < s.length) {
        c = s[end]
        // Each product is zero or negative only when c lies between the two letters, so this tests
        // for A-Z or a-z without ranges.
        if ((c.code - 'A'.code) * (c.code - 'Z'.code) <= 0 || (c.code - 'a'.code) * (c.code - 'z'.code) <= 0) {
            if (c != 'e' && c != 'E') {
                return end
            }
        }
        end++
    }
    return end
}

/**
 * Reads the numbers after a segment's command letter; close-path commands carry none.
 */
private fun getFloats(s: String): FloatArray {
    if (s[0] == 'z' || s[0] == 'Z') {
        return FloatArray(0)
    }
    try {
        // Sized to the segment length as an upper bound, since each number takes at least one
        // character; trimmed at the end.
        val results = FloatArray(s.length)
        var count = 0
        var startPosition = 1
        var endPosition: Int

        val result = FloatArray(2)
        // For "l-1.5.5", extract stops at the second dot, giving -1.5 and then .5.
        while (startPosition < s.length) {
            endPosition = extract(s, startPosition, result)

            // Keep the float value.
            if (startPosition < endPosition) {
                results[count++] = s.substring(startPosition, endPosition).toFloat()
            }

            // Skip the whitespace or comma.
            startPosition =
                if ((result[1].toInt() != 0)) endPosition else endPosition + 1
        }
        return resizeFloatArray(results, count)
    } catch (e: NumberFormatException) {
        // The failing segment is named in the message and the NumberFormatException is kept as the
        // cause.
        throw RuntimeException("error in parsing \"$s\"", e)
    }
}

/**
 * Scans one number from start and returns the index where it ends. result[1] is set to 1 when the
 * number ended at a '-' or a second '.'.
 */
private fun extract(s: String, start: Int, result: FloatArray): Int {
    // Now looking for ' ', ',', '.' or '-' from the start.
    var currentIndex = start
    var endWithNegOrDot = false
    var secondDot = false
    var isExponential = false
    while (currentIndex < s.length) {
        val isPrevExponential = isExponential
        isExponential = false
        val currentChar = s[currentIndex]
        when (currentChar) {
            'e', 'E' -> isExponential = true
            ' ', ',' -> break
            '-' -> {
                // The '-' is a separator, IFF it does not follow a 'e' or an 'E'.
                if (currentIndex != start && !isPrevExponential) {
                    // A '-' at the start is the number's own sign, and one after 'e' or 'E'
                    // belongs to the exponent; any other '-' begins a new number.
                    endWithNegOrDot = true
                    break
                }
            }
            '.' -> if (!secondDot) {
                secondDot = true
            } else {
                // This is the second dot, and it is considered as a separator.
                endWithNegOrDot = true
                break
            }
        }
        currentIndex++
    }
    result[1] = (if (endWithNegOrDot) 1 else 0).toFloat()
    return currentIndex
}

/**
 * Also changes the JVM-wide default Locale, which affects every later default-locale formatting in
 * the process, including monthName and reformatDate.
 */
@JvmStatic
fun createLocalizedContext(
    context: Context,
    language: String,
    fontScale: Float? = null
): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)

    // The new locale and its layout direction are set on the object returned by
    // resources.configuration, and only the returned context is built from it.
    val config = context.resources.configuration.apply {
        setLocale(locale)
        @Suppress("DEPRECATION")
        setLayoutDirection(locale)
    }

    // A null fontScale leaves the existing scale unchanged.
    fontScale?.let {
        config.fontScale = it
    }

    return context.createConfigurationContext(config)
}

/**
 * Text from the backend marks clickable words with percent signs. "Accept %terms% and %privacy%"
 * shows "Accept terms and privacy" with styles and the listener spans on those words, the first
 * listener going to the first word found.
 */
@JvmStatic
fun bindClickableText(
    textView: AppCompatCheckBox?,
    clickableTextFromBackend: String?,
    styles: List<CharacterStyle>,
    listeners: List<Any>,
) {

    if (textView == null) return

    if (clickableTextFromBackend == null) return

    // LinkMovementMethod is what routes taps to clickable spans, and a transparent highlight hides
    // the tap background.
    if (listeners.isNotEmpty()) {
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.highlightColor = Color.TRANSPARENT
    }

    val clickableWords: MutableList<String> = ArrayList()
    // The reluctant ".*?" pairs each '%' with the next one, so neighbouring markers do not merge
    // into one match.
    val pattern: Pattern = Pattern.compile("%.*?%")
    val matcher: Matcher = pattern.matcher(clickableTextFromBackend)
    while (matcher.find()) {
        val group = matcher.group()
        val replacePattern: Pattern = Pattern.compile("%")
        val replaceMatcher: Matcher = replacePattern.matcher(group)
        val resultString: String = replaceMatcher.replaceAll("")
        clickableWords.add(resultString)
    }

    if (clickableWords.isEmpty()) {
        textView.text = clickableTextFromBackend
    } else {
        val replacePattern: Pattern = Pattern.compile("%")
        val clickableComposedPlain: String =
            replacePattern.matcher(clickableTextFromBackend).replaceAll("")

        val clickableComposedSpannableString = SpannableStringBuilder(clickableComposedPlain)
        var index = 0

        for (clickable in clickableWords) {
            // LITERAL makes regex characters in a word match as plain text; the span covers the
            // word's first occurrence in the plain string.
            val matchesPattern: Pattern = Pattern.compile(clickable, Pattern.LITERAL)
            val matchesMatcher = matchesPattern.matcher(clickableComposedPlain)

            if (matchesMatcher.find()) {

                val clickableWordStart = matchesMatcher.start()
                val clickableWordEnd = matchesMatcher.end()

                for (style in styles) {
                    // CharacterStyle.wrap gives each range its own wrapper, since one span object
                    // can only be attached once per Spannable.
                    clickableComposedSpannableString.setSpan(
                        CharacterStyle.wrap(style),
                        clickableWordStart,
                        clickableWordEnd,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Words beyond the listener list get styles but stay unclickable.
                if (listeners.size > index) {
                    clickableComposedSpannableString.setSpan(
                        listeners[index],
                        clickableWordStart,
                        clickableWordEnd,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The index advances only when a word is found, so a missing word makes later
                // words use earlier listeners.
                index++
            }
        }
        textView.setText(clickableComposedSpannableString, TextView.BufferType.SPANNABLE)
    }
}

/**
 * The breadcrumb records only the action name, never the token value.
 */
@JvmStatic
fun saveAccessToken(context: Context, newToken: String, sessionDataSharedPref: SessionDataStore) {
    val crashReporter = FirebaseCrashlytics.getInstance()
    val eventBundle = Bundle()
    val actionBundle = Bundle()
    actionBundle.putString("action", "saveToken")
    eventBundle.putBundle("TokenEvent", actionBundle)
    crashReporter.log(eventBundle.toString())
    sessionDataSharedPref.save("AUTHORIZATION_TOKEN", newToken)
}

@JvmStatic
fun saveRefreshToken(context: Context, newToken: String, sessionDataSharedPref: SessionDataStore) {
    val crashReporter = FirebaseCrashlytics.getInstance()
    val eventBundle = Bundle()
    val actionBundle = Bundle()
    actionBundle.putString("action", "saveRefreshToken")
    eventBundle.putBundle("TokenEvent", actionBundle)
    crashReporter.log(eventBundle.toString())
    sessionDataSharedPref.save("AUTHORIZATION_REFRESH_TOKEN", newToken)
}

@JvmStatic
fun getAccessToken(context: Context, sessionDataSharedPref: SessionDataStore): String? {
    // The session store is checked first. A token found only in "APP_PREFERENCES" is copied into
    // the store and returned, so later calls read it from there.
    var sessionDataToken = sessionDataSharedPref.load("AUTHORIZATION_TOKEN")
    val authorizationSharedPreferences =
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
    val authorizationToken =
        authorizationSharedPreferences.getString("AUTHORIZATION_TOKEN", null)
    return if (sessionDataToken.isNullOrEmpty()) {
        if (authorizationToken.isNullOrEmpty()) {
            // When both are empty, the store's own value, null or empty, is returned.
            sessionDataToken
        } else {
            saveAccessToken(context, authorizationToken, sessionDataSharedPref)
            authorizationToken
        }
    } else {
        sessionDataToken
    }
}

@JvmStatic
fun getRefreshToken(context: Context, sessionDataSharedPref: SessionDataStore): String? {
    // Same lookup and copy as getAccessToken, for the refresh token key.
    var sessionDataToken = sessionDataSharedPref.load("AUTHORIZATION_REFRESH_TOKEN")
    val authorizationSharedPreferences =
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
    val authorizationToken =
        authorizationSharedPreferences.getString("AUTHORIZATION_REFRESH_TOKEN", null)
    return if (sessionDataToken.isNullOrEmpty()) {
        if (authorizationToken.isNullOrEmpty()) {
            sessionDataToken
        } else {
            saveRefreshToken(context, authorizationToken, sessionDataSharedPref)
            authorizationToken
        }
    } else {
        sessionDataToken
    }
}
}
