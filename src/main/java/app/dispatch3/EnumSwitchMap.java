/*
 * Builds lookup tables that map an enum ordinal to a 1-based case number, so that a switch over
 * the enum can branch on a plain int. Each array is as long as the enum's list of constants. Any
 * slot left unwritten stays 0, which matches no case.
 */
package app.dispatch3;

import xl.AccessMode;
import xl.TechRequirement;

public abstract /* synthetic */ class EnumSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$xl$TechRequirement;

    static {
        int[] ordinals = new int[TechRequirement.values().length];
        try {
            // TechRequirement ordinal 2 maps to case 1, and the blocks that follow map ordinals 0,
            // 1, 3 and 4 to cases 2 to 5.
            ordinals[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // The constant is read only inside the try. If it cannot be resolved at run time, the
            // NoSuchFieldError is caught and this slot keeps 0.
            TechRequirement requirement = TechRequirement.ToWalletTechRequirement;
            ordinals[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TechRequirement requirement = TechRequirement.ToWalletTechRequirement;
            ordinals[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TechRequirement requirement = TechRequirement.ToWalletTechRequirement;
            ordinals[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TechRequirement requirement = TechRequirement.ToWalletTechRequirement;
            ordinals[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$xl$TechRequirement = ordinals;
        // Same scheme for AccessMode: ordinals 0, 1 and 2 map to cases 1, 2 and 3.
        int[] modeOrdinals = new int[AccessMode.values().length];
        try {
            modeOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AccessMode accessMode = AccessMode.NFC;
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AccessMode accessMode = AccessMode.NFC;
            modeOrdinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
