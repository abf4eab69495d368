package app.home.widget;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The "tracking" block of a home element: the item an element shows, as its list impression and
 * select_item events report it (item_id, item_name and the list it sits in).
 */
public final class ElementItemTracking implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("list_name")
    private String listName;

    public ElementItemTracking() {}

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getListName() {
        return this.listName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementItemTracking)) return false;
        ElementItemTracking that = (ElementItemTracking) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.listName, that.listName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.listName);
    }

    @Override
    public String toString() {
        return "ElementItemTracking(id=" + this.id + ", name=" + this.name + ", listName=" + this.listName + ")";
    }
}
