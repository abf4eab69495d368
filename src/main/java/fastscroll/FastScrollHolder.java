/*
 * Concrete holder that supplies the recycler view FastScrollBase wraps, plus a header view.
 */
package fastscroll;

import android.view.View;

public final class FastScrollHolder extends FastScrollBase {

    public View recyclerView;
    public View headerView;
}
