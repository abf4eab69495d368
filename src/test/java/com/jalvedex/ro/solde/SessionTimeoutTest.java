package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Back in the app after its session timeout (30 s with no config): the PIN is asked over the screen left open. On a phone
 * with a fingerprint, biometric sign-in switched on (Security -> Biometric: the server keeps this device's key) lets the
 * fingerprint continue there instead of the PIN; switched off again, the server forgets it. Away again, the PIN cancelled:
 * the session ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SessionTimeoutTest.Sensor.class)
public class SessionTimeoutTest {
  @Test
  public void asksThePinAfterTheTimeout() throws Exception {
    AppDriver d = new AppDriver();
    d.server.answerCookies(true);
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.setPin(up, "1357");
    // The phone starts the process lifecycle with the app (androidx.startup's provider).
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.upromania.galdenor.androidx-startup");
    // A phone with an enrolled fingerprint.
    shadowOf(d.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    ShadowFingerprintManager fingerprints = Shadow.extract(d.app.getSystemService(FingerprintManager.class));
    fingerprints.setIsHardwareDetected(true);
    fingerprints.setDefaultFingerprints(1);
    ((ShadowBiometricManager) Shadow.extract(d.app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    shadowOf(d.app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
    d.openDashboard(up);
    d.tap("Account");
    d.tap("itemSecurity"); // Biometric switched on
    d.tap("Biometric");
    tapSwitch(d);
    assertTrue(d.server.biometricsOn(up));
    assertNotNull(d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("GALDENOR_USER_BIOMETRIC_ID_" + up, null));
    d.step("back");
    assertFalse(d.texts(), d.texts().contains("number1"));
    d.leaveFor(31_000);
    assertTrue(d.texts(), d.texts().contains("Enter your PIN code to open the app"));
    // The fingerprint instead of the PIN.
    Sensor.recognized.run();
    d.until(() -> !d.texts().contains("number1"));
    assertFalse(d.texts(), d.texts().contains("number1"));
    assertTrue(d.texts(), d.texts().contains("Ana Pop"));
    d.tap("itemSecurity"); // and off again
    d.tap("Biometric");
    tapSwitch(d);
    assertFalse(d.server.biometricsOn(up));
    // Away past the timeout again, the PIN cancelled: the session ends and sign-in shows.
    d.leaveFor(31_000);
    d.tap("Log out"); // the locked sheet's reset button, by its word
    d.until(() -> d.texts().contains("etEmailInput"));
    assertTrue(d.texts(), d.texts().contains("etEmailInput"));
    d.stop();
  }

  /** The fingerprint sensor: the prompt, once the finger is recognized, hands back the crypto object it was given (as a phone does; Robolectric's hands back none). */
  @Implements(BiometricPrompt.class)
  public static class Sensor extends ShadowBiometricPrompt {
    static Runnable recognized;

    @Implementation
    @Override
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
        BiometricPrompt.AuthenticationCallback callback) {
      super.authenticate(crypto, cancel, executor, callback);
      recognized = () -> executor.execute(() -> callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(
          BiometricPrompt.AuthenticationResult.class, ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
          ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))));
    }
  }

  /** Taps the biometric sheet's switch (its label is the text beside it). */
  private static void tapSwitch(AppDriver d) throws ClassNotFoundException {
    ViewGroup sheet = (ViewGroup) d.find("tvFingerprintLabel").getParent();
    for (int i = 0; i < sheet.getChildCount(); i++) {
      if (sheet.getChildAt(i) instanceof CompoundButton) {
        sheet.getChildAt(i).performClick();
      }
    }
    d.settle();
  }
}
