/*
 * Carries a home element's promotion analytics block as Gson reads it: eight text fields, read
 * through getters, with value equality over all eight. No serialVersionUID is declared, so Java
 * serialization derives one from the class's shape, and adding or removing a field changes it.
 */
package app.home.widget;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The "tracking_promotion" block of a home element: the promotion fields that view_promotion and
 * select_promotion send, under the same names.
 */
public final class ElementPromotionTracking implements Serializable {

    /**
     * Each field is named after its JSON key, which Gson fills in; a key absent from the JSON
     * leaves its field null.
     */
    @SerializedName("promotion_id")
    private String promotionId;

    @SerializedName("promotion_name")
    private String promotionName;

    @SerializedName("creative_name")
    private String creativeName;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("item_brand")
    private String itemBrand;

    @SerializedName("item_list_name")
    private String itemListName;

    @SerializedName("item_list_id")
    private String itemListId;

    /**
     * Gson calls this constructor and nothing here sets a field, so every getter may return null.
     */
    public ElementPromotionTracking() {}

    public String getPromotionId() {
        return this.promotionId;
    }

    public String getPromotionName() {
        return this.promotionName;
    }

    public String getCreativeName() {
        return this.creativeName;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemBrand() {
        return this.itemBrand;
    }

    public String getItemListName() {
        return this.itemListName;
    }

    public String getItemListId() {
        return this.itemListId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementPromotionTracking)) return false;
        ElementPromotionTracking that = (ElementPromotionTracking) other;
        // All eight fields must match for equality. Objects.equals treats null on both sides as a
        // match, so an empty block equals another empty one.
        return Objects.equals(this.promotionId, that.promotionId)
                && Objects.equals(this.promotionName, that.promotionName)
                && Objects.equals(this.creativeName, that.creativeName)
                && Objects.equals(this.itemId, that.itemId)
                && Objects.equals(this.itemName, that.itemName)
                && Objects.equals(this.itemBrand, that.itemBrand)
                && Objects.equals(this.itemListName, that.itemListName)
                && Objects.equals(this.itemListId, that.itemListId);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same eight fields as equals, so equal blocks hash alike; a null
        // field counts as 0.
        return Objects.hash(this.promotionId, this.promotionName, this.creativeName, this.itemId,
                this.itemName, this.itemBrand, this.itemListName, this.itemListId);
    }

    @Override
    public String toString() {
        // Prints every field by name in declared order, with null fields shown as "null".
        return "ElementPromotionTracking(promotionId=" + this.promotionId + ", promotionName=" + this.promotionName
                + ", creativeName=" + this.creativeName + ", itemId=" + this.itemId + ", itemName=" + this.itemName
                + ", itemBrand=" + this.itemBrand + ", itemListName=" + this.itemListName
                + ", itemListId=" + this.itemListId + ")";
    }
}
