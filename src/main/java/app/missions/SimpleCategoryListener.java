/*
 * Callback contract that hands implementers one UpPlayMissionSimpleCategoryData when
 * onSimpleCategoryClick is called.
 */
package app.missions;

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData;

public interface SimpleCategoryListener {
    void onSimpleCategoryClick(UpPlayMissionSimpleCategoryData simpleCategory);
}
