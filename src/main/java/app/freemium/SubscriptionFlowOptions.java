/*
 * Immutable pair of flags marking whether a subscription flow is a downgrade and whether it is an
 * end-of-campaign flow. Two instances are equal when both flags match.
 */
package app.freemium;

public final class SubscriptionFlowOptions {
   public final boolean isDowngradeFlow;
   public final boolean isEndCampaignFlow;

   public SubscriptionFlowOptions(boolean isDowngradeFlow, boolean isEndCampaignFlow) {
      this.isDowngradeFlow = isDowngradeFlow;
      this.isEndCampaignFlow = isEndCampaignFlow;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriptionFlowOptions)) {
         return false;
      } else {
         SubscriptionFlowOptions options = (SubscriptionFlowOptions)other;
         if (this.isDowngradeFlow != options.isDowngradeFlow) {
            return false;
         } else {
            return this.isEndCampaignFlow == options.isEndCampaignFlow;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the flags' Boolean hashes with factor 31. With both flags true, this gives
      // 1231*31+1231 = 39392.
      return Boolean.hashCode(this.isDowngradeFlow) * 31 + Boolean.hashCode(this.isEndCampaignFlow);
   }

   @Override
   public final String toString() {
      return "SubscriptionFlowOptions(isDowngradeFlow=" + this.isDowngradeFlow + ", isEndCampaignFlow=" + this.isEndCampaignFlow + ")";
   }
}
