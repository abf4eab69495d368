/*
 * Mutable anchor record for a FlexboxLayoutManager. Its toString names the fields: a mPosition, b
 * mFlexLinePosition, c mCoordinate, d mPerpendicularCoordinate, e mLayoutFromEnd, f mValid and g
 * mAssignedFromSavedState. The static b() resets the record, and a() then sets its coordinate from
 * the manager's B.
 */
package sx;

import com.google.android.flexbox.FlexboxLayoutManager;

import listeners.f0_2;

public final class c_2 {
    public boolean g;
    public int c;
    public final FlexboxLayoutManager h;
    public boolean f;
    public int b;
    public boolean e;
    public int d;
    public int a;

    public c_2(FlexboxLayoutManager flexboxLayoutManager) {
        this.h = flexboxLayoutManager;
        // Only the constructor zeroes d. b() leaves it alone, so the value persists across resets.
        this.d = 0;
    }

    /**
     * With e set, c is always B.i(). Otherwise c is B.m(), except when g1() is false and t is
     * true; then c is n minus B.m(), so n 1080 and B.m() 40 give 1040.
     */
    public static void a(c_2 anchorInfo) {
        FlexboxLayoutManager layoutManager = anchorInfo.h;
        if (!layoutManager.g1() && layoutManager.t) {
            if (anchorInfo.e) {
                anchorInfo.c = layoutManager.B.i();
                return;
            }
            anchorInfo.c = layoutManager.n - layoutManager.B.m();
            return;
        }
        if (anchorInfo.e) {
            anchorInfo.c = layoutManager.B.i();
            return;
        }
        anchorInfo.c = layoutManager.B.m();
    }

    public static void b(c_2 anchorInfo) {
        int n2;
        // Position and line become -1, and the coordinate becomes Integer.MIN_VALUE, as unset
        // markers. The valid and saved-state flags are cleared.
        anchorInfo.a = -1;
        anchorInfo.b = -1;
        anchorInfo.c = Integer.MIN_VALUE;
        anchorInfo.f = false;
        anchorInfo.g = false;
        FlexboxLayoutManager layoutManager = anchorInfo.h;
        // e depends on q. When q is 0, e is true when p equals 1 if g1() is true, or p equals 3
        // otherwise. For any other q, e is true only when q is 2.
        if (layoutManager.g1()) {
            n2 = layoutManager.q;
            if (n2 == 0) {
                boolean bl2 = layoutManager.p == 1;
                anchorInfo.e = bl2;
            } else {
                boolean bl3 = n2 == 2;
                anchorInfo.e = bl3;
            }
        } else {
            n2 = layoutManager.q;
            if (n2 == 0) {
                boolean bl4 = layoutManager.p == 3;
                anchorInfo.e = bl4;
            } else {
                boolean bl5 = n2 == 2;
                anchorInfo.e = bl5;
            }
        }
    }

    @Override
    public final String toString() {
        return f0_2.g(new StringBuilder("AnchorInfo{mPosition=").append(this.a).append(", mFlexLinePosition=").append(this.b)
                .append(", mCoordinate=").append(this.c).append(", mPerpendicularCoordinate=").append(this.d)
                .append(", mLayoutFromEnd=").append(this.e).append(", mValid=").append(this.f)
                .append(", mAssignedFromSavedState="), this.g, '}');
    }
}
