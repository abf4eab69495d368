/*
 * Lazily builds and caches a ScrollHelper over a ScrollList that wraps the holder's recycler view.
 * The cast means getScrollHelper works only on a FastScrollHolder, and the view present at the
 * first call is the one captured.
 */
package fastscroll;

import app.listeners.ScrollHelper;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import views.ScrollList;

public abstract class FastScrollBase {

    public FastScroller fastScroller;
    
    public ScrollHelper scrollHelper;

    public final ScrollHelper getScrollHelper() {

        var helper = this.scrollHelper;

        if (helper == null) {
            
            var scrollList = new ScrollList(((FastScrollHolder)this).recyclerView);
            
            helper = new ScrollHelper(scrollList, 24);
            this.scrollHelper = helper;
        }
        return helper;
    }
}
