package app.partner;

import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;

import activityresult.a_2;
import activityresult.b;

import java.util.Map;

public final class ChromeClientCallback implements b {
    public final int kind;
    public final BenefitPartnerWebFragment fragment;

    public ChromeClientCallback(BenefitPartnerWebFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object obj) {
        int kind = this.kind;
        BenefitPartnerWebFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                a_2 result = (a_2) obj;
                int requestNone = BenefitPartnerWebFragment.REQUEST_NONE;
                int resultCode = result.a;
                Uri data = null;
                if (resultCode == -1) {
                    Intent intent = result.b;
                    if (intent != null) {
                        data = intent.getData();
                    }
                    if (data != null) {
                        // Single-file result
                        if (fragment.filePathCallback != null) {
                            fragment.filePathCallback.onReceiveValue(new Uri[]{data});
                        }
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
                    request.grant(request.getResources());
                }
                return;
        }
    }
}
