/*
 * Pagination metadata read from JSON by Gson through the SerializedName keys, with value equality
 * over all six int fields and a readable toString; only the current and last page have getters.
 */
package app.pagination;

import helpers.HashHelper;

import com.google.gson.annotations.SerializedName;

import strings.ConcatKt;

public final class PaginationMeta {
   @SerializedName("current_page")
   private int current_page;
   @SerializedName("from")
   private int from;
   @SerializedName("last_page")
   private int last_page;
   @SerializedName("per_page")
   private int per_page;
   @SerializedName("to")
   private int to;
   @SerializedName("total")
   private int total;

   public final int getCurrentPage() {
      return this.current_page;
   }

   public final int getLastPage() {
      return this.last_page;
   }

   @Override
   public final String toString() {
      // Fields are copied to locals first, then appended in the order current page, from, to, per
      // page, last page, total.
      int currentPage = this.current_page;
      int from = this.from;
      int to = this.to;
      int perPage = this.per_page;
      int lastPage = this.last_page;
      int total = this.total;
      StringBuilder builder = ConcatKt.startBuilder(currentPage, from, "GaldeNorFinancialsTransactionsMetaDataResponse(currentPage=", ", from=", ", to=");
      HashHelper.appendInts(builder, to, ", perPage=", perPage, ", lastPage=");
      builder.append(lastPage);
      builder.append(", total=");
      builder.append(total);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Combines the same six fields that equals compares, so equal objects give equal hashes.
      return Integer.hashCode(this.total)
         + HashHelper.hashStep(this.last_page, HashHelper.hashStep(this.per_page, HashHelper.hashStep(this.to, HashHelper.hashStep(this.from, Integer.hashCode(this.current_page) * 31, 31), 31), 31), 31);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PaginationMeta)) {
         return false;
      } else {
         PaginationMeta other = (PaginationMeta) o;
         // Fields are compared in declaration order, stopping at the first difference.
         if (this.current_page != other.current_page) {
            return false;
         } else if (this.from != other.from) {
            return false;
         } else if (this.to != other.to) {
            return false;
         } else if (this.per_page != other.per_page) {
            return false;
         } else if (this.last_page != other.last_page) {
            return false;
         } else {
            return this.total == other.total;
         }
      }
   }
}
