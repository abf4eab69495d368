/*
 * Selection listener shared by two spinners on BenefitGiftFragment. Id 0 puts the picked option
 * into selectedItem. Any other id clears selectedItem and puts the picked category into
 * selectedCategory. The items list must follow the spinner's entry order, because the position
 * indexes it directly.
 */
package app.benefit5;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ui2.BaseFragment;

public final class SpinnerSelectionListener
implements AdapterView.OnItemSelectedListener {
    public final int id;
    public final BenefitGiftFragment fragment;
    public final List items;

    public SpinnerSelectionListener(BenefitGiftFragment benefitGiftFragment, List list, int action) {
        this.id = action;
        this.fragment = benefitGiftFragment;
        this.items = list;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        block3: {
            block2: {
                // A non-zero id means the category spinner. selectedItem is cleared first, so an
                // option from the previous category does not stay selected.
                if (this.id == 0) break block2;
                BaseFragment baseFragment = this.fragment;
                ((DashboardViewModel)baseFragment.getViewModel()).selectedItem.setValue(null);
                ((DashboardViewModel)baseFragment.getViewModel()).selectedCategory.setValue((gift.GaldeNorPririnoBenefitCoreGiftEventResponse) this.items.get(position));
                break block3;
            }
            // For id 0, items must hold option responses, or the cast fails. A position outside
            // the list throws.
            this.fragment.getViewModel().selectedItem.setValue((gift.GaldeNorPririnoBenefitCoreGiftEventOptionResponse) this.items.get(position));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        block2: {
            block1: {
                // With nothing selected, the first item is used instead. On an empty list
                // firstOrNull gives null, so the field is cleared.
                if (this.id == 0) break block1;
                BaseFragment baseFragment = this.fragment;
                ((DashboardViewModel)baseFragment.getViewModel()).selectedItem.setValue(null);
                ((DashboardViewModel)baseFragment.getViewModel()).selectedCategory.setValue((gift.GaldeNorPririnoBenefitCoreGiftEventResponse) CollectionsKt.firstOrNull(this.items));
                break block2;
            }
            this.fragment.getViewModel().selectedItem.setValue((gift.GaldeNorPririnoBenefitCoreGiftEventOptionResponse) CollectionsKt.firstOrNull(this.items));
        }
    }
}
