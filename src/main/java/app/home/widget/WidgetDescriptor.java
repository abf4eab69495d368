package app.home.widget;

public abstract class WidgetDescriptor {

    @a40.b("widget_id")
    private String widgetId;
    @a40.b("widget_name")
    private String widgetName;
    @a40.b("widget_key")
    private String widgetKey;
    @a40.b("widget_type")
    private String widgetType;

    public WidgetDescriptor() {}

    /**
     * Only widgetId is exposed. The name, key and type fields have no getter in this class.
     */
    public final String getWidgetId() {
        return this.widgetId;
    }

    /**
     * Ignores its argument, like the no-argument constructor.
     */
    public WidgetDescriptor(int i) {}
}
