/*
 * Base exposing one InfoBannerWidgetLayout as a public final field, with a DEFAULT_VALUE of 0.
 */
package app.ui.binding;

public abstract class InfoBannerBinding extends androidx.databinding.ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        // Set in the static initializer, so the value is not inlined into code that reads it.
        DEFAULT_VALUE = 0;
    }

    public InfoBannerBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout bannerLayout
    ) {
        super(0, _root, _bindingComponent);
        this.bannerLayout = bannerLayout;
    }
    public final com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout bannerLayout;

}
