/*
 * Carries activity results back into the partner web fragment, chosen by kind. Kind 0 is a file
 * chooser result: the picked file's Uri, or null when nothing came back or the user canceled, goes
 * to the fragment's pending file path callback. Any other kind reads the result as a permission
 * map and answers the web page's pending permission request.
 */
package app.partner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PartnerResultCallback<O> implements ActivityResultCallback<O> {
    public final int kind;
    public final BenefitPartnerWebFragment fragment;

    public PartnerResultCallback(BenefitPartnerWebFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(O obj) {
        int kind = this.kind;
        BenefitPartnerWebFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                Uri data = null;
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        data = intent.getData();
                    }
                    // A RESULT_OK without a Uri still answers the callback with null, so the
                    // chooser gets a reply in each case.
                    if (data != null) {
                        // Single-file result
                        if (fragment.filePathCallback != null) {
                            fragment.filePathCallback.onReceiveValue(new Uri[]{data});
                        }
                    } else if (fragment.filePathCallback != null) {
                        fragment.filePathCallback.onReceiveValue(null);
                    }
                } else {
                    // Canceled
                    if (fragment.filePathCallback != null) {
                        fragment.filePathCallback.onReceiveValue(null);
                    }
                }
                return;
            default:
                Map permissions = (Map) obj;
                PermissionRequest request = fragment.permissionRequest;
                if (request != null) {
                    // Any single refusal denies the whole request, e.g. {camera=true, mic=false}
                    // denies; an empty map holds no FALSE and grants.
                    if (!permissions.containsValue(Boolean.FALSE)) {
                        // Grants every resource the page asked for, not only those in the map.
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
                return;
        }
    }
}
