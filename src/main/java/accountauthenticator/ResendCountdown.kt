package accountauthenticator

/**
 * A screen whose "resend the code" action waits for a countdown (CodeCountDownTimer kind 1): the
 * milliseconds left, 0 once a resend is allowed again.
 */
interface ResendCountdown {
    var timerStart: Long
}
