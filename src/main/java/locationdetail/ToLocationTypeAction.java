/*
 * Describes a move to R.id.actionToLocationType: b gives that id, and a builds a fresh Bundle with
 * alvoLor as initialValue, providerImage, and isBackBtnTopBar always true. Equality, hashing and
 * toString use the two fields, with the flag shown as a constant.
 */
package locationdetail;

import android.os.Bundle;
import android.os.Parcelable;

import app.pago.buffer.models.address.AlvoLor;

import com.upromania.galdenor.R;

import hashing.HashHelper;

import java.io.Serializable;

import p8.b0_2;

public final class ToLocationTypeAction implements b0_2 {
    public final AlvoLor alvoLor;
    public final String providerImage;

    public ToLocationTypeAction(AlvoLor alvoLor, String providerImage) {
        this.alvoLor = alvoLor;
        this.providerImage = providerImage;
    }

    @Override
    public final int b() {
        return R.id.actionToLocationType;
    }

    @Override
    public final Bundle a() {
        // A new Bundle is built on each call, so callers can change it without affecting later
        // calls.
        Bundle bundle = new Bundle();
        // Parcelable is preferred over Serializable. If AlvoLor is neither, building the
        // bundle throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AlvoLor.class)) {
            bundle.putParcelable("initialValue", this.alvoLor);
        }
        else {
            if (!Serializable.class.isAssignableFrom(AlvoLor.class)) {
                throw new UnsupportedOperationException(AlvoLor.class.getName() + " must implement Parcelable or Serializable " + "or must be an Enum.");
            }
            bundle.putSerializable("initialValue", (Serializable) (Object) this.alvoLor);
        }
        // isBackBtnTopBar is not a field, so every instance writes true.
        bundle.putBoolean("isBackBtnTopBar", true);
        bundle.putString("providerImage", this.providerImage);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality and hashCode use only alvoLor and providerImage. alvoLor must
            // be non-null, and equals also calls providerImage.equals.
            return other instanceof ToLocationTypeAction ? this.alvoLor.equals(((ToLocationTypeAction) other).alvoLor) && this.providerImage.equals(((ToLocationTypeAction) other).providerImage) && true == true : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(true), which is 1231, and adds HashHelper.addHash of the
        // alvoLor hash times 31, 31 and providerImage; alvoLor must be non-null here too.
        return Boolean.hashCode(true) + HashHelper.addHash(this.alvoLor.hashCode() * 0x1F, 0x1F, this.providerImage);
    }

    @Override
    public final String toString() {
        // The label reads ActionToLocationType and always prints isBackBtnTopBar=true.
        return "ActionToLocationType(initialValue=" + this.alvoLor + ", providerImage=" + this.providerImage + ", isBackBtnTopBar=" + true + ')';
    }
}
