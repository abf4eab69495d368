/*
 * Mutable layout state record whose toString labels its fields: a mAvailable, c mFlexLinePosition,
 * d mPosition, e mOffset, f mScrollingOffset, g mLastScrollDelta and h mLayoutDirection. b and i
 * are not printed, and item direction always prints as 1.
 */
package sx;

public final class e_2 {
    public int a;
    public int c;
    public boolean b;
    public int g;
    public int h;
    public int e;
    public int d;
    public boolean i;
    public int f;

    @Override
    public final String toString() {
        return a6.e_2.q(new StringBuilder("LayoutState{mAvailable=").append(this.a).append(", mFlexLinePosition=").append(this.c)
                .append(", mPosition=").append(this.d).append(", mOffset=").append(this.e).append(", mScrollingOffset=").append(this.f)
                .append(", mLastScrollDelta=").append(this.g).append(", mItemDirection=1, mLayoutDirection="), this.h, '}');
    }
}
