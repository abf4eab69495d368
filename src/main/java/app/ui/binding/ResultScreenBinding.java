/*
 * Fills the result screen from twelve LiveData fields of the view model. executeBindings takes a
 * snapshot of the dirty bits and clears them. For each field whose bit is set, it fetches that
 * LiveData, registers it under the matching local id, and derives visibility, text, image and
 * progress values. A second pass then writes only the views whose bits were set. When a registered
 * LiveData changes, q raises that field's bit. setVariable raises bit 0x1000, and invalidateAll
 * raises bit 0x2000. Both of these bits appear in every field mask, so either one refreshes the
 * whole screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.amount.GaldeNorSavingsCalculatorScenarioResultResponse;
import app.amount.SavingsCalculatorResultEnvelope;
import app.benefit8.BenefitPriceResponse;
import app.util6.TextBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.upromania.galdenor.R;

/**
 * Binds the results view model (app.result2.DataBindingComponent) to the result screen. Twelve observed fields, each owning one dirty bit,
 * feed three scenario rows, the primary and secondary buttons, a notice area, a resource layout,
 * an icon, a loading animation and the heading texts.
 */
public final class ResultScreenBinding extends AbstractGaldeNorBenefitBinding {

    /**
     * Indexes 30 to 37 cover the app bar, toolbar, toolbar title, the header and details section
     * containers, the top divider, and the loading title and subtitle.
     */
    public static final SparseIntArray sViewIndexes;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.appBarLayout, 30);
        sparseIntArray.put(R.id.toolbar, 31);
        sparseIntArray.put(R.id.textViewToolbarTitle, 32);
        sparseIntArray.put(R.id.clResultHeaderSections, 33);
        sparseIntArray.put(R.id.vDividerTop, 34);
        sparseIntArray.put(R.id.clResultDetailsSections, 35);
        sparseIntArray.put(R.id.tvResultLoadingTitle, 36);
        sparseIntArray.put(R.id.tvResultLoadingSubtitle, 37);
        sViewIndexes = sparseIntArray;
    }

    // Bits 0-11: the view model's LiveData fields, 0x1000: the view model, 0x2000: full invalidation
    public long mDirtyFlags;

    /**
     * Hands every view straight to the parent class. Nothing here sets tags or requests a bind.
     */
    public ResultScreenBinding(DataBindingComponent bindingComponent, View root, KeysButton primaryButton, KeysButton secondaryButton, KeysButton tertiaryButton, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ConstraintLayout layoutFour, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayout containerLayout, LottieAnimationView lottieAnimation, LinearProgressIndicator progressOne, LinearProgressIndicator progressTwo, LinearProgressIndicator progressThree, Toolbar toolbar, KeysTextView textOne, KeysTextView textTwo, KeysTextView textThree, KeysTextView textFour, KeysTextView textFive, KeysTextView textSix, KeysTextView textSeven, KeysTextView textEight, KeysTextView textNine, KeysTextView textTen, KeysTextView textEleven, KeysTextView textTwelve, KeysTextView textThirteen, View rootBottomTransparentPullUp) {
        super(bindingComponent, root, primaryButton, secondaryButton, tertiaryButton, layoutOne, layoutTwo, layoutThree, layoutFour, iconOne, iconTwo, iconThree, iconFour, containerLayout, lottieAnimation, progressOne, progressTwo, progressThree, toolbar, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen, textEleven, textTwelve, textThirteen, rootBottomTransparentPullUp);
    }

    /**
     * Works in two passes over one snapshot of the flags. The first pass computes a local for each
     * view and also updates the LiveData registrations. The second pass writes those locals to the
     * views. Both passes use the same per-field mask, so a value computed from a skipped field is
     * never written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit that q raises while this
        // method runs stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once per pass. If it is null, every block below takes its null
        // path, so the LiveData registrations are cleared and the views receive empty values.
        app.result2.DataBindingComponent viewModel = this.mDataContext;
        boolean noticeVisible;
        boolean secondaryActionVisible;
        String secondaryActionText;
        String description;
        String imageUrl;
        boolean firstScenarioVisible;
        androidx.lifecycle.MutableLiveData resourceLiveData;
        String title;
        String subtitle;
        boolean thirdScenarioVisible;
        String thirdScenarioSubtitle;
        String thirdScenarioDetail;
        String footnote;
        boolean primaryActionVisible;
        int secondScenarioProgress;
        String firstScenarioTitle;
        String firstScenarioImageUrl;
        int firstScenarioProgress;
        String firstScenarioDetail;
        boolean secondScenarioVisible;
        int thirdScenarioProgress;
        String thirdScenarioImageUrl;
        String thirdScenarioTitle;
        String secondScenarioDetail;
        String secondScenarioSubtitle;
        String primaryActionText;
        String secondScenarioImageUrl;
        String firstScenarioSubtitle;
        String secondScenarioTitle;
        // 0x3fff spans all fourteen bits. If none of them is set, the final else branch fills in
        // defaults, and no write block below can match either.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // 0x3001 combines the field bit 0x1 with the view-model bit 0x1000 and the
            // invalidation bit 0x2000. Each later block follows the same pattern with its own
            // field bit, from 0x2 up to 0x800.
            if ((dirtyFlags & 0x3001L) != 0L) {
                androidx.lifecycle.MutableLiveData primaryActionLiveData;
                if (viewModel != null) {
                    primaryActionLiveData = viewModel.getActionLeft();
                } else {
                    primaryActionLiveData = null;
                }
                // Local id 0 here must match case 0 in q, which raises bit 0x1. Passing a
                // different LiveData, or null, moves the observer onto that object, or off
                // entirely.
                updateLiveDataRegistration(0, primaryActionLiveData);
                SavingsCalculatorResultEnvelope.Action primaryAction;
                if (primaryActionLiveData != null) {
                    primaryAction = (SavingsCalculatorResultEnvelope.Action) primaryActionLiveData.getValue();
                } else {
                    primaryAction = null;
                }
                // The button's visibility depends only on whether an action exists. An action with
                // a null title still shows the button, with null text.
                if (primaryAction != null) {
                    primaryActionVisible = true;
                } else {
                    primaryActionVisible = false;
                }
                String primaryActionLabel;
                if (primaryAction != null) {
                    primaryActionLabel = primaryAction.getTitle();
                } else {
                    primaryActionLabel = null;
                }
                if (primaryActionLabel != null) {
                    primaryActionText = primaryActionLabel;
                } else {
                    primaryActionText = null;
                }
            } else {
                // These defaults only satisfy definite assignment. The write block at 663 uses the
                // same mask, so they are never shown.
                primaryActionVisible = false;
                primaryActionText = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                androidx.lifecycle.MutableLiveData firstScenarioLiveData;
                if (viewModel != null) {
                    firstScenarioLiveData = viewModel.getCashBack();
                } else {
                    firstScenarioLiveData = null;
                }
                updateLiveDataRegistration(1, firstScenarioLiveData);
                GaldeNorSavingsCalculatorScenarioResultResponse firstScenario;
                if (firstScenarioLiveData != null) {
                    firstScenario = (GaldeNorSavingsCalculatorScenarioResultResponse) firstScenarioLiveData.getValue();
                } else {
                    firstScenario = null;
                }
                // Progress arrives as a boxed Integer and may be null.
                Integer progress;
                BenefitPriceResponse detail;
                if (firstScenario != null) {
                    firstScenarioTitle = firstScenario.getTitle();
                    firstScenarioSubtitle = firstScenario.getPercentLabel();
                    firstScenarioImageUrl = firstScenario.getIconUrl();
                    progress = firstScenario.getPercentProgress();
                    detail = firstScenario.getValue();
                } else {
                    firstScenarioTitle = null;
                    firstScenarioSubtitle = null;
                    firstScenarioImageUrl = null;
                    progress = null;
                    detail = null;
                }
                if (firstScenario != null) {
                    firstScenarioVisible = true;
                } else {
                    firstScenarioVisible = false;
                }
                // A getPercentProgress of 45 becomes 45. A null becomes 0, so the later
                // setProgress call never unboxes null.
                if (progress == null) {
                    firstScenarioProgress = 0;
                } else {
                    firstScenarioProgress = progress;
                }
                // The detail line shows the value string taken from the scenario's price response.
                // A missing price leaves the text null.
                if (detail != null) {
                    firstScenarioDetail = detail.getValue();
                } else {
                    firstScenarioDetail = null;
                }
            } else {
                firstScenarioVisible = false;
                firstScenarioTitle = null;
                firstScenarioSubtitle = null;
                firstScenarioImageUrl = null;
                firstScenarioProgress = 0;
                firstScenarioDetail = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                if (viewModel != null) {
                    resourceLiveData = viewModel.getState();
                } else {
                    resourceLiveData = null;
                }
                // The LiveData object itself, rather than its current value, is what reaches
                // setResource in the write pass.
                updateLiveDataRegistration(2, resourceLiveData);
                if (resourceLiveData != null) {
                    ResourceWrapper resource = (ResourceWrapper) resourceLiveData.getValue();
                }
            } else {
                resourceLiveData = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                androidx.lifecycle.MutableLiveData noticeLiveData;
                if (viewModel != null) {
                    noticeLiveData = viewModel.getResponse();
                } else {
                    noticeLiveData = null;
                }
                updateLiveDataRegistration(3, noticeLiveData);
                // The notice area is shown exactly when the response LiveData holds a non-null
                // Result. A missing view model or LiveData counts as absent.
                if ((noticeLiveData != null ? (SavingsCalculatorResultEnvelope.Result) noticeLiveData.getValue() : null) != null) {
                    noticeVisible = true;
                } else {
                    noticeVisible = false;
                }
            } else {
                noticeVisible = false;
            }
            // Bit 0x10 drives the title from getTitle, which is written to mTextEleven.
            if ((dirtyFlags & 0x3010L) != 0L) {
                androidx.lifecycle.MutableLiveData titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(4, titleLiveData);
                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Bit 0x20 drives the subtitle from getTitleList, which is written to mTextSeven.
            if ((dirtyFlags & 0x3020L) != 0L) {
                androidx.lifecycle.MutableLiveData subtitleLiveData;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.getTitleList();
                } else {
                    subtitleLiveData = null;
                }
                updateLiveDataRegistration(5, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitle = (String) subtitleLiveData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                androidx.lifecycle.MutableLiveData secondaryActionLiveData;
                if (viewModel != null) {
                    secondaryActionLiveData = viewModel.getActionRight();
                } else {
                    secondaryActionLiveData = null;
                }
                updateLiveDataRegistration(6, secondaryActionLiveData);
                SavingsCalculatorResultEnvelope.Action secondaryAction;
                if (secondaryActionLiveData != null) {
                    secondaryAction = (SavingsCalculatorResultEnvelope.Action) secondaryActionLiveData.getValue();
                } else {
                    secondaryAction = null;
                }
                String secondaryActionLabel;
                if (secondaryAction != null) {
                    secondaryActionLabel = secondaryAction.getTitle();
                } else {
                    secondaryActionLabel = null;
                }
                // Same rule as the primary button: visible exactly when an action is present,
                // whatever its title.
                secondaryActionVisible = secondaryAction != null;
                if (secondaryActionLabel != null) {
                    secondaryActionText = secondaryActionLabel;
                } else {
                    secondaryActionText = null;
                }
            } else {
                secondaryActionVisible = false;
                secondaryActionText = null;
            }
            // Bit 0x80 and local id 7 feed the third scenario row from getOffers.
            if ((dirtyFlags & 0x3080L) != 0L) {
                androidx.lifecycle.MutableLiveData thirdScenarioLiveData;
                if (viewModel != null) {
                    thirdScenarioLiveData = viewModel.getOffers();
                } else {
                    thirdScenarioLiveData = null;
                }
                updateLiveDataRegistration(7, thirdScenarioLiveData);
                GaldeNorSavingsCalculatorScenarioResultResponse thirdScenario;
                if (thirdScenarioLiveData != null) {
                    thirdScenario = (GaldeNorSavingsCalculatorScenarioResultResponse) thirdScenarioLiveData.getValue();
                } else {
                    thirdScenario = null;
                }
                BenefitPriceResponse detail;
                Integer progress;
                if (thirdScenario != null) {
                    thirdScenarioSubtitle = thirdScenario.getPercentLabel();
                    detail = thirdScenario.getValue();
                    progress = thirdScenario.getPercentProgress();
                    thirdScenarioImageUrl = thirdScenario.getIconUrl();
                    thirdScenarioTitle = thirdScenario.getTitle();
                } else {
                    thirdScenarioSubtitle = null;
                    detail = null;
                    progress = null;
                    thirdScenarioImageUrl = null;
                    thirdScenarioTitle = null;
                }
                if (thirdScenario != null) {
                    thirdScenarioVisible = true;
                } else {
                    thirdScenarioVisible = false;
                }
                if (detail != null) {
                    thirdScenarioDetail = detail.getValue();
                } else {
                    thirdScenarioDetail = null;
                }
                if (progress == null) {
                    thirdScenarioProgress = 0;
                } else {
                    thirdScenarioProgress = progress;
                }
            } else {
                thirdScenarioVisible = false;
                thirdScenarioSubtitle = null;
                thirdScenarioDetail = null;
                thirdScenarioProgress = 0;
                thirdScenarioImageUrl = null;
                thirdScenarioTitle = null;
            }
            // Bit 0x100 and local id 8 drive the footnote from getBadge, which is written to
            // mTextThirteen.
            if ((dirtyFlags & 0x3100L) != 0L) {
                androidx.lifecycle.MutableLiveData footnoteLiveData;
                if (viewModel != null) {
                    footnoteLiveData = viewModel.getBadge();
                } else {
                    footnoteLiveData = null;
                }
                updateLiveDataRegistration(8, footnoteLiveData);
                if (footnoteLiveData != null) {
                    footnote = (String) footnoteLiveData.getValue();
                } else {
                    footnote = null;
                }
            } else {
                footnote = null;
            }
            // Bit 0x200 and local id 9 drive the image URL loaded into mIconFour.
            if ((dirtyFlags & 0x3200L) != 0L) {
                androidx.lifecycle.MutableLiveData imageUrlLiveData;
                if (viewModel != null) {
                    imageUrlLiveData = viewModel.getIconUrl();
                } else {
                    imageUrlLiveData = null;
                }
                updateLiveDataRegistration(9, imageUrlLiveData);
                if (imageUrlLiveData != null) {
                    imageUrl = (String) imageUrlLiveData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            // Bit 0x400 and local id 10 feed the second scenario row from getVouchers. The field
            // order therefore does not follow the row order: the second row uses the eleventh
            // field.
            if ((dirtyFlags & 0x3400L) != 0L) {
                androidx.lifecycle.MutableLiveData secondScenarioLiveData;
                if (viewModel != null) {
                    secondScenarioLiveData = viewModel.getVouchers();
                } else {
                    secondScenarioLiveData = null;
                }
                updateLiveDataRegistration(10, secondScenarioLiveData);
                GaldeNorSavingsCalculatorScenarioResultResponse secondScenario;
                if (secondScenarioLiveData != null) {
                    secondScenario = (GaldeNorSavingsCalculatorScenarioResultResponse) secondScenarioLiveData.getValue();
                } else {
                    secondScenario = null;
                }
                BenefitPriceResponse detail;
                Integer progress;
                if (secondScenario != null) {
                    secondScenarioImageUrl = secondScenario.getIconUrl();
                    detail = secondScenario.getValue();
                    secondScenarioTitle = secondScenario.getTitle();
                    progress = secondScenario.getPercentProgress();
                    secondScenarioSubtitle = secondScenario.getPercentLabel();
                } else {
                    secondScenarioImageUrl = null;
                    detail = null;
                    secondScenarioTitle = null;
                    progress = null;
                    secondScenarioSubtitle = null;
                }
                if (secondScenario != null) {
                    secondScenarioVisible = true;
                } else {
                    secondScenarioVisible = false;
                }
                if (detail != null) {
                    secondScenarioDetail = detail.getValue();
                } else {
                    secondScenarioDetail = null;
                }
                // A null progress again becomes 0 before it reaches setProgress.
                if (progress == null) {
                    secondScenarioProgress = 0;
                } else {
                    secondScenarioProgress = progress;
                }
            } else {
                secondScenarioDetail = null;
                secondScenarioImageUrl = null;
                secondScenarioProgress = 0;
                secondScenarioVisible = false;
                secondScenarioTitle = null;
                secondScenarioSubtitle = null;
            }
            // Bit 0x800 and local id 11 drive the description from getTotal, which is written to
            // mTextTwelve.
            if ((dirtyFlags & 0x3800L) != 0L) {
                androidx.lifecycle.MutableLiveData descriptionLiveData;
                if (viewModel != null) {
                    descriptionLiveData = viewModel.getTotal();
                } else {
                    descriptionLiveData = null;
                }
                updateLiveDataRegistration(11, descriptionLiveData);
                if (descriptionLiveData != null) {
                    description = (String) descriptionLiveData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
        } else {
            // This branch runs only when the snapshot is 0. Every local gets a default so the
            // write pass compiles, but every write block is skipped.
            firstScenarioVisible = false;
            firstScenarioProgress = 0;
            secondScenarioVisible = false;
            primaryActionVisible = false;
            secondScenarioProgress = 0;
            secondScenarioImageUrl = null;
            noticeVisible = false;
            primaryActionText = null;
            firstScenarioImageUrl = null;
            secondaryActionVisible = false;
            secondaryActionText = null;
            secondScenarioTitle = null;
            firstScenarioTitle = null;
            firstScenarioDetail = null;
            firstScenarioSubtitle = null;
            thirdScenarioProgress = 0;
            thirdScenarioVisible = false;
            secondScenarioDetail = null;
            secondScenarioSubtitle = null;
            thirdScenarioImageUrl = null;
            thirdScenarioTitle = null;
            thirdScenarioDetail = null;
            thirdScenarioSubtitle = null;
            resourceLiveData = null;
            imageUrl = null;
            subtitle = null;
            title = null;
            description = null;
            footnote = null;
        }
        // Each write block repeats the mask of its compute block. For example, q(3, 0, …) leaves a
        // snapshot of 0x8, so only the 0x3008 block below writes anything: the tertiary button and
        // the container.
        if ((dirtyFlags & 0x3001L) != 0L) {
            BindingAdapters.setVisible(this.mPrimaryButton, primaryActionVisible);
            TextBindingAdapter.setText(this.mPrimaryButton, primaryActionText);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            BindingAdapters.setVisible(this.mSecondaryButton, secondaryActionVisible);
            TextBindingAdapter.setText(this.mSecondaryButton, secondaryActionText);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // The notice bit drives two views at once: the tertiary button's visibility and the
            // container layout's display state.
            BindingAdapters.setVisible(this.mTertiaryButton, noticeVisible);
            BindingAdapters.setDisplayed(this.mContainerLayout, noticeVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // Within a scenario row, the layout, icon, progress bar and three texts change
            // together. The first row uses mTextOne to mTextThree for title, detail and percent
            // label.
            BindingAdapters.setDisplayed(this.mLayoutOne, firstScenarioVisible);
            BindingAdapters.loadImage(this.mIconOne, firstScenarioImageUrl);
            this.mProgressOne.setProgress(firstScenarioProgress);
            TextBindingAdapter.setText(this.mTextOne, firstScenarioTitle);
            TextBindingAdapter.setText(this.mTextTwo, firstScenarioDetail);
            TextBindingAdapter.setText(this.mTextThree, firstScenarioSubtitle);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            BindingAdapters.setDisplayed(this.mLayoutTwo, secondScenarioVisible);
            BindingAdapters.loadImage(this.mIconTwo, secondScenarioImageUrl);
            // The progress bar is set directly with the value computed above, which is 0 when the
            // scenario has none.
            this.mProgressTwo.setProgress(secondScenarioProgress);
            // The second row writes mTextFour to mTextSix, in the same order as the first row:
            // title, detail, percent label.
            TextBindingAdapter.setText(this.mTextFour, secondScenarioTitle);
            TextBindingAdapter.setText(this.mTextFive, secondScenarioDetail);
            TextBindingAdapter.setText(this.mTextSix, secondScenarioSubtitle);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdapters.setDisplayed(this.mLayoutThree, thirdScenarioVisible);
            BindingAdapters.loadImage(this.mIconThree, thirdScenarioImageUrl);
            this.mProgressThree.setProgress(thirdScenarioProgress);
            // The third row skips mTextSeven, which belongs to the subtitle, and uses mTextEight
            // to mTextTen.
            TextBindingAdapter.setText(this.mTextEight, thirdScenarioTitle);
            TextBindingAdapter.setText(this.mTextNine, thirdScenarioDetail);
            TextBindingAdapter.setText(this.mTextTen, thirdScenarioSubtitle);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The resource layout is given the state LiveData, or null when the view model or
            // LiveData is missing.
            BindingAdapters.setResource(this.mLayoutFour, resourceLiveData);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            BindingAdapters.loadImage(this.mIconFour, imageUrl);
        }
        // The loading animation is set only on a full invalidation. setVariable raises 0x1000, and
        // 0x1000 & 0x2000 = 0, so swapping the view model does not restart the animation.
        if ((dirtyFlags & 0x2000L) != 0L) {
            BindingAdapters.setAnimation(this.mLottieAnimation, "anim_long_loading_circle.json");
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextBindingAdapter.setText(this.mTextSeven, subtitle);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextBindingAdapter.setText(this.mTextEleven, title);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextBindingAdapter.setText(this.mTextTwelve, description);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextBindingAdapter.setText(this.mTextThirteen, footnote);
        }
    }

    /**
     * Any set bit, including a field bit raised by q, counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000. Every field mask and the animation check include it, so the next
            // pass rebinds all twelve fields and reloads the animation.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Maps a change notification to a dirty bit. Local ids 0 to 11 match the registrations in
     * executeBindings, and only fieldId 0 is handled. For example, localFieldId 10 with fieldId 0
     * raises 0x400 and returns true. Any other pair returns false and raises nothing.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Every variableId is taken as the view model. A value that is not the results view model throws
     * ClassCastException. With null, all fields read as null, so buttons, scenario rows and the
     * notice area are hidden.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        mDataContext = (app.result2.DataBindingComponent) variable;
        synchronized (this) {
            // 0x1000 appears in every field mask, so the next pass fetches and re-registers all
            // twelve LiveData fields from the new view model.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
