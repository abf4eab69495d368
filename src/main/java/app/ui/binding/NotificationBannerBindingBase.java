/*
 * Wraps a single NotificationBannerWidgetLayout in a final field set by the constructor; the class
 * has no variables or update logic of its own, so callers drive the banner through that field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner.NotificationBannerWidgetLayout;

public abstract class NotificationBannerBindingBase extends ViewDataBinding {

    public static final int defaultState = 0;

    public final NotificationBannerWidgetLayout bannerLayout;

    public NotificationBannerBindingBase(final DataBindingComponent _bindingComponent,
        final View _root,
        final NotificationBannerWidgetLayout bannerLayout) {
        super(0, _root, _bindingComponent);
        this.bannerLayout = bannerLayout;
    }
}
