/*
 * Immutable width/height pair that Glide's Util.isValidDimension must accept for both sides, or
 * construction fails. Equality and hashing use both fields.
 */
package app.data.state;

import text.BooleanHashHelper;

import com.bumptech.glide.util.Util;

public final class Size2 {
   public final int width;
   public final int height;

   public Size2(int width, int height) {
      this.width = width;
      this.height = height;
      boolean widthValid = Util.isValidDimension(width);
      boolean heightValid = true;
      boolean widthOk;
      // Width is checked first, so a bad width throws before height is looked at. Both failures
      // throw the same IllegalArgumentException message, so the message does not tell which side
      // failed.
      if (!widthValid) {
         widthOk = false;
      } else {
         widthOk = true;
      }

      if (!widthOk) {
         throw new IllegalArgumentException("Failed requirement.");
      } else {
         if (!Util.isValidDimension(height)) {
            heightValid = false;
         }

         if (!heightValid) {
            throw new IllegalArgumentException("Failed requirement.");
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Size2)) {
         return false;
      } else {
         Size2 size = (Size2)other;
         if (this.width != size.width) {
            return false;
         } else {
            return this.height == size.height;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, width 10 and height 20 hash to 10*31+20 = 330.
      return this.width * 31 + this.height;
   }

   @Override
   public final String toString() {
      // Builds the text up to "height=" and passes the height value and ')' to a helper to finish
      // it.
      return BooleanHashHelper.appendAndClose(new StringBuilder("Size(width=").append(this.width).append(", height="), this.height, ')');
   }
}
