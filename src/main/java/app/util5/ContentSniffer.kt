/*
 * Supplies no-op biometric callbacks for subclasses and a test that a buffer's leading bytes read
 * as text.
 */
package app.util5

import java.io.EOFException
import okio.Buffer
import androidx.biometric.BiometricPrompt.AuthenticationResult

abstract class ContentSniffer {
	open fun onStart() {}
	open fun onResult(result: AuthenticationResult) {}
	open fun onError(tag: Int, message: CharSequence?) {}

	companion object {
		@JvmStatic
		fun isPlainText(source: Buffer): Boolean {
			try {
				val buffer = Buffer()
				// Copies at most 64 bytes and leaves source unconsumed; a 10-byte source copies
				// all 10.
				val maxBytesToCheck: Long = minOf(source.size, (16 * 4).toLong())
				source.copyTo(buffer, 0L, maxBytesToCheck)

				for (i in 0 until 16) {
					if (buffer.exhausted()) break
					// A multi-byte character cut at the copy limit throws EOFException, which
					// counts as not text.
					val codePoint = buffer.readUtf8CodePoint()

					if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
						return false
					}
				}
				return true
			} catch (_: EOFException) {
				return false
			}
		}
	}
}
