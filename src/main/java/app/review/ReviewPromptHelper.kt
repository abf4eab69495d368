/*
 * Decides when to ask for an app review, keeping counters and timestamps in the "APP_PREFERENCES"
 * shared preferences. maybeShowPrompt first checks the session config; when reviews are off, it
 * erases all stored review state. Otherwise it bumps the counter for the trigger and applies two
 * gates: the store listing was never opened, and the last prompt is at least three days old.
 * showPrompt then shows ReviewPromptDialog or runs a callback, and stamps the prompt time.
 * openStoreListing records the store-review time, and that closes the first gate until the keys
 * are cleared.
 */
package app.review

import app.pago.ui.components.ClickAction
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.threeten.bp.temporal.ChronoUnit
import app.rules.SessionRegistry
import app.util5.AppUtils
import util.ReviewTrigger
import util.ReviewTrigger.AfterCashbackSentAlternative
import util.ReviewTrigger.AfterCashbackSentApple
import util.ReviewTrigger.AfterCashbackSentGoogle
import util.ReviewTrigger.BalanceCheck
import util.ReviewTrigger.OrderPlaced

object ReviewPromptHelper {

    /**
     * Epoch millis of the last time a prompt was shown or its callback was run; 0 means never.
     */
    private const val PREF_KEY_REVIEW_PROMPT_SHOWN = "LAST_TIME_REVIEW_PROMPT_SHOWN"
    /**
     * Epoch millis of the last time the store listing was opened; any nonzero value blocks further
     * prompts.
     */
    private const val PREF_KEY_REVIEW_PROMPT_STORE_REVIEW = "LAST_TIME_SELECTED_STORE_REVIEW"
    private const val PREF_KEY_NO_OF_CARD_CHECKS = "NO_OF_CARD_BALANCE_CHECKS"
    private const val PREF_KEY_NO_OF_ORDER_PLACED = "NO_OF_ORDER_PLACED_SUCCESSFULLY"

    fun maybeShowPrompt(context: Context, fragmentManager: FragmentManager?, clickAction: ClickAction?, reviewTrigger: ReviewTrigger) {
        // Reviews disabled: clear any stored counters and timestamps
        if (SessionRegistry.config?.reviewEnabled() != true) {
            val sharedPreferences = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            // When all four values are still at their defaults there is nothing to erase, so it
            // returns without writing.
            if (sharedPreferences.getLong(PREF_KEY_REVIEW_PROMPT_SHOWN, 0) == 0L
                && context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt(PREF_KEY_NO_OF_CARD_CHECKS, 0) == 0
                && context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getLong(PREF_KEY_REVIEW_PROMPT_STORE_REVIEW, 0) == 0L
                && context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt(PREF_KEY_NO_OF_ORDER_PLACED, 0) == 0) {
                return
            }
            // Erasing all four keys means that if reviews are re-enabled, counting, the cooldown
            // and the store gate all start fresh.
            val editor = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            editor.remove(PREF_KEY_REVIEW_PROMPT_SHOWN)
            editor.remove(PREF_KEY_REVIEW_PROMPT_STORE_REVIEW)
            editor.remove(PREF_KEY_NO_OF_CARD_CHECKS)
            editor.remove(PREF_KEY_NO_OF_ORDER_PLACED)
            editor.apply()
            return
        }
        when (reviewTrigger) {
            BalanceCheck -> {
                // The counter grows on every balance check, even when a gate stops the prompt.
                val oldCount = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt(PREF_KEY_NO_OF_CARD_CHECKS, 0)
                val editor = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                editor.putInt(PREF_KEY_NO_OF_CARD_CHECKS, oldCount + 1).apply()
                editor.apply()
                val lastStoreReviewTime = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getLong(PREF_KEY_REVIEW_PROMPT_STORE_REVIEW, 0)
                if (lastStoreReviewTime == 0L && canShowPromptAgain(context)) {
                    val newCount = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt(PREF_KEY_NO_OF_CARD_CHECKS, 0)
                    // Every fifth check is eligible: with an old count of 4, the new count is 5
                    // and 5 % 5 == 0. The value read back already reflects apply(), which updates
                    // the in-memory preferences at once. A multiple reached during the cooldown is
                    // skipped until the next one, 10.
                    if (newCount % 5 == 0) {
                        showPrompt(context, fragmentManager, clickAction)
                    }
                }
            }

            OrderPlaced -> {
                val oldCount = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt(PREF_KEY_NO_OF_ORDER_PLACED, 0)
                val editor = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                editor.putInt(PREF_KEY_NO_OF_ORDER_PLACED, oldCount + 1).apply()
                editor.apply()
                val lastStoreReviewTime = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getLong(PREF_KEY_REVIEW_PROMPT_STORE_REVIEW, 0)
                if (lastStoreReviewTime == 0L && canShowPromptAgain(context)) {
                    val newCount = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt(PREF_KEY_NO_OF_ORDER_PLACED, 0)
                    // Same scheme as balance checks, but every fourth successful order: 4, 8, 12.
                    if (newCount % 4 == 0) {
                        showPrompt(context, fragmentManager, clickAction)
                    }
                }
            }

            // Cashback triggers keep no counter and prompt whenever both gates pass.
            AfterCashbackSentApple,
            AfterCashbackSentGoogle,
            AfterCashbackSentAlternative -> {
                val lastStoreReviewTime = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getLong(PREF_KEY_REVIEW_PROMPT_STORE_REVIEW, 0)
                if (lastStoreReviewTime == 0L && canShowPromptAgain(context)) {
                    showPrompt(context, fragmentManager, clickAction)
                }
            }
        }
    }

