/*
 * Marker interface that adds no members to Parcelable; d_2 implements it.
 */
package sx;

import android.os.Parcelable;

public interface a_2
extends Parcelable {
}
