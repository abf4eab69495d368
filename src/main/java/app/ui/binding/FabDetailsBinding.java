package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.MapViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of a map action card, plus the MapViewModel item it shows.
 */
public abstract class FabDetailsBinding extends ViewDataBinding {

	public MapViewModel item;
	public final androidx.appcompat.widget.AppCompatTextView titleView;
	public final androidx.appcompat.widget.AppCompatButton actionButton;
	public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;
	public final androidx.appcompat.widget.AppCompatImageView iconView;
	public final androidx.cardview.widget.CardView cardView;
	public final androidx.appcompat.widget.AppCompatTextView subtitleView;
	public final androidx.appcompat.widget.AppCompatTextView amountView;
	public final androidx.appcompat.widget.AppCompatTextView dateView;
	public final androidx.appcompat.widget.AppCompatTextView statusView;

	public FabDetailsBinding(DataBindingComponent bindingComponent, View root,
								AppCompatTextView etActionTitle, AppCompatButton btnActionPrimary,
								FloatingActionButton fabMapAction, AppCompatImageView fabMapIcon,
								CardView cvTransactionInfo, AppCompatTextView tvActionTitle,
								AppCompatTextView tvActionValue, AppCompatTextView tvActionDate,
								AppCompatTextView tvActionStatus) {
		// Reserves one observable slot for subclasses.
		super(1, root, bindingComponent);
		// Fields are assigned by position, not by name: etActionTitle becomes titleView, while
		// tvActionTitle becomes subtitleView. Swapping arguments at a call site swaps these views.
		this.titleView = etActionTitle;
		this.actionButton = btnActionPrimary;
		this.floatingButton = fabMapAction;
		this.iconView = fabMapIcon;
		this.cardView = cvTransactionInfo;
		this.subtitleView = tvActionTitle;
		this.amountView = tvActionValue;
		this.dateView = tvActionDate;
		this.statusView = tvActionStatus;
	}
}
