package com.jalvedex.ro.solde;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for Play services' location settings check (a device service: Robolectric's
 * device has no Play services). The check passes when the device's location is on; when it is
 * off it fails as Play services does, with a resolution that opens the location settings screen.
 * Its fused location client answers the last location when the test gives it ({@link #lastLocation})
 * and keeps the live updates asked and not yet removed ({@link #updating}).
 */
@Implements(className = "com.google.android.gms.location.LocationServices", isInAndroidSdk = false)
public class ShadowLocationServices {
  static TaskCompletionSource<Location> lastLocation = new TaskCompletionSource<>();
  static final java.util.Set<Object> updating = new java.util.HashSet<>();

  /** Forgets the last location and the updates asked (a test's statics outlive it). */
  static void reset() {
    lastLocation = new TaskCompletionSource<>();
    updating.clear();
  }

  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return (FusedLocationProviderClient) java.lang.reflect.Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
        new Class<?>[] {FusedLocationProviderClient.class}, (client, method, args) -> {
          switch (method.getName()) {
            case "getLastLocation": return lastLocation.getTask();
            case "requestLocationUpdates": updating.add(args[1]); return Tasks.forResult(null);
            case "removeLocationUpdates": updating.remove(args[0]); return Tasks.forResult(null);
            case "hashCode": return System.identityHashCode(client);
            case "equals": return client == args[0];
            default: throw new UnsupportedOperationException(method.getName());
          }
        });
  }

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
