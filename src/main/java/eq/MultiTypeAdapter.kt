/*
 * Binds nineteen kinds of list rows, and one kind is fixed per adapter by which constructor
 * overload is called. Each overload hands a diff callback to the base list adapter, sets viewType
 * and keeps its argument in payload. For every row, getItemViewType and getLayoutId choose the
 * layout. onBeforeBind casts the binding and item to the classes that viewType expects and fills
 * the views, and bindItem attaches click listeners, passing this adapter to them. Two branches
 * build an inner MultiTypeAdapter for a nested RecyclerView, so a group row lists its child rows
 * through this same class. Only viewType 18 splits its rows further, by whether a StartAmountItem
 * has a state.
 */
package eq

import android.view.View
import android.graphics.Typeface
import kotlin.NoWhenBranchMatchedException
import android.text.util.Linkify
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import `as`.ConsentCookieGroupListener
import subscription.tier.ComposeLambda
import app.financials.transactions.ClickActionListener
import com.upromania.galdenor.R
import account.insurances.InsuranceResultHandler
import app.ui.binding.AbstractCardBinding
import app.ui.binding.AccountOptionBinding
import app.ui.binding.AccountVoucherBindingBase
import app.ui.binding.AmountLabelBinding
import app.ui.binding.BaseCardRowBinding
import app.ui.binding.BenefitPartnerContactBinding2
import app.ui.binding.CardBalanceBinding
import app.ui.binding.CategoriesListBinding
import app.ui.binding.ImageTextBinding3
import app.ui.binding.GaldeNorImageTitleBinding as ImageTitleBinding
import app.ui.binding.InfoCardBinding
import app.ui.binding.ItemHeaderBinding
import app.ui.binding.ItemTwoTextBinding
import app.ui.binding.ProfileHeaderBindingBase
import app.ui.binding.RecyclerBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.SwitchRowBinding3
import app.ui.binding.SwitchRowBinding4
import app.ui.binding.SwitchRowBindingBase
import app.ui.binding.TextPairBinding2
import app.ui.binding.TitleTextBinding
import galdenor.inbox.InboxMessageItem
import app.financial.sportvouchers.VoucherActionHandler as DefinitionFunction
import app.amount.SavingsCalculatorCategoryItemResponse
import app.amount.SavingsCalculatorCategoryScenarioItemValueResponse
import account.partners.PartnerSettingsCallback
import account.partners.PartnersListCallback as PartnerSettingsListener
import renrabex.MedicalInsuranceObserver
import app.fingerprint.CallbackAdapter
import app.account.invoices.InvoiceHandler
import n90.ChannelCallback
import kotlin.Function2
import app.inbox.InboxFragment
import app.options.ListOptionItem
import bankaccounts.ClickDispatcher
import app.listeners3.GaldeNorAccountActivityItem as AccountActivityItem
import app.listeners3.GaldeNorAccountNotificationsSettings as AccountNotificationsSettings
import app.listeners3.GaldeNorAccountNotificationsSettingsChannel as AccountNotificationsSettingsChannel
import app.listeners3.GaldeNorAccountSocialChannel as AccountSocialChannel
import app.budget.ItemDiffCallback
import app.cashback.InsuranceListItem
import app.cashback.InvoiceListItem
import app.cashback.MedicalInsurance
import app.cashback.DordeLor
import androidx.core.content.ContextCompat
import app.partners.AccountPartnerDocument
import app.partners.AccountPartnerSettings
import app.viewmodel2.ViewObserver
import app.card.CardsScreenActions
import app.wrapper.WrapperAdapter
import app.adapters.BindingAdapters
import app.adapters.BindingListAdapter
import app.adapters.CustomLinkMovementMethod as LinkMovementHandler
import app.savings.simulator.SavingsCategoryObserver
import app.switches.GaldeNorConsentCookieGroupResponse as ConsentCookieGroup
import app.switches.GaldeNorConsentCookieItemResponse as ConsentCookieItem
import app.ui.handlers.ResultHandler
import app.util6.UrlLauncher
import app.util5.AppUtils
import app.profile.viewmodel.LoginDialogCallback
import app.adapters.BindingListAdapter as CategoryAdapterBase
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.finance.CardItem
import app.finance.OfferPartner
import subscription.model.MultiTypeDiffCallback
import subscription.model.StartAmountItem
import app.subscriptions.SubscriptionsEventHandler

