/*
 * Navigation direction that carries one provider id to the destination bound to
 * R.id.action_toConnectSupplier. getArguments builds a new Bundle on each call, with the id stored
 * as a long under "providerId", so the receiving screen must read that exact key. Equality and
 * hash code use the id alone.
 */
package app.provider.premium;

import android.os.Bundle;

import com.upromania.galdenor.R;

import androidx.navigation.NavDirections;

public final class ToConnectSupplierAction implements NavDirections {
    public final long providerId;

    public ToConnectSupplierAction(long providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("providerId", providerId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_toConnectSupplier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToConnectSupplierAction)) {
            return false;
        }
        ToConnectSupplierAction other = (ToConnectSupplierAction) o;
        return providerId == other.providerId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(providerId);
    }

    @Override
    public final String toString() {
        // For id 42 this yields ActionToConnectSupplier(providerId=42).
        return "ActionToConnectSupplier(providerId=" + providerId + ")";
    }
}
