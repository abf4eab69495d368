/*
 * Abstract data binding base for a screen with a card slider, an included header binding, an input
 * field, a content group, up to eleven row layouts, two lists, dividers and three text views. Both
 * constructors store the views given to them; the longer one delegates to the shorter and then
 * stores an extra row. The view model field is public and neither constructor sets it, so it stays
 * null until assigned from outside. The superclass is told to track three observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;

public abstract class HomeScreenBinding extends ViewDataBinding {
    /**
     * Public and mutable; null after construction, and nothing in this class reads it.
     */
    public CardViewModel mViewModel;
    @NonNull
    public final CardsSliderWidgetLayout cardsSlider;
    @NonNull
    public final FrameLayout cardsContainer;
    /**
     * An included layout's binding rather than a single view, so that layout's views are reached
     * through this object.
     */
    @NonNull
    public final ImageTextPairBinding headerInclude;
    @NonNull
    public final View divider;
    @NonNull
    public final KeysEditTextView inputField;
    /**
     * A ConstraintLayout Group, which applies visibility to every view it references at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final LinearLayout rowFifth;
    @NonNull
    public final LinearLayout rowSixth;
    @NonNull
    public final LinearLayout rowSeventh;
    @NonNull
    public final LinearLayout rowEighth;
    @NonNull
    public final LinearLayout rowNinth;
    @NonNull
    public final LinearLayout rowTenth;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final KeysTextView titleText;
    @NonNull
    public final KeysTextView subtitleText;
    @NonNull
    public final KeysTextView footerText;

    /**
     * Takes the views in the same order as the field declarations and stores each argument as
     * given.
     */
    public HomeScreenBinding(DataBindingComponent _bindingComponent, View _root
        , CardsSliderWidgetLayout cardsSlider
        , FrameLayout cardsContainer
        , ImageTextPairBinding headerInclude
        , View divider
        , KeysEditTextView inputField
        , Group contentGroup
        , LinearLayout rowFirst
        , LinearLayout rowSecond
        , LinearLayout rowThird
        , LinearLayout rowFourth
        , LinearLayout rowFifth
        , LinearLayout rowSixth
        , LinearLayout rowSeventh
        , LinearLayout rowEighth
        , LinearLayout rowNinth
        , LinearLayout rowTenth
        , View firstDivider
        , View secondDivider
        , RecyclerView firstList
        , RecyclerView secondList
        , KeysTextView titleText
        , KeysTextView subtitleText
        , KeysTextView footerText
    ) {
        // The 3 tells ViewDataBinding how many observable local fields a subclass may register.
        super(_bindingComponent, _root, 3);
        this.cardsSlider = cardsSlider;
        this.cardsContainer = cardsContainer;
        this.headerInclude = headerInclude;
        this.divider = divider;
        this.inputField = inputField;
        this.contentGroup = contentGroup;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * The payments layout has an eleventh row (the search bar), passed after the other ten.
     */
    public LinearLayout rowEleventh;

    /**
     * Takes rowEleventh between rowTenth and firstDivider; every other argument keeps its place
     * from the shorter constructor.
     */
    public HomeScreenBinding(DataBindingComponent _bindingComponent, View _root
        , CardsSliderWidgetLayout cardsSlider, FrameLayout cardsContainer, ImageTextPairBinding headerInclude
        , View divider, KeysEditTextView inputField, Group contentGroup
        , LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird, LinearLayout rowFourth
        , LinearLayout rowFifth, LinearLayout rowSixth, LinearLayout rowSeventh, LinearLayout rowEighth
        , LinearLayout rowNinth, LinearLayout rowTenth, LinearLayout rowEleventh
        , View firstDivider, View secondDivider, RecyclerView firstList, RecyclerView secondList
        , KeysTextView titleText, KeysTextView subtitleText, KeysTextView footerText
    ) {
        // Delegating first assigns all final fields, since Java requires this() as the first
        // statement; rowEleventh is set afterwards and stays null for objects built with the
        // shorter constructor.
        this(_bindingComponent, _root, cardsSlider, cardsContainer, headerInclude, divider, inputField, contentGroup,
            rowFirst, rowSecond, rowThird, rowFourth, rowFifth, rowSixth, rowSeventh, rowEighth, rowNinth, rowTenth,
            firstDivider, secondDivider, firstList, secondList, titleText, subtitleText, footerText);
        this.rowEleventh = rowEleventh;
    }

}