/**
 * Each instance serves one row kind, because every branch casts its item to a single class. An
 * item of any other class in the list throws ClassCastException while binding.
 */
class MultiTypeAdapter : BindingListAdapter {
    /**
     * Set once by the constructor and never changed afterwards. Each overload uses a different
     * value from 0 to 18, and the when blocks below all switch on it. Their else branches are
     * reached only by 18, the one value without a branch of its own.
     */
    val viewType: Int
    /**
     * Holds the callback given to the constructor. It stays null for the ItemCallback overload,
     * which passes its argument to super instead.
     */
    var payload: Any? = null

    /**
     * Option selector rows (viewType 7), diffed with the callback that ListOptionItem supplies.
     */
    constructor(adapterRef: CallbackAdapter) : super(ListOptionItem.diffCallback) {
        this.viewType = 7
        this.payload = adapterRef
    }

    constructor(callback: InsuranceResultHandler) : super(MultiTypeDiffCallback(4)) {
        this.viewType = 0
        this.payload = callback
    }

    constructor(adapterRef: InboxFragment) : super(InboxMessageItem.FACTORY) {
        this.viewType = 8
        this.payload = adapterRef
    }

    /**
     * Cookie setting rows (viewType 9). The cookie group branch of onBeforeBind reaches this
     * overload for its inner list by passing a ComposeLambda.
     */
    constructor(callback: ComposeLambda) : super(MultiTypeDiffCallback(26)) {
        this.viewType = 9
        this.payload = callback
    }

    /**
     * Cookie group rows (viewType 10), each of which holds a nested list of cookie rows.
     */
    constructor(callback: ConsentCookieGroupListener) : super(MultiTypeDiffCallback(27)) {
        this.viewType = 10
        this.payload = callback
    }

    constructor(callback: DefinitionFunction) : super(MultiTypeDiffCallback(10)) {
        this.viewType = 1
        this.payload = callback
    }

    constructor(callback: InvoiceHandler) : super(MultiTypeDiffCallback(20)) {
        this.viewType = 6
        this.payload = callback
    }

    constructor(callback: MedicalInsuranceObserver) : super(MultiTypeDiffCallback(16)) {
        this.viewType = 4
        this.payload = callback
    }

    constructor(callback: PartnerSettingsCallback) : super(MultiTypeDiffCallback(13)) {
        this.viewType = 3
        this.payload = callback
    }

    /**
     * Takes the imported alias of PartnersListCallback and gives partner settings rows (viewType
     * 2).
     */
    constructor(callback: PartnerSettingsListener) : super(MultiTypeDiffCallback(12)) {
        this.viewType = 2
        this.payload = callback
    }

    /**
     * Offer partner rows (viewType 12), diffed with OfferPartner's own callback.
     */
    constructor(dispatcher: CardsScreenActions) : super(OfferPartner.DIFF_CALLBACK) {
        this.viewType = 12
        this.payload = dispatcher
    }

    constructor(callback: ViewObserver) : super(ItemDiffCallback(7)) {
        this.viewType = 13
        this.payload = callback
    }

    constructor(callback: SavingsCategoryObserver) : super(ItemDiffCallback(6)) {
        this.viewType = 14
        this.payload = callback
    }

    constructor(callback: Function2<*, *, *>) : super(ItemDiffCallback(5)) {
        this.viewType = 11
        this.payload = callback
    }

    /**
     * Channel switch rows (viewType 15). The notification settings branch casts its ComposeLambda
     * to ChannelCallback to reach this overload.
     */
    constructor(callback: ChannelCallback) : super(ItemDiffCallback(4)) {
        this.viewType = 15
        this.payload = callback
    }

    constructor(callback: ResultHandler) : super(ItemDiffCallback(8)) {
        this.viewType = 16
        this.payload = callback
    }

    constructor(callback: LoginDialogCallback) : super(ItemDiffCallback(12)) {
        this.viewType = 17
        this.payload = callback
    }

    /**
     * The only overload that leaves payload null. The caller's ItemCallback becomes the diff
     * callback, and the rows are CardItem entries in the card slider layout (viewType 5).
     */
    constructor(diffCallback: ItemCallback<*>) : super(diffCallback) {
        this.viewType = 5
    }

