package financials.pririno

import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.finance.CardItem
import app.ui.binding.AbstractCardsSliderBinding
import app.ui2.BaseFragment
import app.valnemex.CategoryResponse
import benefits.BenefitSelectionListener
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout

/**
 * The pririno page (FinancialsPririnoFragment) under the names it uses: its view model, the views
 * of its layout by id, and the observer and dialog helpers it calls.
 */
typealias CardsSliderViewModel = app.di.modules2.CardsSliderViewModel

/** The view model's request callbacks by kind (4-6: the fixed benefits request), as NavigationClickListener names them. */
typealias CardsSliderCallback = PririnoStateHandler

// The layout's views as DataBinderMapperImpl (layout 127) puts them into AbstractCardsSliderBinding.
private val ViewDataBinding.page get() = this as AbstractCardsSliderBinding
internal val ViewDataBinding.cardsWidget: CardsSliderWidgetLayout get() = page.cardsSlider
internal val ViewDataBinding.flFixedBenefits: LinearLayout get() = page.linearLayout1
internal val ViewDataBinding.flPririnoSummary: LinearLayout get() = page.linearLayout2
internal val ViewDataBinding.glBenefitCategories: GridLayout get() = page.gridLayout
internal val ViewDataBinding.flCategoryOne: FrameLayout get() = page.frame3
internal val ViewDataBinding.flCategoryTwo: FrameLayout get() = page.frame6
internal val ViewDataBinding.flCategoryThree: FrameLayout get() = page.frame5
internal val ViewDataBinding.flCategoryFour: FrameLayout get() = page.frame2
internal val ViewDataBinding.flCategoryFive: FrameLayout get() = page.frame1
internal val ViewDataBinding.flCategorySix: FrameLayout get() = page.frame4
internal val ViewDataBinding.rvRandomBenefits: RecyclerView get() = page.recyclerView
internal val ViewDataBinding.tvRandomBenefits: KeysTextView get() = page.text7
internal val ViewDataBinding.text1: KeysTextView get() = page.text1
internal val ViewDataBinding.text2: KeysTextView get() = page.text2
internal val ViewDataBinding.text3: KeysTextView get() = page.text3
internal val ViewDataBinding.text4: KeysTextView get() = page.text4
internal val ViewDataBinding.text5: KeysTextView get() = page.text5
internal val ViewDataBinding.text6: KeysTextView get() = page.text6
internal val ViewDataBinding.card1: CardView get() = page.card1
internal val ViewDataBinding.card2: CardView get() = page.card2
internal val ViewDataBinding.card3: CardView get() = page.card3
internal val ViewDataBinding.card4: CardView get() = page.card4
internal val ViewDataBinding.card5: CardView get() = page.card5
internal val ViewDataBinding.card6: CardView get() = page.card6
internal val ViewDataBinding.card7: CardView get() = page.card7
internal val ViewDataBinding.card8: CardView get() = page.card8
internal val ViewDataBinding.card9: CardView get() = page.card9
internal val ViewDataBinding.card10: CardView get() = page.card10
internal val ViewDataBinding.card11: CardView get() = page.card11
internal val ViewDataBinding.card12: CardView get() = page.card12
internal val ViewDataBinding.card13: CardView get() = page.card13
internal val ViewDataBinding.card14: CardView get() = page.card14
internal val ViewDataBinding.card15: CardView get() = page.card15
internal val ViewDataBinding.card16: CardView get() = page.card16
internal val ViewDataBinding.card17: CardView get() = page.card17

// The view model's live data under the page's names (the names PririnoStateHandler gives them).
internal val CardsSliderViewModel.context get() = getAppContext()
internal val CardsSliderViewModel.dashboardViewModel: LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper<Any?>> get() = stateLiveData
internal val CardsSliderViewModel.fingerprintPermission: LiveData<List<CardItem>> get() = cardsLiveData
internal val CardsSliderViewModel.cardViewModel: LiveData<String> get() = errorEvent
internal val CardsSliderViewModel.paymentsClient get() = brandsLiveData
internal val CardsSliderViewModel.walletViewModel get() = benefitsLiveData
internal val CardsSliderViewModel.Location2 get() = categoriesLiveData

/** A category's id, as the page reads it. */
internal fun CategoryResponse.getId(): String = id

/** An observer running [onChange] with each value. */
internal fun <T> ObserverAdapter(onChange: (T) -> Unit): Observer<T> = Observer(onChange)

/** Shows the cards with the add-invitation page last, starting at the first card. */
internal fun CardsSliderWidgetLayout.bind(
    fragmentManager: FragmentManager,
    cards: List<CardItem>?,
    showAddCard: Boolean,
    addCardLabel: String?,
    listener: BenefitSelectionListener,
) = setCards(cards, fragmentManager, showAddCard, null, addCardLabel, listener)

/** The base fragment's error dialog, without a callback. */
internal fun BaseFragment<*>.showDialog(title: String?, message: String) = showError(title, message, null)
