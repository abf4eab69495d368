/*
 * Mutable holder of a raw ArrayList and a label, both of which stay null until they are set.
 */
package app.events3;

import java.util.ArrayList;

public final class TextHolder {
    public ArrayList items;
    public String label;
}
