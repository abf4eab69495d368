package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.os.Environment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

/** The account tab's Invoices: the invoices the server keeps for the user; one's document downloaded under Downloads. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {
  @Test
  public void listsTheInvoices() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String id = d.server.addInvoice(up, "Invoice 2026-0042", "Medlife");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Invoices");
    assertTrue(d.texts(), d.texts().contains("Invoice 2026-0042") && d.texts().contains("Invoices  #textViewToolbarTitle"));
    // Its document, once storage is allowed: fetched from the country's server, saved under Downloads by its name.
    shadowOf(d.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    d.tap("Invoice 2026-0042");
    ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(d.app.getSystemService(DownloadManager.class)).getRequest(0));
    assertEquals(d.server.url() + "/main/v1/documents/invoice/" + id + ".pdf", request.getUri().toString());
    assertTrue(request.getDestination().getPath(), request.getDestination().getPath().endsWith(Environment.DIRECTORY_DOWNLOADS + "/Invoice 2026-0042.pdf"));
    d.stop();
  }
}
