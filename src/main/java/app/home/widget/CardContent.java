/*
 * Holds a card's title, subtitle and footer labels plus its action and info, each mapped by Gson
 * from the JSON key in its annotation. The class has getters but no setters, and neither
 * constructor sets a field, so every value stays null unless deserialization fills it.
 */
package app.home.widget;

public abstract class CardContent {

    @com.google.gson.annotations.SerializedName("title")
    private WidgetLabel title;

    @com.google.gson.annotations.SerializedName("subtitle")
    private WidgetLabel subtitle;

    @com.google.gson.annotations.SerializedName("footer")
    private WidgetLabel footer;

    @com.google.gson.annotations.SerializedName("action")
    private WidgetAction action;

    @com.google.gson.annotations.SerializedName("info")
    private WidgetInfo info;

    public CardContent() {}

    public final WidgetLabel getFooter() {
        return this.footer;
    }

    public final WidgetLabel getSubtitle() {
        return this.subtitle;
    }

    public final WidgetLabel getTitle() {
        return this.title;
    }

    public final WidgetAction getAction() {
        return this.action;
    }

    public final WidgetInfo getInfo() {
        return this.info;
    }

    public CardContent(int i) {}
}
