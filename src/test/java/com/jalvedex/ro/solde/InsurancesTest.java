/*
 * Seeds one insurance policy for the signed-in user, opens the dashboard and walks Account, then
 * Destine, then the policy, checking its insurer and its amount on screen. It then grants storage
 * permission and taps Download. The check is made on the system DownloadManager as Robolectric
 * shadows it: exactly one request is queued, and its URI is the server's base URL joined to the
 * policy's id.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.widget.TextView;
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's insurance policies, as the server keeps them: the list, a policy's details, its document downloaded. */
@RunWith(RobolectricTestRunner.class)
public class InsurancesTest {
  @Test
  public void insurancesListThePolicies() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String policy = d.server.addInsurancePolicy(up, "Travel insurance", "Omniasig", 89.0);
    d.launch(new Intent(d.app, GaldeNorDashboardMainActivity.class));
    d.step("back"); // the first-login tutorial
    d.tap("Account");
    d.tap("Destine"); // the account's insurance policies
    assertEquals("Destine", ((TextView) d.find("textViewToolbarTitle")).getText().toString());
    d.tap("Travel insurance");
    String texts = d.texts();
    // The amount was seeded as 89.0 and is shown with two decimals, so the check looks for 89.00.
    assertTrue(texts, texts.contains("Omniasig") && texts.contains("89.00"));
    // Its document: downloaded under Downloads once storage is allowed.
    shadowOf(d.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    d.tap("Download");
    DownloadManager downloads = d.app.getSystemService(DownloadManager.class);
    // A count of exactly one means the single tap queued one download and nothing else did.
    assertEquals(1, shadowOf(downloads).getRequestCount());
    assertEquals(d.server.url() + "/destine/v1/users/insurance_policies/" + policy + "/document",
        shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    d.stop();
  }
}
