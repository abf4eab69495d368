/*
 * Supplies the promotion at an adapter position, or null, which the tracker skips.
 */
package analytics.tracking;

public interface PromotionProvider {
   PromotionData getPromotion(int position);
}
