package com.jalvedex.ro.solde;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for Play services' location settings check (a device service: Robolectric's
 * device has no Play services). The check passes when the device's location is on; when it is
 * off it fails as Play services does, with a resolution that opens the location settings screen.
 */
@Implements(className = "com.google.android.gms.location.LocationServices", isInAndroidSdk = false)
public class ShadowLocationServices {
  @Implementation
  protected static SettingsClient getSettingsClient(Context context) {
    return new DeviceSettings(context);
  }

  static final class DeviceSettings implements SettingsClient {
    private final Context context;

    DeviceSettings(Context context) {
      this.context = context;
    }

    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
      if (context.getSystemService(LocationManager.class).isLocationEnabled()) {
        return Tasks.forResult(null);
      }
      PendingIntent settings = PendingIntent.getActivity(context, 0,
          new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
      return Tasks.forException(new ResolvableApiException(
          new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location off", settings)));
    }

    @Override
    public ApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> getApiKey() {
      return null;
    }
  }
}
