package app.provider.premium;

import android.os.Bundle;

import com.upromania.galdenor.R;

import p8.b0_2;

public final class ToPaymentMethodAction implements b0_2 {
    public final long providerId;

    public ToPaymentMethodAction(long providerId) {
        this.providerId = providerId;
    }

    /**
     * Passes the provider id under key "providerId"; the destination must read that same key.
     */
    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putLong("providerId", providerId);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_toPaymentMethod;
    }

    /**
     * Two actions with equal providerId compare equal and hash alike; nothing else is compared.
     */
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
        return "ActionToPaymentMethod(providerId=" + providerId + ")";
    }
}
