/*
 * Holds one boolean read from the JSON key "data", with equality, hashing and a labelled string
 * form all based on that value.
 */
package app.benefit;

import com.google.gson.annotations.SerializedName;

public final class SelectionState {
    /**
     * Neither a setter nor a constructor argument writes this field, so it stays false unless
     * deserialization sets it.
     */
    @SerializedName("data")
    private boolean selected;

    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionState)) {
            return false;
        }
        SelectionState other = (SelectionState) obj;
        // Two instances are equal exactly when their flags match, which keeps equals consistent
        // with hashCode.
        return this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder("GaldeNorPririnoBenefitCoreDejunCompanySelected(data=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}
