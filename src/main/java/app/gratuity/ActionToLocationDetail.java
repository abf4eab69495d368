/*
 * Navigation directions that carry an account id and a location id to the destination reached
 * through the actionToLocationDetail action. The navigation library reads the action id and the
 * bundle built from the two ids. Equality and hashing compare both ids, so two instances holding
 * the same pair are interchangeable.
 */
package app.gratuity;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.upromania.galdenor.R;

import listeners.StringBuilderHelper;

import text.BooleanHashHelper;

public final class ActionToLocationDetail implements NavDirections {
    public final long accountId;
    public final long locationId;

    public ActionToLocationDetail(long accountId, long locationId) {
        this.accountId = accountId;
        this.locationId = locationId;
    }

    @Override 
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle keys must match the argument names the destination reads; a renamed key
        // leaves that argument unset there.
        bundle.putLong("accountId", this.accountId);
        bundle.putLong("locationId", this.locationId);
        return bundle;
    }

    @Override 
    public final int getActionId() {
        return R.id.actionToLocationDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionToLocationDetail)) {
                return false;
            }
            ActionToLocationDetail actionToLocationDetail = (ActionToLocationDetail) obj;
            // Both ids must match; an equal accountId with a different locationId still compares
            // unequal.
            if (this.accountId != actionToLocationDetail.accountId || this.locationId != actionToLocationDetail.locationId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two ids with the usual 31 multiplier, e.g. accountId 1 and locationId 2
        // give 1 * 31 + 2 = 33.
        return Long.hashCode(this.locationId) + (Long.hashCode(this.accountId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = StringBuilderHelper.startBuilder("ActionToLocationDetail(accountId=", ", locationId=", this.accountId);
        return BooleanHashHelper.finish(this.locationId, ")", m);
    }
}
