package app.pago.background

/*
 * Not built: BillCellAdapter's kinds 0 and 1 (provider sync form input and details cells), moved
 * here verbatim with their constructors. No caller constructs them, and they name bindings,
 * controllers and helpers declared nowhere (ConnectAccountController, FieldController,
 * DetailsTitleBinder, DrawableCallbackTarget, CurrencyFormatter, the card and field-details cell
 * bindings and their inflaters). Kind 5 (the history subscription row), kind 6 (the pago card
 * cell, the account list's warning card) and kind 7 (the payment method cell, the else branch)
 * went back into BillCellAdapter.
 */

import billbindings.ListItemFieldDetailsBinding
import billbindings.ProviderSyncAccountInputCellBinding
import app.binding.CardCellBinding
import dynamicform.ConnectAccountController
import fielddetails.FieldDetailsCallback
import formfields.FieldController
import viewkit.CurrencyFormatter

// Constructors (members of BillCellAdapter):
    constructor(callback: InputFieldListener) : super(
        InputCellInflater,
        ProviderSyncScreenField::class.java
    ) {
        this.kind = 0
        this.delegate = callback
    }


    /**
     * Takes the same item class as the InputFieldListener constructor; only the callback type
     * decides between the input cell (kind 0) and the details cell (kind 1).
     */
    constructor(callback: FieldDetailsCallback) : super(
        ListItemFieldDetailsInflater,
        ProviderSyncScreenField::class.java
    ) {
        this.kind = 1
        this.delegate = callback
    }


// Branches of BillCellAdapter.bindItem()'s when (kind):
            0 -> {
                val syncBinding = binding as ProviderSyncAccountInputCellBinding
                val syncItem = item as ProviderSyncScreenField
                val inputCell = syncBinding.input
                inputCell.setOnFocusChangeListener(FocusChangeDispatcher(this, 0))

                // Throws unless the base controller is a ConnectAccountController; kind 0 cells
                // need it to register views and handlers.
                val connectController = controller as ConnectAccountController
                val key = syncItem.name
                // Keyed by field name, so a rebind replaces the view stored for that name.
                connectController.inputViews[key] = inputCell
                val editText = inputCell.binding.editText
                // A missing handler, or one of another type, skips binding; attachHandler likewise
                // runs only when a handler is registered under the name.
                val handler = connectController.fieldHandlers[key] as? FieldController
                handler?.bind(editText, connectController.host)
                if (connectController.fieldHandlers[key] != null) {
                    connectController.attachHandler(
                        connectController.fieldHandlers[key]!! as FieldController,
                        key
                    )
                }
                // Restore text already entered for this field
                syncItem.input?.let {
                    inputCell.setText(it)
                }
                inputCell.setHint(syncItem.label)
                inputCell.setInlineHint(syncItem.hint)
                inputCell.setInputType(syncItem.inputType)
            }

            1 -> {
                val detailsBinding = binding as ListItemFieldDetailsBinding
                val fieldItem = item as ProviderSyncScreenField
                val textView = detailsBinding.titleText
                // A details screen without a title gives an empty title, not null.
                val title = fieldItem.detailsScreen.title ?: ""
                val context = textView.context
                val titleBinder = DetailsTitleBinder(this, title, textView)
                // The icon loads asynchronously; DetailsTitleBinder, which holds the title and
                // text view, receives it through DrawableCallbackTarget.
                Glide.with(context)
                    .asDrawable()
                    .load(DimensionUtils.assetPath("bills/ic_q_mark"))
                    .into(DrawableCallbackTarget(titleBinder))
                DimensionUtils.setOnClick(
                    textView,
                    ActionHandler(
                        this,
                        0,
                        item
                    )
                )
            }

