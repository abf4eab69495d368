/*
 * Walks a view tree depth-first and collects the EditText fields that look sensitive. With
 * forceSensitive set, every EditText counts. Otherwise a field counts if it has a password
 * transformation, a password input type, a credit-card autofill hint or a hint containing "otp".
 * Collection stops once 100 views are gathered. The scan time and count are reported to
 * SensitiveViewTelemetry, plus a limit record when the cap was reached.
 */
package com.uxcam.screenshot.viewocclusion

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

class SensitiveViewScannerImpl : SensitiveViewScanner {

    companion object {
        private const val TAG = "UXCam_Scanner"
        // Upper bound on auto-detected views collected per scan.
        private const val MAX_AUTO_VIEWS = 100
    }

    override fun scan(root: ViewGroup, label: String?, strict: Boolean, forceSensitive: Boolean): Set<View> {
        val startTime = System.currentTimeMillis()
        val result = mutableSetOf<View>()

        // Scan recursively with hard cap.
        val hitLimit = scanRecursive(root, forceSensitive, result)
        val duration = System.currentTimeMillis() - startTime

        SensitiveViewTelemetry.recordScan(duration, result.size)
        if (hitLimit) {
            SensitiveViewTelemetry.recordAutoLimitReached(result.size, MAX_AUTO_VIEWS)
        }
        return result
    }

    private fun scanRecursive(
        group: ViewGroup,
        forceSensitive: Boolean,
        result: MutableSet<View>
    ): Boolean {
        // Lets a nested call exit at once when an earlier branch already filled the set.
        if (result.size >= MAX_AUTO_VIEWS) return true

        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ViewGroup) {
                // A true result from a subtree ends this loop too, so the cap unwinds the whole
                // recursion and later siblings are never visited.
                if (scanRecursive(child, forceSensitive, result)) return true
            } else if (child is EditText) {
                if (isEditTextSensitive(child, forceSensitive)) {
                    result.add(child)
                    // Checked right after each add: with 99 collected, the 100th sensitive field
                    // returns true before its siblings are looked at.
                    if (result.size >= MAX_AUTO_VIEWS) return true
                }
            }
        }
        return false
    }

    private fun isEditTextSensitive(editText: EditText, forceSensitive: Boolean): Boolean {
        if (forceSensitive) return true

        // Check password transformation or input type
        if (isEditTextPasswordSensitive(editText)) return true

        // Check autofill hints or OTP hints
        if (hasSensitiveAutofillHints(editText)) return true

        return false
    }

    private fun isEditTextPasswordSensitive(editText: EditText): Boolean {
        // 1. Check transformation method (covers all password transformations)
        if (editText.transformationMethod is PasswordTransformationMethod) {
            return true
        }

        // 2. Check input type
        val inputType = editText.inputType
        // The two masks split inputType into class and variation bits, which are compared
        // separately below.
        val typeClass = inputType and InputType.TYPE_MASK_CLASS
        val typeVariation = inputType and InputType.TYPE_MASK_VARIATION

        // Text Password: TYPE_CLASS_TEXT + TYPE_TEXT_VARIATION_PASSWORD
        if (typeClass == InputType.TYPE_CLASS_TEXT &&
            (typeVariation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
             typeVariation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
             typeVariation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            return true
        }

        // Number Password: TYPE_CLASS_NUMBER + TYPE_NUMBER_VARIATION_PASSWORD
        if (typeClass == InputType.TYPE_CLASS_NUMBER &&
            typeVariation == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            return true
        }

        return false
    }

    private fun hasSensitiveAutofillHints(editText: EditText): Boolean {
        editText.autofillHints?.forEach { hint ->
            val lowerHint = hint.lowercase()
            // Card hints are matched against the hint as given, while the OTP test uses the
            // lowercased copy, so "OTP" or "smsOtpCode" also match.
            when (hint) {
                View.AUTOFILL_HINT_CREDIT_CARD_NUMBER,
                View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE,
                View.AUTOFILL_HINT_CREDIT_CARD_EXPIRATION_DATE,
                View.AUTOFILL_HINT_CREDIT_CARD_EXPIRATION_MONTH,
                View.AUTOFILL_HINT_CREDIT_CARD_EXPIRATION_YEAR -> {
                    return true
                }
            }
            if (lowerHint.contains("otp")) return true
        }
        return false
    }
}
