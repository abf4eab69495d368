/*
 * Immutable state value holding a status, a loaded resource, a first-resource flag and a data
 * source. The constructor checks both int parameters with StringBuilderHelper.requireParameter. It
 * then accepts a status only when its ConcatKt ordinal is 1, 2 or 3. Equality, hashing and text
 * output all use the same four fields.
 */
package app.data.state;

import runtime.NoWhenBranchException;

import listeners.StringBuilderHelper;

import names.ParameterLookup;

import enums.ConcatKt;

public final class Resource extends ImageState {
   public final int status;
   public final Object resource;
   public final boolean isFirstResource;
   public final int dataSource;

   public Resource(int status, Object resource, boolean isFirstResource, int dataSource) {
      super();
      StringBuilderHelper.requireParameter(status, "status");
      StringBuilderHelper.requireParameter(dataSource, "dataSource");
      this.status = status;
      this.resource = resource;
      this.isFirstResource = isFirstResource;
      this.dataSource = dataSource;
      // Ordinal 0 fails with IllegalArgumentException. An ordinal above 3, or a negative one,
      // reaches the default branch and throws NoWhenBranchException, so no object is built for it.
      int ordinal = ConcatKt.ordinalOf(status);
      boolean valid;
      if (ordinal == 0) {
         valid = false;
      } else {
         valid = true;
      }

      if (!valid) {
         throw new IllegalArgumentException("Failed requirement.");
      } else {
         switch (ordinal) {
            case 1:
            case 2:
            case 3:
               return;
            default:
               throw new NoWhenBranchException();
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Resource) {
            Resource that = (Resource)other;
            if (this.status != that.status
               || !this.resource.equals(that.resource)
               || this.isFirstResource != that.isFirstResource
               || this.dataSource != that.dataSource) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the ordinals of status and dataSource rather than their raw ints. Equal raw values
      // give equal ordinals, so this stays consistent with equals.
      int hash = ConcatKt.ordinalOf(this.status);
      hash = (hash * 31 + this.resource.hashCode()) * 31 + (this.isFirstResource ? 1 : 0);
      return hash * 31 + ConcatKt.ordinalOf(this.dataSource);
   }

   @Override
   public final String toString() {
      // Both ints are shown through name lookups instead of as raw numbers.
      String statusText = StringBuilderHelper.statusName(this.status);
      return "Resource(status=" + statusText + ", resource=" + this.resource + ", isFirstResource=" + this.isFirstResource + ", dataSource=" + ParameterLookup.dataSourceName(this.dataSource) + ")";
   }
}
