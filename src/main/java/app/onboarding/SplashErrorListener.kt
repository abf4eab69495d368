package app.onboarding

import com.jalvedex.ro.solde.galdenor.ui.splash.GaldeNorSplashActivity

/**
 * Runs when an error sheet shown by the splash screen closes. Kind 1 follows a failed start step:
 * the splash is recreated, which runs the start steps again. Kind 0 (the device failed its
 * integrity checks), kind 2 (the server's certificate was refused) and any other kind close the
 * app.
 */
class SplashErrorListener(private val activity: GaldeNorSplashActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.recreate()
            else -> activity.finishAffinity()
        }
    }
}