    fun openStoreListing(context: Context) {
        try {
            // Tries the market: scheme first; if no activity handles it, ActivityNotFoundException
            // falls back to the web listing. The flags open the store in its own task, outside
            // this app's history.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s%s", "market://details?id=", context.packageName)))
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s%s", "https://play.google.com/store/apps/details?id=", context.packageName)))
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK))
        } finally {
            // The finally block records the time even when the fallback launch also throws, and
            // that exception still propagates.
            recordStoreReviewTime(context)
        }
    }

    fun recordStoreReviewTime(context: Context) {
        val editor = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
        editor.putLong(PREF_KEY_REVIEW_PROMPT_STORE_REVIEW, System.currentTimeMillis())
        editor.apply()
    }

    /**
     * Returns true if no prompt was ever recorded; otherwise it requires at least 3 whole days.
     * For example, 2 days 23 hours counts as daysAgo 2, which gives false, while exactly 3 days
     * gives true.
     */
    fun canShowPromptAgain(context: Context): Boolean {
        val lastTimeShown = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getLong(PREF_KEY_REVIEW_PROMPT_SHOWN, 0)
        if (lastTimeShown != 0L) {
            val now = AppUtils.fromEpochMillis(System.currentTimeMillis())
            val lastShownDate = AppUtils.fromEpochMillis(lastTimeShown)
            val daysAgo: Long = lastShownDate.until(now, ChronoUnit.DAYS)
            val weeksAgo: Long = lastShownDate.until(now, ChronoUnit.WEEKS)
            val monthsAgo: Long = lastShownDate.until(now, ChronoUnit.MONTHS)
            if (daysAgo < 3) return false
        }
        return true
    }

    /**
     * The fragment manager takes priority over the callback; if both are null, nothing happens and
     * no time is stamped.
     */
    fun showPrompt(context: Context, fragmentManager: FragmentManager?, clickAction: (() -> Unit)?) {
        if (fragmentManager != null) {
            // The time is stamped before the activity check, so the cooldown starts even if the
            // dialog is skipped because the activity is finishing.
            context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().apply {
                // this will be used as the in-app rating time to ask the user again if they want to review the app
                putLong(PREF_KEY_REVIEW_PROMPT_SHOWN, System.currentTimeMillis())
                apply()
            }
            // The dialog is shown only when the context is a FragmentActivity that is not
            // finishing.
            if (context is FragmentActivity && !context.isFinishing) ReviewPromptDialog().show(fragmentManager, "")
        } else if (clickAction != null) {
            context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().apply {
                // this will be used as the in-app rating time to ask the user again if they want to review the app
                putLong(PREF_KEY_REVIEW_PROMPT_SHOWN, System.currentTimeMillis())
                apply()
            }
            clickAction.invoke()
        }
    }

}
