/*
 * Binds the profile screen: the constructor resolves 31 view slots, links four included field row
 * bindings to this one and requests a full rebind. Setting the view model through w(), or a change
 * reported through q(), sets bits in mDirtyFlags. f() takes and clears them, and it rebinds the
 * live data from getLoadingState() to the container when bit 0x02, 0x20 or 0x40 is set. It fills
 * the row hint and value texts only on a full rebind, and it always calls i() on each row. l(),
 * n() and u() apply the dirty check, the reset and the lifecycle owner to all four rows as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.profile.viewmodel.ProfileAvatarViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends ProfileHeaderBinding, which supplies the headerTopRow, headerBottomRow, actionRow,
 * footerRow and viewModel fields used here.
 */
public final class ProfileBinding extends ProfileHeaderBinding {

    /**
     * Passed only to ViewDataBinding.p in the public constructor.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 0 to 2 are layouts the constructor casts directly, and slots 3 to 6 are the includes,
     * so id slots start at 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 2 has no id entry. It is the only view f() writes to, through
     * BindingAdapters.bindResourceState.
     */
    public final FrameLayout mContainer;

    // Bits 0x01-0x10: observed live data and included rows, 0x20: view model, 0x40: full rebind.
    public long mDirtyFlags = -1L;

    static {
        // 31 must equal the count passed to ViewDataBinding.p; views found by id use slots 7 to 30.
        sIncludes = new IncludedLayouts(31);
        // All four includes sit under slot 1 and use the same row layout at slots 3 to 6. The
        // constructor reads exactly those slots as EditTextBinding2.
        sIncludes.setIncludes(1, new String[]{"galdenor_item_profile_field", "galdenor_item_profile_field", "galdenor_item_profile_field", "galdenor_item_profile_field"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.galdenor_item_profile_field, R.layout.galdenor_item_profile_field, R.layout.galdenor_item_profile_field, R.layout.galdenor_item_profile_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 9);
        sViewsWithIds.put(R.id.ivProfileImage, 10);
        sViewsWithIds.put(R.id.cvChangeProfileImage, 11);
        sViewsWithIds.put(R.id.cvPendingConfirmations, 12);
        sViewsWithIds.put(R.id.tvSectionTitlePendingConfirmations, 13);
        sViewsWithIds.put(R.id.rvProfilePendingConfirmations, 14);
        sViewsWithIds.put(R.id.cvAccountProfileDetails, 15);
        sViewsWithIds.put(R.id.tvSectionTitleProfileDetails, 16);
        sViewsWithIds.put(R.id.vDividerEmail, 17);
        sViewsWithIds.put(R.id.vDividerPhoneNumber, 18);
        sViewsWithIds.put(R.id.cvAccountSocialChannels, 19);
        sViewsWithIds.put(R.id.tvSectionTitleAccountSocialChannels, 20);
        sViewsWithIds.put(R.id.rvAccountSocialChannels, 21);
        sViewsWithIds.put(R.id.cvDeleteAccount, 22);
        sViewsWithIds.put(R.id.ivDeleteLogout, 23);
        sViewsWithIds.put(R.id.tvAccountDeleteLabel, 24);
        sViewsWithIds.put(R.id.flDeleteAccountDisabledView, 25);
        sViewsWithIds.put(R.id.llDeleteAccountInProgressContainer, 26);
        sViewsWithIds.put(R.id.tvAccountDeleteInProgressDisclaimerLabel, 27);
        sViewsWithIds.put(R.id.cvDeleteAccountInProgress, 28);
        sViewsWithIds.put(R.id.ivDeleteLogoutInProgress, 29);
        sViewsWithIds.put(R.id.tvAccountDeleteInProgressLabel, 30);
    }

    /**
     * Passes the same static tables built above, then hands the resulting array to the private
     * constructor.
     */
    public ProfileBinding(@NonNull View view) {
        this(view, ViewDataBinding.p(view, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The four EditTextBinding2 arguments are slots 5, 4, 3 and 6, in that order, so slot order
     * does not follow argument order. The other views come from their id slots; for example,
     * objects[10] is ivProfileImage.
     */
    private ProfileBinding(@NonNull View view, @NonNull Object[] objects) {
        super(null, view,
                (EditTextBinding2) objects[5],
                (EditTextBinding2) objects[4],
                (EditTextBinding2) objects[3],
                (EditTextBinding2) objects[6],
                (CardView) objects[11],
                (FrameLayout) objects[22],
                (FrameLayout) objects[28],
                (FrameLayout) objects[12],
                (FrameLayout) objects[25],
                (CircleImageView) objects[10],
                (LinearLayout) objects[26],
                (RecyclerView) objects[21],
                (RecyclerView) objects[14],
                (Toolbar) objects[8],
                (View) objects[17],
                (View) objects[18]);
        // Each row binding that is present has its i field set to this binding; an absent one is
        // skipped by the null check.
        ViewDataBinding profileRowLayout = headerTopRow;
        if (profileRowLayout != null) {
            profileRowLayout.i = this;
        }
        ViewDataBinding profileRowLayout1 = headerBottomRow;
        if (profileRowLayout1 != null) {
            profileRowLayout1.i = this;
        }
        ViewDataBinding profileRowLayout2 = actionRow;
        if (profileRowLayout2 != null) {
            profileRowLayout2.i = this;
        }
        ViewDataBinding profileRowLayout3 = footerRow;
        if (profileRowLayout3 != null) {
            profileRowLayout3.i = this;
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        // Slot 2 is kept as mContainer and its tag is cleared, like slots 0 and 1 above.
        this.mContainer = (FrameLayout) objects[2];
        this.mContainer.setTag(null);
        // n() comes after every field is set, because it calls n() on all four rows. It also
        // replaces the -1 start value with 64.
        v(view);
        n();
    }

    @Override
    public final void f() {

        long dirtyFlags;
        // Takes and clears the bits under the lock, so a bit set during binding is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProfileAvatarViewModel viewModel = this.viewModel;
        LiveData profileLiveData = null;
        // Mask 98 is 0x40 | 0x20 | 0x02: a full rebind, a new view model, or a change in the live
        // data, which uses bit 0x02 here because q() maps it to local field 1. A row change alone
        // sets 0x01, 0x04, 0x08 or 0x10, none of which is in 98 or 64.
        if ((dirtyFlags & 98L) != 0) {
            if (viewModel != null) {
                profileLiveData = viewModel.getLoadingState();
            }
            // Local field id 1 matches case 1 in q(). With no view model, null is passed here.
            x(1, profileLiveData);

            if (profileLiveData != null) {
                ResourceWrapper profileResourceWrapper = (ResourceWrapper) profileLiveData.getValue();
            }
        }
        // On a full rebind only, headerTopRow and footerRow get a hint text, while headerBottomRow
        // and actionRow get both a hint and a value text. All of them are looked up from string
        // resources on each such pass.
        if ((dirtyFlags & 64) != 0) {
            headerTopRow.setHintText(d.getResources().getString(R.string.galdenor_profile_field_email));
            headerBottomRow.setHintText(d.getResources().getString(R.string.galdenor_profile_field_first_name));
            headerBottomRow.setValueText(d.getResources().getString(R.string.galdenor_profile_field_hint_first_name));
            actionRow.setHintText(d.getResources().getString(R.string.galdenor_profile_field_last_name));
            actionRow.setValueText(d.getResources().getString(R.string.galdenor_profile_field_hint_last_name));
            footerRow.setHintText(d.getResources().getString(R.string.galdenor_profile_field_phone_number));
        }
        // Same mask as above, so the container follows the live data chosen in that block, which
        // is null when there is no view model.
        if ((dirtyFlags & 98L) != 0) {
            BindingAdapters.bindResourceState(this.mContainer, profileLiveData);
        }

        // Called on every pass, whichever bits were set.
        this.actionRow.i();
        this.headerBottomRow.i();
        this.headerTopRow.i();
        this.footerRow.i();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the four rows returns true from
     * l(). Rows are checked in order, and the first true returns at once.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionRow.l()) {
            return true;
        }
        if (headerBottomRow.l()) {
            return true;
        }
        if (headerTopRow.l()) {
            return true;
        }
        if (footerRow.l()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x40 instead of adding to them, calls n() on each row, then calls
     * s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        actionRow.n();
        headerBottomRow.n();
        headerTopRow.n();
        footerRow.n();
        s();
    }

    /**
     * Maps a local field id to its bit: 0 is headerBottomRow at 0x01, 1 is the live data at 0x02,
     * 2 is actionRow at 0x04, 3 is footerRow at 0x08 and 4 is headerTopRow at 0x10. Any other id
     * returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBottomRow((EditTextBinding2) object, fieldId);
            case 1:
                return onChangeViewModelProfileLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeActionRow((EditTextBinding2) object, fieldId);
            case 3:
                return onChangeFooterRow((EditTextBinding2) object, fieldId);
            case 4:
                return onChangeHeaderTopRow((EditTextBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts. Other ids return false and leave the flags untouched; the handlers
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeHeaderBottomRow(EditTextBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfileLiveData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionRow(EditTextBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterRow(EditTextBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderTopRow(EditTextBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner to super.u first, then to all four rows.
     */
    @Override
    public final void u(@Nullable LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        actionRow.u(lifecycleOwner);
        headerBottomRow.u(lifecycleOwner);
        headerTopRow.u(lifecycleOwner);
        footerRow.u(lifecycleOwner);
    }

    /**
     * Ignores variableId and casts object to ProfileAvatarViewModel, so any other type throws
     * ClassCastException; null is allowed. Sets bit 0x20, calls c(18) and s(), and returns true.
     */
    @Override
    public final boolean w(int variableId, @Nullable Object object) {
        this.viewModel = (ProfileAvatarViewModel) object;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        c(18);
        s();
        return true;
    }
}
