/*
 * Runnable that refreshes one row of the filter sheet through an adapter's refreshItem, chosen by
 * caseIndex: 0, 2 and 4 use primaryAdapter, while 1, 3 and every other index use secondaryAdapter.
 */
package app.financial.filter;

/**
 * Refreshes the item at {@code position} in either the primary or the secondary adapter of the
 * filter sheet, depending on the case.
 */
public final class DeferredNotifier implements Runnable {

    public final int caseIndex;
    public final GeneralFiltersBottomSheet fragment;
    public final int position;

    /**
     * The second argument is the row position and the third is the case, so new
     * DeferredNotifier(sheet, 5, 1) refreshes row 5 of secondaryAdapter.
     */
    public DeferredNotifier(GeneralFiltersBottomSheet fragment, int bindingId, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.position = bindingId;
    }

    @Override
    public final void run() {
        // Adapters are read from the fragment when run() executes, not when the runnable is built.
        switch (caseIndex) {
            case 0:
                int i = position;
                this.fragment.primaryAdapter.refreshItem(i);
                break;

            case 1:
                int i2 = position;
                this.fragment.secondaryAdapter.refreshItem(i2);
                break;
            case 2:
                int i3 = position;
                this.fragment.primaryAdapter.refreshItem(i3);
                break;

            case 3:
                int i4 = position;
                this.fragment.secondaryAdapter.refreshItem(i4);
                break;
            case 4:
                int i5 = position;
                this.fragment.primaryAdapter.refreshItem(i5);
                break;

            default:
                int i6 = position;
                this.fragment.secondaryAdapter.refreshItem(i6);
                break;
        }
    }
}
