/*
 * Mutable holder pairing a string tag with a raw HashMap of values.
 */
package app.state;

import java.util.HashMap;

public final class TaggedMap {

    public String tag;

    public HashMap values;
}
