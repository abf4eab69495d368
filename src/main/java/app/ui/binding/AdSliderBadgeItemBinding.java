/*
 * Holds direct references to the views of one ad slider item, an icon, four badge layouts (top,
 * bottom, start, end), a rounded badge background and a count text, together with two bindable
 * variables, the item model and a color resource id. The class is abstract and declares no methods
 * of its own, so all binding behaviour comes from a subclass. Its constructor forwards the root
 * and binding component to ViewDataBinding and stores each view it is given in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.home.widget.HomeAdCustomSliderWidgetItem;

/**
 * Binding for an ad custom slider widget item with its badges.
 */
public abstract class AdSliderBadgeItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout badgeTop;
    public final com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout badgeBottom;
    public final com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout badgeStart;
    public final com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout badgeEnd;
    @NonNull
    public final com.jalvedex.ro.solde.ui.views.RoundedView badgeBackground;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvCount;
    // variables
    public HomeAdCustomSliderWidgetItem mModel;
    /**
     * Boxed Integer, so it is null until assigned rather than defaulting to 0.
     */
    public Integer mColorResId;

    public AdSliderBadgeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView ivIcon,
                                    com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout badgeTop,
                                    com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout badgeBottom,
                                    com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout badgeStart,
                                    com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout badgeEnd,
                                    com.jalvedex.ro.solde.ui.views.RoundedView badgeBackground, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvCount) {
        super(0, root, bindingComponent);
        this.ivIcon = ivIcon;
        this.badgeTop = badgeTop;
        this.badgeBottom = badgeBottom;
        this.badgeStart = badgeStart;
        this.badgeEnd = badgeEnd;
        this.badgeBackground = badgeBackground;
        this.tvCount = tvCount;
    }

}
