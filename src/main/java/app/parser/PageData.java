/*
 * Holds one parsed page's values in final fields, each set once by the constructor.
 */
package app.parser;

import app.features.FeatureFlags;
import app.session.SessionSettings;

public final class PageData {
    public final long timestamp;

    public final SessionSettings origin;

    public final FeatureFlags style;

    public final double scaleX;
    public final double scaleY;

    public final int index;

    /**
     * Copies each argument unchecked, so a null origin or style stays null.
     */
    public PageData(
        long timestamp,
        SessionSettings origin,
        FeatureFlags style,
        double scaleX,
        double scaleY,
        int index)
    {
        this.timestamp = timestamp;
        this.origin = origin;
        this.style = style;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.index = index;
    }
}
