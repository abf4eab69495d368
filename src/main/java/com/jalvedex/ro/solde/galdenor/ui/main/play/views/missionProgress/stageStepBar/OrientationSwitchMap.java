/*
 * Holds an int table, indexed by CustomStageStepBar.Orientation ordinal, that maps Horizontal to 1
 * and Vertical to 2, so a switch over an orientation can branch on a small case number; any other
 * constant's slot stays 0.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar;

/**
 * Maps {@link CustomStageStepBar.Orientation} values to switch case indices.
 */
public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$com$gcd$ro$solde$galdenor$ui$main$play$views$missionProgress$stageStepBar$CustomStageStepBar$Orientation;

    static {
        int[] map = new int[CustomStageStepBar.Orientation.values().length];
        // The catch means a constant that cannot be resolved leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            map[CustomStageStepBar.Orientation.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomStageStepBar.Orientation.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$gcd$ro$solde$galdenor$ui$main$play$views$missionProgress$stageStepBar$CustomStageStepBar$Orientation = map;
    }
}
