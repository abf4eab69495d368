package app.home.widget;

/**
 * Getters are final and only return fields. No field is assigned anywhere in this class.
 */
public abstract class CardContent {

    @a40.b("title")
    private WidgetLabel title;

    @a40.b("subtitle")
    private WidgetLabel subtitle;

    @a40.b("footer")
    private WidgetLabel footer;

    @a40.b("action")
    private WidgetAction action;

    @a40.b("info")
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

    /**
     * Ignores its argument. Every field stays null, as with the no-argument constructor.
     */
    public CardContent(int i) {}
}
