/*
 * Maps the widget_id, widget_name, widget_key and widget_type JSON keys into private fields
 * through Gson. Only the id has a getter, and neither constructor sets any field.
 */
package app.home.widget;

public abstract class WidgetDescriptor {

    @com.google.gson.annotations.SerializedName("widget_id")
    private String widgetId;
    @com.google.gson.annotations.SerializedName("widget_name")
    private String widgetName;
    @com.google.gson.annotations.SerializedName("widget_key")
    private String widgetKey;
    @com.google.gson.annotations.SerializedName("widget_type")
    private String widgetType;

    public WidgetDescriptor() {}

    public final String getWidgetId() {
        return this.widgetId;
    }

    public WidgetDescriptor(int i) {}
}
