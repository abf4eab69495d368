/*
 * Directions with the same shape as the location list ones but bound to the
 * actionToNoConsumeLocation action: one account id goes into the bundle as "accountId", and
 * equality and hashing use that id only.
 */
package app.gratuity;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.upromania.galdenor.R;

public final class ActionToNoConsumeLocation implements NavDirections {
    public final long accountId;

    public ActionToNoConsumeLocation(long accountId) {
        this.accountId = accountId;
    }

    @Override 
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name declared for the target destination, or the id is
        // not found there.
        bundle.putLong("accountId", this.accountId);
        return bundle;
    }

    @Override 
    public final int getActionId() {
        return R.id.actionToNoConsumeLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Null or any other directions class compares unequal, even when it holds the same
            // account id.
            return (obj instanceof ActionToNoConsumeLocation) && this.accountId == ((ActionToNoConsumeLocation) obj).accountId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.accountId);
    }

    @Override
    public final String toString() {
        return "ActionToNoConsumeLocation(accountId=" + this.accountId + ")";
    }
}
