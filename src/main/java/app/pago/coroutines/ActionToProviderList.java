/*
 * Navigation directions value carrying one flag. getActionId names the provider-list action, and
 * getArguments packs directScanArg into a Bundle under the key "direct_scan_arg", so the receiving
 * destination has to read it by that same key.
 */
package app.pago.coroutines;

import android.os.Bundle;

import com.upromania.galdenor.R;

import androidx.navigation.NavDirections;

public final class ActionToProviderList implements NavDirections {
    public final boolean directScanArg;

    public ActionToProviderList(boolean directScanArg) {
        this.directScanArg = directScanArg;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return R.id.actionToProviderList;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes the returned bundle does
        // not affect later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("direct_scan_arg", this.directScanArg);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // hashCode and equals both depend only on directScanArg, so two instances with the same
        // flag count as equal and can be used interchangeably as keys.
        return Boolean.hashCode(this.directScanArg);
    }

    @Override
    public final String toString() {
        return "ActionToProviderList(directScanArg=" + this.directScanArg + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionToProviderList) && this.directScanArg == ((ActionToProviderList) obj).directScanArg;
    }
}
