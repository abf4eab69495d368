/*
 * Builds a PageModel from the constructor's int and keeps v_2.s's result as source.
 */
package app.page;

import x1.m1_2;
import x1.v_2;

public final class PageSource implements PageLoader {
    public final m1_2 source;

    public PageSource(int value) {
        this.source = v_2.s(new PageModel(value));
    }
}
