/*
 * Navigation directions value for the actionToLocationDetail action, carrying an account id and a
 * location id. getArguments packs both longs into a new Bundle under the keys "accountId" and
 * "locationId". Equality, hashing and the text form all use exactly those two ids.
 */
package location;

import android.os.Bundle;

import com.upromania.galdenor.R;

import listeners.StringBuilderHelper;

import androidx.navigation.NavDirections;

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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToLocationDetail)) {
            return false;
        }
        ActionToLocationDetail actionToLocationDetail = (ActionToLocationDetail) obj;
        if (this.accountId != actionToLocationDetail.accountId) {
            return false;
        }
        return this.locationId == actionToLocationDetail.locationId;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination of the two ids. For accountId 1 and locationId 2 the
        // result is 1 * 31 + 2 = 33.
        return Long.hashCode(this.locationId) + (Long.hashCode(this.accountId) * 31);
    }

    @Override
    public final String toString() {
        // The text is assembled by helper calls from the class prefix, the separator, both ids and
        // the closing parenthesis.
        StringBuilder stringBuilder = StringBuilderHelper.start("ActionToLocationDetail(accountId=", ", locationId=", this.accountId);
        return BooleanHashHelper.finish(this.locationId, ")", stringBuilder);
    }
}
