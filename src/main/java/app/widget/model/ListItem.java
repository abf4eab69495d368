/*
 * Contract each list item implements: an isSameAs check against another item plus label, format
 * and pricing accessors.
 */
package app.widget.model;

import app.home.widget.WidgetType;

import app.home.widget.HomeListItemApiCall;

public interface ListItem {
    boolean isSameAs(ListItem other);

    String getLabel();

    HomeListItemApiCall getFormat();
    WidgetType getPricing();
}
