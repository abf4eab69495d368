/*
 * Holds the views of a profile screen as final fields: four nested EditTextBinding2 rows, a card,
 * four frames, a round avatar image, an info layout, two lists, a toolbar and two dividers. A
 * ProfileAvatarViewModel field starts null. The constructor stores every argument in order and
 * passes 5 with the root and binding component to the superclass. Nothing in this class reads or
 * updates the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.viewmodel.ProfileAvatarViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    /**
     * The four rows are nested bindings of one type, so their constructor order alone decides
     * which becomes top, bottom, action and footer.
     */
    public final EditTextBinding2 headerTopRow;

    public final EditTextBinding2 headerBottomRow;

    public final EditTextBinding2 actionRow;

    public final EditTextBinding2 footerRow;

    public final CardView cardView;

    public final FrameLayout frameFirst;

    public final FrameLayout frameSecond;

    public final FrameLayout frameThird;

    public final FrameLayout frameFourth;

    public final CircleImageView avatarImage;

    public final LinearLayout infoLayout;

    public final RecyclerView itemsList;

    public final RecyclerView secondaryList;

    public final Toolbar profileToolbar;

    public final View dividerTop;

    public final View dividerBottom;

    public ProfileAvatarViewModel viewModel;

    /**
     * Same-typed arguments are positional. The four FrameLayouts become frameFirst through
     * frameFourth, the two RecyclerViews become itemsList and then secondaryList, and the two
     * trailing Views become dividerTop and then dividerBottom.
     */
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View view, EditTextBinding2 editTextBinding2, EditTextBinding2 editTextBinding22, EditTextBinding2 editTextBinding23, EditTextBinding2 editTextBinding24, CardView cardView, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, CircleImageView circleImageView, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, Toolbar toolbar, View view2, View view3) {
        super(5, view, bindingComponent);
        this.headerTopRow = editTextBinding2;
        this.headerBottomRow = editTextBinding22;
        this.actionRow = editTextBinding23;
        this.footerRow = editTextBinding24;
        this.cardView = cardView;
        this.frameFirst = frameLayout;
        this.frameSecond = frameLayout2;
        this.frameThird = frameLayout3;
        this.frameFourth = frameLayout4;
        this.avatarImage = circleImageView;
        this.infoLayout = linearLayout;
        this.itemsList = recyclerView;
        this.secondaryList = recyclerView2;
        this.profileToolbar = toolbar;
        this.dividerTop = view2;
        this.dividerBottom = view3;
    }
}
