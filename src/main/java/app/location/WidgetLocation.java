/*
 * Immutable latitude/longitude pair, compared field by field with Double.compare. It has a shared
 * UNSET value.
 */
package app.location;

public final class WidgetLocation {
   public final double latitude;
   public final double longitude;
   /**
    * Sentinel with both coordinates at -1.0. A real location at exactly (-1.0, -1.0) would equal
    * it.
    */
   public static final WidgetLocation UNSET = new WidgetLocation(-1.0, -1.0);

   public WidgetLocation(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetLocation)) {
         return false;
      } else {
         WidgetLocation location = (WidgetLocation)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
         // Double.hashCode, so equal objects hash equally.
         if (Double.compare(this.latitude, location.latitude) != 0) {
            return false;
         } else {
            return Double.compare(this.longitude, location.longitude) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
   }

   @Override
   public final String toString() {
      return "WidgetLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
   }
}
