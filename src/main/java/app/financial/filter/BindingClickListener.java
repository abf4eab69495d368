/*
 * Each instance serves one row type of the filter list, with caseIndex choosing both the binding
 * class and the adapter callback. Case 0 is a switch row sent to onSelectableChosen, 1 a chip
 * group sent to onMultiselectSelected, 2 a checkbox text row sent to onDateIntervalClicked, 3 an
 * edit-fields row sent to onFilterTypeClicked, and any other index an edit-fields row sent to
 * onChipRemoved. The callback is read from the adapter on every click, not captured when the
 * listener is built.
 */
package app.financial.filter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChipGroupBinding;
import app.ui.binding.CheckboxTextBinding;
import app.ui.binding.EditFieldsBinding;
import app.ui.binding.SwitchBinding;
import functions.DefinitionFunction;

/**
 * Row click forwarder: casts the binding to the row's concrete type and passes its bound item and
 * position (or -1 when unset) to the matching {@link FinancialGeneralFilterAdapter} callback.
 */
public final class BindingClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final ViewDataBinding binding;
    /**
     * Supplies the callbacks; only its function fields are read.
     */
    public final FinancialGeneralFilterAdapter presenter;

    public BindingClickListener(ViewDataBinding binding, FinancialGeneralFilterAdapter filterPresenter, int i) {
        this.caseIndex = i;
        this.binding = binding;
        this.presenter = filterPresenter;
    }

    @Override
    public final void onClick(View view) {
        // The binding passed in must be the class this case casts to, or the click throws
        // ClassCastException. Cases 3 and default share EditFieldsBinding and differ only in the
        // callback.
        switch (caseIndex) {
            case 0:
                SwitchBinding switchBinding = (SwitchBinding) binding;
                FinancialGeneralListItemWrapper viewModel = switchBinding.viewModel;
                // With no bound item the click is dropped and no callback runs.
                if (viewModel != null) {
                    DefinitionFunction function = presenter.onSelectableChosen;
                    Integer lastValue = switchBinding.lastValue;
                    // A null lastValue is sent as -1, so a row bound at position 4 reports 4 and
                    // an unbound one reports -1.
                    function.invoke(viewModel, lastValue != null ? lastValue.intValue() : -1);
                }
                break;

            case 1:
                ChipGroupBinding chipGroupBinding = (ChipGroupBinding) binding;
                FinancialGeneralListItemWrapper viewModel2 = chipGroupBinding.viewModel;
                if (viewModel2 != null) {
                    DefinitionFunction function2 = presenter.onMultiselectSelected;
                    Integer boundId = chipGroupBinding.boundId;
                    function2.invoke(viewModel2, boundId != null ? boundId.intValue() : -1);
                }
                break;

            case 2:
                CheckboxTextBinding checkboxTextBinding = (CheckboxTextBinding) binding;
                FinancialGeneralListItemWrapper state = checkboxTextBinding.state;
                if (state != null) {
                    DefinitionFunction function3 = presenter.onDateIntervalClicked;
                    // Here the item comes from state and the position from badgeCount, unlike the
                    // other rows.
                    Integer mOnPostFilterTypeClickListener = checkboxTextBinding.badgeCount;
                    function3.invoke(state, mOnPostFilterTypeClickListener != null ? mOnPostFilterTypeClickListener.intValue() : -1);
                }
                break;

            case 3:
                EditFieldsBinding editFieldsBinding = (EditFieldsBinding) binding;
                FinancialGeneralListItemWrapper viewModel3 = editFieldsBinding.viewModel;
                if (viewModel3 != null) {
                    DefinitionFunction function4 = presenter.onFilterTypeClicked;
                    Integer inputType = editFieldsBinding.inputType;
                    function4.invoke(viewModel3, inputType != null ? inputType.intValue() : -1);
                }
                break;

            default:
                EditFieldsBinding editFieldsBinding2 = (EditFieldsBinding) binding;
                FinancialGeneralListItemWrapper viewModel4 = editFieldsBinding2.viewModel;
                if (viewModel4 != null) {
                    DefinitionFunction function5 = presenter.onChipRemoved;
                    Integer inputType2 = editFieldsBinding2.inputType;
                    function5.invoke(viewModel4, inputType2 != null ? inputType2.intValue() : -1);
                }
                break;
        }
    }
}
