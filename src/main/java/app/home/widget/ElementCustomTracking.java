/*
 * Carries a home element's custom analytics block as Gson reads it. Its getters hand the fields
 * out, and equality covers all three fields.
 */
package app.home.widget;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * The "tracking_custom" block of a home element: event parameters sent as they are, and the names
 * of the events logged when the element is seen and when it is selected.
 */
public final class ElementCustomTracking implements Serializable {

    @SerializedName("parameters")
    private Map<String, String> parameters;

    @SerializedName("view_event_name")
    private String viewEventName;

    @SerializedName("select_event_name")
    private String selectEventName;

    /**
     * Gson builds instances through this constructor, so any key missing from the JSON leaves its
     * field null.
     */
    public ElementCustomTracking() {}

    /**
     * Returns the held map itself, not a copy, so changes made through it reach this object.
     */
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    public String getViewEventName() {
        return this.viewEventName;
    }

    public String getSelectEventName() {
        return this.selectEventName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementCustomTracking)) return false;
        ElementCustomTracking that = (ElementCustomTracking) other;
        // Objects.equals counts two nulls as equal, so two blocks with nothing set are equal.
        return Objects.equals(this.parameters, that.parameters)
                && Objects.equals(this.viewEventName, that.viewEventName)
                && Objects.equals(this.selectEventName, that.selectEventName);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal blocks on equal
        // hashes.
        return Objects.hash(this.parameters, this.viewEventName, this.selectEventName);
    }

    @Override
    public String toString() {
        return "ElementCustomTracking(parameters=" + this.parameters + ", viewEventName=" + this.viewEventName
                + ", selectEventName=" + this.selectEventName + ")";
    }
}