    /**
     * Subscription rows (viewType 18), the only viewType that getItemViewType splits into two row
     * types.
     */
    constructor(handler: SubscriptionsEventHandler) : super(StartAmountItem.DIFF_CALLBACK) {
        this.viewType = 18
        this.payload = handler
    }

    /**
     * Wires click handling per viewType, mostly on the root view. Each listener is given the
     * binding, a kind number and this adapter. ClickActionListener serves viewTypes 0 to 8 and
     * ClickDispatcher serves 9 onward, including the else branch.
     */
    override fun bindItem(binding: ViewDataBinding, i: Int) {
        when (this.viewType) {
            0 -> {
                val textPairBinding2 = binding as TextPairBinding2
                textPairBinding2.root.setOnClickListener(ClickActionListener(textPairBinding2, 6, this))
                return
            }
            1 -> {
                val accountVoucherBindingBase = binding as AccountVoucherBindingBase
                accountVoucherBindingBase.root.setOnClickListener(ClickActionListener(accountVoucherBindingBase, 10, this))
                return
            }
            2 -> {
                val imageTextBinding3 = binding as ImageTextBinding3
                imageTextBinding3.root.setOnClickListener(ClickActionListener(imageTextBinding3, 11, this))
                return
            }
            3 -> {
                // Document rows get no listener here, because onBeforeBind attaches one on each
                // bind that carries the row's AccountPartnerDocument.
                val accountOptionBinding = binding as AccountOptionBinding
                return
            }
            4 -> {
                val imageTitleBinding = binding as ImageTitleBinding
                imageTitleBinding.root.setOnClickListener(ClickActionListener(imageTitleBinding, 14, this))
                return
            }
            5 -> {
                val itemHeaderBinding = binding as ItemHeaderBinding
                // This row listens on layoutRoot rather than on root.
                itemHeaderBinding.layoutRoot.setOnClickListener(ClickActionListener(itemHeaderBinding, 20, this))
                return
            }
            6 -> {
                val itemTwoTextBinding = binding as ItemTwoTextBinding
                itemTwoTextBinding.root.setOnClickListener(ClickActionListener(itemTwoTextBinding, 24, this))
                return
            }
            7 -> {
                val baseCardRowBinding = binding as BaseCardRowBinding
                baseCardRowBinding.root.setOnClickListener(ClickActionListener(baseCardRowBinding, 28, this))
                return
            }
            8 -> {
                val infoCardBinding = binding as InfoCardBinding
                infoCardBinding.root.setOnClickListener(ClickActionListener(infoCardBinding, 29, this))
                return
            }
            9 -> {
                val switchRowBinding4 = binding as SwitchRowBinding4
                // Only the toggle reacts to clicks, not the whole row; viewType 15 (switchView)
                // and viewType 17 (toggle) follow the same pattern.
                switchRowBinding4.toggle.setOnClickListener(ClickDispatcher(switchRowBinding4, 1, this))
                return
            }
            10 -> {
                // Group rows 10 and 11 wire nothing on the outer row. Their inner adapters are
                // viewType 9 and 15 instances, which attach listeners to the child rows.
                val categoriesListBinding = binding as CategoriesListBinding
                return
            }
            11 -> {
                val recyclerBinding = binding as RecyclerBinding
                return
            }
            12 -> {
                val profileHeaderBindingBase = binding as ProfileHeaderBindingBase
                profileHeaderBindingBase.root.setOnClickListener(ClickDispatcher(profileHeaderBindingBase, 7, this))
                return
            }
            13 -> {
                val benefitPartnerContactBinding2 = binding as BenefitPartnerContactBinding2
                benefitPartnerContactBinding2.root.setOnClickListener(ClickDispatcher(benefitPartnerContactBinding2, 10, this))
                return
            }
            14 -> {
                val amountLabelBinding = binding as AmountLabelBinding
                amountLabelBinding.root.setOnClickListener(ClickDispatcher(amountLabelBinding, 11, this))
                return
            }
            15 -> {
                val switchRowBinding3 = binding as SwitchRowBinding3
                switchRowBinding3.switchView.setOnClickListener(ClickDispatcher(switchRowBinding3, 12, this))
                return
            }
            16 -> {
                val singleTextBinding = binding as SingleTextBinding
                singleTextBinding.root.setOnClickListener(ClickDispatcher(singleTextBinding, 13, this))
                return
            }
            17 -> {
                val switchRowBindingBase = binding as SwitchRowBindingBase
                switchRowBindingBase.toggle.setOnClickListener(ClickDispatcher(switchRowBindingBase, 15, this))
                return
            }
            else -> {
                // Only viewType 18 arrives here. i equal to 2 matches what getItemViewType returns
                // for an item with a non-null state, so only those subscription cards get a
                // listener and header rows stay without one.
                if (i == 2) {
                    (binding as AbstractCardBinding).root.setOnClickListener(ClickDispatcher(binding, 16, this))
                }
                return
            }
        }
    }

