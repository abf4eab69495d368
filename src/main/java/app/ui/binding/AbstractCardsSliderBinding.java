/*
 * Holds typed references to the views of a card slider layout: seventeen cards, six frames, two
 * linear layouts, a grid, a divider, a list and seven text views. A subclass supplies every view
 * through the single constructor. That constructor hands the root and binding component to
 * ViewDataBinding and reserves one observable slot. The view model field is the only mutable
 * state; it starts null and is filled in after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no binding logic of its own; executeBindings and the other abstract ViewDataBinding
 * hooks are left to subclasses.
 */
public abstract class AbstractCardsSliderBinding  extends ViewDataBinding   {
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it; code
     * reading it must allow for null.
     */
    public app.di.modules2.CardsSliderViewModel mViewModel;
    /**
     * Every view field is final and fixed for the life of the binding, holding exactly the object
     * the subclass passed, including null if null was passed.
     */
    public final com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout cardsSlider;
    /**
     * The fields declare card10 to card17 between card1 and card2, but the constructor takes card1
     * to card17 in numeric order; match arguments to parameters, not to this declaration order.
     */
    public final androidx.cardview.widget.CardView card1;
    public final androidx.cardview.widget.CardView card10;
    public final androidx.cardview.widget.CardView card11;
    public final androidx.cardview.widget.CardView card12;
    public final androidx.cardview.widget.CardView card13;
    public final androidx.cardview.widget.CardView card14;
    public final androidx.cardview.widget.CardView card15;
    public final androidx.cardview.widget.CardView card16;
    public final androidx.cardview.widget.CardView card17;
    public final androidx.cardview.widget.CardView card2;
    public final androidx.cardview.widget.CardView card3;
    public final androidx.cardview.widget.CardView card4;
    public final androidx.cardview.widget.CardView card5;
    public final androidx.cardview.widget.CardView card6;
    public final androidx.cardview.widget.CardView card7;
    public final androidx.cardview.widget.CardView card8;
    public final androidx.cardview.widget.CardView card9;
    /**
     * gridLayout and divider are declared before the frames here, yet in the constructor they come
     * after linearLayout2.
     */
    public final android.widget.GridLayout gridLayout;
    public final android.view.View divider;
    public final android.widget.FrameLayout frame1;
    public final android.widget.FrameLayout frame2;
    public final android.widget.FrameLayout frame3;
    public final android.widget.FrameLayout frame4;
    public final android.widget.FrameLayout frame5;
    public final android.widget.FrameLayout frame6;
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout linearLayout2;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text1;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text2;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text3;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text4;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text5;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text6;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text7;

    /**
     * Every argument is positional, and many share a type; swapping two CardView or two
     * KeysTextView arguments still compiles but wires the wrong views.
     */
    public  AbstractCardsSliderBinding(DataBindingComponent _bindingComponent, View _root, com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout cardsSlider,
                androidx.cardview.widget.CardView card1,
                androidx.cardview.widget.CardView card2,
                androidx.cardview.widget.CardView card3,
                androidx.cardview.widget.CardView card4,
                androidx.cardview.widget.CardView card5,
                androidx.cardview.widget.CardView card6,
                androidx.cardview.widget.CardView card7,
                androidx.cardview.widget.CardView card8,
                androidx.cardview.widget.CardView card9,
                androidx.cardview.widget.CardView card10,
                androidx.cardview.widget.CardView card11,
                androidx.cardview.widget.CardView card12,
                androidx.cardview.widget.CardView card13,
                androidx.cardview.widget.CardView card14,
                androidx.cardview.widget.CardView card15,
                androidx.cardview.widget.CardView card16,
                androidx.cardview.widget.CardView card17,
                android.widget.FrameLayout frame1, android.widget.FrameLayout frame2, android.widget.FrameLayout frame3, android.widget.FrameLayout frame4,
                android.widget.FrameLayout frame5, android.widget.FrameLayout frame6, android.widget.LinearLayout linearLayout1, android.widget.LinearLayout linearLayout2,
                android.widget.GridLayout gridLayout, android.view.View divider, androidx.recyclerview.widget.RecyclerView recyclerView, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text1,
                com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text2, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text3, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text4,
                com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text5, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text6, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView text7) {

    // The trailing 1 is the local field count that ViewDataBinding uses to size its table of
    // observed fields, so a subclass can register one observable, at index 0.
    super(_bindingComponent, _root, 1);
    // Assignments follow the parameter order, and no view is checked for null.
    this.cardsSlider = cardsSlider;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
    this.card10 = card10;
    this.card11 = card11;
    this.card12 = card12;
    this.card13 = card13;
    this.card14 = card14;
    this.card15 = card15;
    this.card16 = card16;
    this.card17 = card17;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.gridLayout = gridLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
}
}
