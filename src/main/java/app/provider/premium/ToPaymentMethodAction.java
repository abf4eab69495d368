/*
 * Navigation direction that carries one provider id to the destination bound to
 * R.id.action_toPaymentMethod. Each getArguments call builds a new Bundle holding the id as a long
 * under "providerId", the key the receiving screen must read. Equality and hash code depend on the
 * id alone.
 */
package app.provider.premium;

import android.os.Bundle;

import com.upromania.galdenor.R;

import androidx.navigation.NavDirections;

public final class ToPaymentMethodAction implements NavDirections {
    public final long providerId;

    public ToPaymentMethodAction(long providerId) {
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
        return R.id.action_toPaymentMethod;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToPaymentMethodAction)) {
            return false;
        }
        ToPaymentMethodAction other = (ToPaymentMethodAction) o;
        return providerId == other.providerId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(providerId);
    }

    @Override
    public final String toString() {
        // For id 7 this yields ActionToPaymentMethod(providerId=7).
        return "ActionToPaymentMethod(providerId=" + providerId + ")";
    }
}
