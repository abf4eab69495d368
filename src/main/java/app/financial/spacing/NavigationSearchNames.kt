package app.financial.spacing

import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.BaseOptionListBinding
import app.ui.binding.BenefitSelectorBindingBase
import app.ui.binding.CardEditTextBinding
import app.ui.binding.ImageStripBinding
import app.ui.binding.ImageTextBinding
import app.valnemex.NavigationItemWrapper

// The navigation rows' bound item and views by the layout names the adapter gives them. The
// mapper hands the category icon and the four benefit stamps in this order: BaseOptionListBinding
// (icon, stamp 1-4), ImageStripBinding (stamp 1-4, icon); the search header's banner image is its
// left icon.
internal var BaseOptionListBinding.model: NavigationItemWrapper?
    get() = viewModel
    set(value) {
        setViewModel(value)
    }
internal val BaseOptionListBinding.ivPririnoCategoryStamp1: AppCompatImageView get() = secondIcon
internal val BaseOptionListBinding.ivPririnoCategoryStamp2: AppCompatImageView get() = thirdIcon
internal val BaseOptionListBinding.ivPririnoCategoryStamp3: AppCompatImageView get() = fourthIcon
internal val BaseOptionListBinding.ivPririnoCategoryStamp4: AppCompatImageView get() = fifthIcon

internal val ImageStripBinding.model: NavigationItemWrapper? get() = mStyle
internal val ImageStripBinding.ivPririnoCategoryStamp1: AppCompatImageView get() = imageOne
internal val ImageStripBinding.ivPririnoCategoryStamp2: AppCompatImageView get() = imageTwo
internal val ImageStripBinding.ivPririnoCategoryStamp3: AppCompatImageView get() = imageThree
internal val ImageStripBinding.ivPririnoCategoryStamp4: AppCompatImageView get() = imageFour

internal var ImageTextBinding.model: NavigationItemWrapper?
    get() = viewModelRef
    set(value) {
        setViewModel(value)
    }

/** The row's position, kept in the binding's one Integer variable. */
internal var ImageTextBinding.boundId: Int?
    get() = keepDataBindingImports
    set(value) {
        keepDataBindingImports = value
    }

internal var BenefitSelectorBindingBase.model: NavigationItemWrapper?
    get() = viewModel
    set(value) {
        setViewModel(value)
    }

/** The row's position, kept in the binding's one Integer variable. */
internal var BenefitSelectorBindingBase.position: Int?
    get() = resourceId
    set(value) {
        resourceId = value
    }

internal val CardEditTextBinding.ivBannerImage: AppCompatImageView get() = leftIcon

/** The rows' diff: identity by the first filled slot, content by equals. */
internal val NavigationItemWrapper.Companion.diffCallback get() = itemDiffCallback
