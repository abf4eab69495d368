/*
 * Checks that the app's resources load under Robolectric with no setup.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.upromania.galdenor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
  @Test
  public void appResourcesLoad() {
    Application app = ApplicationProvider.getApplicationContext();
    // The same name BillsAccountTest expects as the main screen's toolbar title.
    assertEquals("Galdenor", app.getString(R.string.app_name));
  }
}