    /**
     * Fills a row from its item. Branches that can hide a view set both visibility states, because
     * a recycled row still holds whatever an earlier item left on it.
     */
    override fun onBeforeBind(binding: ViewDataBinding, item: Any?) {
        when (this.viewType) {
            0 -> {
                val textPairBinding2 = binding as TextPairBinding2
                val insuranceListItem = item as InsuranceListItem
                val appCompatTextView = textPairBinding2.textSecond
                textPairBinding2.setModel(insuranceListItem)
                val expireDate = insuranceListItem.expireDate
                // With no expiry date the second line is hidden rather than shown with an empty
                // value.
                if (expireDate != null) {
                    appCompatTextView.setVisibility(View.VISIBLE)
                    // The expiry value goes into the resource format string as it is. The voucher
                    // branch below reformats its date first.
                    val string2 = textPairBinding2.root.context.getString(R.string.galdenor_account_vouchers_screen_valid_until)
                    appCompatTextView.setText(String.format(string2, expireDate))
                    return
                }
                appCompatTextView.setVisibility(View.GONE)
                return
            }
            1 -> {
                val accountVoucherBindingBase = binding as AccountVoucherBindingBase
                val dordeLor = item as DordeLor
                val appCompatTextView2 = accountVoucherBindingBase.tvAccountVoucherExpirationDate
                accountVoucherBindingBase.setViewModel(dordeLor)
                // Safe calls mean that a missing order, dates or end all lead to the line being
                // hidden.
                val end = dordeLor.order?.dates?.end
                if (end != null) {
                    // Branches 1 and 4 pass a pattern with six fraction digits and a literal Z,
                    // while branches 8 and 13 pass three fraction digits. Each data source
                    // therefore relies on its own pattern pair.
                    val convertDateTimeZone = AppUtils.convertDateTimeZone(end, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                    appCompatTextView2.setVisibility(View.VISIBLE)
                    val string3 = accountVoucherBindingBase.root.context.getString(R.string.galdenor_account_vouchers_screen_valid_until)
                    appCompatTextView2.setText(String.format(string3, convertDateTimeZone))
                    return
                }
                appCompatTextView2.setVisibility(View.GONE)
                return
            }
            2 -> {
                val imageTextBinding3 = binding as ImageTextBinding3
                val accountPartnerSettings = item as AccountPartnerSettings
                imageTextBinding3.setViewModel(accountPartnerSettings)
                val appCompatTextView3 = imageTextBinding3.labelText
                val title = accountPartnerSettings.title
                // The title wins whenever it is non-null, even when it is empty; only a null title
                // falls back to name.
                appCompatTextView3.setText(title ?: accountPartnerSettings.name)
                return
            }
            3 -> {
                val accountOptionBinding = binding as AccountOptionBinding
                val accountPartnerDocument = item as AccountPartnerDocument
                // Values are set through setVariable: id 12 receives the document title and id 11
                // the documents icon.
                accountOptionBinding.setVariable(12, accountPartnerDocument.title)
                val root = accountOptionBinding.root
                accountOptionBinding.setVariable(11, root.context.getDrawable(R.drawable.ic_account_documents))
                // The listener is rebuilt on every bind so it holds the current document. Its
                // arguments come in a different order from the bindItem listeners: the adapter
                // first, then the kind, then the item.
                root.setOnClickListener(ClickActionListener(this, 12, accountPartnerDocument))
                return
            }
            4 -> {
                val imageTitleBinding = binding as ImageTitleBinding
                val medicalInsurance = item as MedicalInsurance
                val appCompatTextView4 = imageTitleBinding.subtitleView
                imageTitleBinding.setViewModel(medicalInsurance)
                val boughtAt = medicalInsurance.order?.boughtAt
                // A purchase date, when present, fills the valid-start string. A null order or
                // boughtAt hides the subtitle instead.
                if (boughtAt != null) {
                    val convertDateTimeZone2 = AppUtils.convertDateTimeZone(boughtAt, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                    appCompatTextView4.setVisibility(View.VISIBLE)
                    val string4 = imageTitleBinding.root.context.getString(R.string.galdenor_account_vouchers_screen_valid_start)
                    appCompatTextView4.setText(String.format(string4, convertDateTimeZone2))
                    return
                }
                appCompatTextView4.setVisibility(View.GONE)
                return
            }
            5 -> {
                val itemHeaderBinding = binding as ItemHeaderBinding
                val cardItem = item as CardItem
                val appCompatTextView5 = itemHeaderBinding.tvDetail
                val appCompatTextView6 = itemHeaderBinding.tvSubtitle
                val appCompatImageView = itemHeaderBinding.ivIcon
                val cardBalance = cardItem.cardBalance
                val cardNumberMask = cardItem.cardNumberMask
                (itemHeaderBinding as CardBalanceBinding).mViewModel = cardItem
                itemHeaderBinding.tvTitle.setText(cardItem.cardName)
                // Ordinals 0 to 2 show the balance and its label. Ordinals 3 and 4 hide the label
                // and show the masked card number. Any other ordinal throws NoWhenBranchMatchedException,
                // so a new card type needs a branch here.
                when (cardItem.cardType.ordinal) {
                    // Ordinals 0 and 1 share the compact logo, and ordinal 2 has its own icon; all
                    // three show the same balance text.
                    0, 1 -> {
                        appCompatImageView.setImageResource(R.drawable.ic_up_logo_card_slider_compact)
                        appCompatTextView6.setVisibility(View.VISIBLE)
                        appCompatTextView5.setText(cardBalance)
                    }
                    2 -> {
                        appCompatImageView.setImageResource(R.drawable.ic_financial_card_type_pririno)
                        appCompatTextView6.setVisibility(View.VISIBLE)
                        appCompatTextView5.setText(cardBalance)
                    }
                    3 -> {
                        appCompatImageView.setImageResource(R.drawable.ic_financial_card_type_banking)
                        appCompatTextView6.setVisibility(View.GONE)
                        appCompatTextView5.setText(cardNumberMask)
                    }
                    4 -> {
                        appCompatImageView.setImageResource(R.drawable.ic_financial_card_type_banking)
                        appCompatTextView6.setVisibility(View.GONE)
                        appCompatTextView5.setText(cardNumberMask)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
            6 -> {
                val itemTwoTextBinding = binding as ItemTwoTextBinding
                val invoiceListItem = item as InvoiceListItem
                itemTwoTextBinding.setItem(invoiceListItem)
                itemTwoTextBinding.tvSecond.setText(invoiceListItem.description)
                itemTwoTextBinding.tvThird.setText(invoiceListItem.partnerName)
                return
            }
            7 -> {
                val baseCardRowBinding = binding as BaseCardRowBinding
                val constraintLayout = baseCardRowBinding.container
                val appCompatImageView2 = baseCardRowBinding.icon
                val listOptionItem = item as ListOptionItem
                // The item is stored as the root view's tag, so it can be read back from the view
                // itself.
                baseCardRowBinding.root.setTag(listOptionItem)
                val optionImageUrl = listOptionItem.optionImageUrl
                // Null and empty URLs both hide the icon. Otherwise loadImage receives the URL
                // along with a drawable resource as its third argument.
                if (optionImageUrl == null || optionImageUrl.length == 0) {
                    appCompatImageView2.setVisibility(View.GONE)
                } else {
                    appCompatImageView2.setVisibility(View.VISIBLE)
                    BindingAdapters.loadImage(appCompatImageView2, optionImageUrl, R.drawable.ic_pririno_benefit_private_pension_type_mixed)
                }
                baseCardRowBinding.titleView.setText(listOptionItem.optionTitle)
                // Selection changes only the container background; the title and icon are bound
                // the same way either way.
                if (listOptionItem.optionSelected) {
                    constraintLayout.setBackgroundResource(R.drawable.bg_pririno_benefit_option_selected)
                    return
                } else {
                    constraintLayout.setBackgroundResource(R.drawable.bg_pririno_benefit_option_unselected)
                    return
                }
            }
            8 -> {
                val infoCardBinding = binding as InfoCardBinding
                val inboxMessageItem = item as InboxMessageItem
                infoCardBinding.setViewModel(inboxMessageItem)
                val appCompatTextView7 = infoCardBinding.titleText
                val created = inboxMessageItem.created
                // A missing created date yields null. Setting null clears the title, so a recycled
                // row does not keep an earlier message's date.
                val string = if (created != null) {
                    AppUtils.convertDateTimeZone(created, "dd.MM.yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                } else {
                    null
                }
                appCompatTextView7.setText(string)
                return
            }
            9 -> {
                val switchRowBinding4 = binding as SwitchRowBinding4
                val consentCookieItem = item as ConsentCookieItem
                val appCompatTextView8 = switchRowBinding4.titleText
                val description = consentCookieItem.description
                // 0 and 8 are View.VISIBLE and View.GONE, so a null or empty description hides the
                // text. The text is still set below in either case.
                appCompatTextView8.setVisibility(if (description != null && description.length != 0) 0 else 8)
                appCompatTextView8.setText(AppUtils.htmlToSpanned(consentCookieItem.description))
                // Mask 1 is Linkify.WEB_URLS, so web addresses in the HTML-derived text become
                // tappable links.
                Linkify.addLinks(appCompatTextView8, 1)
                val wrapperAdapter = WrapperAdapter(switchRowBinding4, 23)
                // Each tapped link is forwarded to onLinkClicked on a WrapperAdapter built around
                // this row's binding.
                appCompatTextView8.setMovementMethod(LinkMovementHandler(wrapperAdapter::onLinkClicked))
                // Store the item and schedule a rebind of the binding
                switchRowBinding4.mViewModel = consentCookieItem
                switchRowBinding4.invalidateAll()
                return
            }
            10 -> {
                val categoriesListBinding = binding as CategoriesListBinding
                val consentCookieGroup = item as ConsentCookieGroup
                val recyclerView = categoriesListBinding.recyclerView
                categoriesListBinding.setViewModel(consentCookieGroup)
                val appCompatTextView9 = categoriesListBinding.titleView
                val description2 = consentCookieGroup.description
                appCompatTextView9.setVisibility(if (description2 != null && description2.length != 0) 0 else 8)
                appCompatTextView9.setText(AppUtils.htmlToSpanned(consentCookieGroup.description))
                Linkify.addLinks(appCompatTextView9, 1)
                // A group's links open the way its cookie rows' links do (WrapperAdapter kind 23).
                appCompatTextView9.setMovementMethod(LinkMovementHandler { url -> UrlLauncher.open(categoriesListBinding.root.context, url, "") })
                // Passing a ComposeLambda selects the viewType 9 constructor, so the inner list
                // shows cookie setting rows diffed by MultiTypeDiffCallback(26). A new inner
                // adapter is created on every bind of the group.
                val multiTypeAdapter: CategoryAdapterBase = MultiTypeAdapter(ComposeLambda(this, 6, consentCookieGroup))
                recyclerView.setLayoutManager(LinearLayoutManager(categoriesListBinding.root.context))
                // Nested scrolling is off, so the vertical inner list does not scroll on its own
                // inside the outer one.
                recyclerView.setNestedScrollingEnabled(false)
                recyclerView.setAdapter(multiTypeAdapter)
                // The inner adapter's diff callback decides which cookie rows change when the
                // group is rebound.
                multiTypeAdapter.submitList(consentCookieGroup.cookies)
                return
            }
            11 -> {
                val recyclerBinding = binding as RecyclerBinding
                val accountNotificationsSettings = item as AccountNotificationsSettings
                recyclerBinding.setViewModel(accountNotificationsSettings)
                // The cast makes Kotlin pick the ChannelCallback overload. The inner rows are
                // therefore viewType 15 channel switches rather than viewType 9 cookie rows.
                val multiTypeAdapter2: CategoryAdapterBase =
                    MultiTypeAdapter(ComposeLambda(this, 10, accountNotificationsSettings) as ChannelCallback)
                val recyclerView2 = recyclerBinding.recyclerList
                recyclerView2.setLayoutManager(LinearLayoutManager(recyclerBinding.root.context))
                recyclerView2.setNestedScrollingEnabled(false)
                recyclerView2.setAdapter(multiTypeAdapter2)
                // Each channel is then bound by branch 15 of the inner adapter.
                multiTypeAdapter2.submitList(accountNotificationsSettings.getChannels())
                return
            }
            12 -> {
                val profileHeaderBindingBase = binding as ProfileHeaderBindingBase
                val offerPartner = item as OfferPartner
                profileHeaderBindingBase.setViewModel(offerPartner)
                // The icon resource comes from the item through getIconRes, not from the layout.
                profileHeaderBindingBase.iconOne.setImageResource(offerPartner.getIconRes())
                return
            }
            13 -> {
                val benefitPartnerContactBinding2 = binding as BenefitPartnerContactBinding2
                val accountActivityItem = item as AccountActivityItem
                val appCompatTextView10 = benefitPartnerContactBinding2.firstTextView
                benefitPartnerContactBinding2.setModel(accountActivityItem)
                // The current device shows a fixed label in place of a date.
                if (accountActivityItem.isCurrent()) {
                    appCompatTextView10.setTextKey(R.string.galdenor_account_activity_item_this_device)
                } else {
                    // Other sessions show their date, reformatted with the three-fraction-digit
                    // pattern pair.
                    appCompatTextView10.setText(AppUtils.convertDateTimeZone(accountActivityItem.getDate(), "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                }
                return
            }
            14 -> {
                val amountLabelBinding = binding as AmountLabelBinding
                val savingsCalculatorCategoryItemResponse = item as SavingsCalculatorCategoryItemResponse
                val view = amountLabelBinding.mboundView0
                val appCompatTextView12 = amountLabelBinding.titleText
                // Store the item and schedule a rebind of the binding
                amountLabelBinding.viewModel = savingsCalculatorCategoryItemResponse
                amountLabelBinding.invalidateAll()
                // The selected category is bold with the selected background.
                if (savingsCalculatorCategoryItemResponse.isSelected) {
                    appCompatTextView12.setTypeface(null, Typeface.BOLD)
                    view.setBackgroundResource(R.drawable.bg_savings_calculator_category_selected)
                    return
                } else {
                    appCompatTextView12.setTypeface(null, Typeface.NORMAL)
                    view.setBackgroundResource(R.drawable.bg_savings_calculator_category_unselected)
                    return
                }
            }
            15 -> {
                val switchRowBinding3 = binding as SwitchRowBinding3
                val accountNotificationsSettingsChannel = item as AccountNotificationsSettingsChannel
                // Store the item and schedule a rebind of the binding
                switchRowBinding3.model = accountNotificationsSettingsChannel
                switchRowBinding3.invalidateAll()
                return
            }
            16 -> {
                val singleTextBinding = binding as SingleTextBinding
                val savingsCalculatorCategoryScenarioItemValueResponse = item as SavingsCalculatorCategoryScenarioItemValueResponse
                val view2 = singleTextBinding.container
                val root = singleTextBinding.root
                val appCompatTextView13 = singleTextBinding.titleView
                // Store the item and schedule a rebind of the binding
                singleTextBinding.textModel = savingsCalculatorCategoryScenarioItemValueResponse
                singleTextBinding.invalidateAll()
                // A selected value gets the orange text and the selected background. Both are
                // reset when unselected, so a recycled row loses the highlight.
                if (savingsCalculatorCategoryScenarioItemValueResponse.isSelected) {
                    appCompatTextView13.setTextColor(root.context.getColor(R.color.orange_200))
                    view2.setBackgroundResource(R.drawable.bg_savings_calculator_scenario_value_selected)
                    return
                } else {
                    appCompatTextView13.setTextColor(root.context.getColor(R.color.design_main_label_color))
                    view2.setBackgroundResource(R.drawable.bg_savings_calculator_scenario_value_unselected)
                    return
                }
            }
            17 -> {
                val switchRowBindingBase = binding as SwitchRowBindingBase
                val accountSocialChannel = item as AccountSocialChannel
                val appCompatImageView3 = switchRowBindingBase.iconImage
                // setToggleListener receives the channel itself.
                switchRowBindingBase.setToggleListener(accountSocialChannel)
                val type = accountSocialChannel.getType()
                // The type is compared as exact, case-sensitive strings.
                if (type == "Apple") {
                    appCompatImageView3.setVisibility(View.VISIBLE)
                    appCompatImageView3.setImageResource(R.drawable.ic_su_login_apple)
                    appCompatImageView3.setImageTintList(ContextCompat.getColorStateList(appCompatImageView3.context, R.color.design_button_icon_apple_tint))
                    return
                } else if (type == "Google") {
                    appCompatImageView3.setVisibility(View.VISIBLE)
                    appCompatImageView3.setImageResource(R.drawable.ic_su_login_google)
                    // The tint is cleared so that a row previously bound to an Apple channel does
                    // not keep the Apple tint on the Google icon.
                    appCompatImageView3.setImageTintList(null)
                    return
                } else {
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                    appCompatImageView3.setVisibility(View.INVISIBLE)
                    return
                }
            }
            else -> {
                // Only viewType 18 reaches here. The binding class depends on the layout
                // getLayoutId chose, so this branch tests the binding's class rather than the view
                // type.
                val startAmountItem = item as StartAmountItem
                val state = startAmountItem.state
                // With a null state, loadImage is given a null URL together with the logo
                // drawable.
                if (binding is AbstractCardBinding) {
                    binding.setViewModel(state)
                    BindingAdapters.loadImage(binding.mImageView, state?.imageUrl, R.drawable.ic_up_logo_orange)
                } else if (binding is TitleTextBinding) {
                    // The title is cleared, and no field of the item is shown on this binding.
                    binding.titleView.setText(null as CharSequence?)
                }
                return
            }
        }
    }

    /**
     * Maps viewType to a layout resource, and only the else branch (viewType 18) reads i. There, i
     * equal to 2 gives the subscription layout, while 1 or any other value gives the transactions
     * header. 2 and 1 are exactly the values getItemViewType returns for viewType 18.
     */
    override fun getLayoutId(i: Int): Int {
        return when (this.viewType) {
            0 -> R.layout.galdenor_item_account_destine_insurance
            1 -> R.layout.galdenor_item_account_sport_voucher
            2 -> R.layout.galdenor_item_account_partner_settings
            3 -> R.layout.galdenor_item_account_settings
            4 -> R.layout.galdenor_item_account_medical_insurance
            5 -> R.layout.galdenor_item_card_slider_compact_widget_list
            6 -> R.layout.galdenor_item_account_invoice
            7 -> R.layout.galdenor_item_pririno_benefit_option_selector
            8 -> R.layout.galdenor_item_inbox_message_row
            9 -> R.layout.galdenor_item_consent_cookie_setting_channel
            10 -> R.layout.galdenor_item_consent_cookies_setting_collapsed
            11 -> R.layout.galdenor_item_account_notification_setting_collapsed
            12 -> R.layout.galdenor_item_financials_payments_offers
            13 -> R.layout.galdenor_item_account_activity
            14 -> R.layout.galdenor_item_savings_calculator_cateogory
            15 -> R.layout.galdenor_item_account_notification_setting_channel
            16 -> R.layout.galdenor_item_savings_calculator_scenario_value
            17 -> R.layout.galdenor_item_account_social_channel
            else -> if (i == 1) R.layout.galdenor_item_financials_transactions_header else if (i == 2) R.layout.galdenor_item_financials_subscription else R.layout.galdenor_item_financials_transactions_header
        }
    }

    /**
     * Only viewType 18 differs from the base adapter: a non-null state returns 2 and a null state
     * returns 1. For example, a StartAmountItem with a state gives 2, which means the subscription
     * layout and a clickable card. One with a null state gives 1, which means the header layout
     * with its title cleared.
     */
    override fun getItemViewType(i: Int): Int {
        return when (this.viewType) {
            18 -> {
                val items = getItem(i)
                // getItem is cast to StartAmountItem, so every item in a viewType 18 list must be
                // one.
                if ((items as StartAmountItem).state != null) 2 else 1
            }
            else -> super.getItemViewType(i)
        }
    }
}
