/*
 * Value holder for four packed long colors, with equality and hashing over all four fields.
 */
package ui.compose;

public final class ContainerColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final long borderColor;

    public ContainerColors(long containerColor, long contentColor, long disabledColor, long borderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.borderColor = borderColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof ContainerColors)) {
            return false;
        }
        ContainerColors containerColors = (ContainerColors) other;
        // Each field is compared with q2.r_2.c in turn, and the first mismatch returns false; an
        // argument that is not a ContainerColors, including null, is never equal.
        if (!q2.r_2.c(this.containerColor, containerColors.containerColor)) {
            return false;
        }
        if (!q2.r_2.c(this.contentColor, containerColors.contentColor)) {
            return false;
        }
        if (!q2.r_2.c(this.disabledColor, containerColors.disabledColor)) {
            return false;
        }
        return q2.r_2.c(this.borderColor, containerColors.borderColor);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.containerColor);
        // Folds containerColor, contentColor and disabledColor through a6.e_2.h with multiplier
        // 31, then adds borderColor's Long.hashCode, so hashCode and equals draw on the same four
        // fields.
        return Long.hashCode(this.borderColor) + a6.e_2.h(this.disabledColor, a6.e_2.h(this.contentColor, hash * 31, 31), 31);
    }
}
