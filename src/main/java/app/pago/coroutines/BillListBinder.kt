/*
 * Builds the bill list screen's view binding from an inflated root view by looking up each child
 * by id, casting it to its expected widget type and passing the results to the
 * FragmentBillListBinding constructor. The lookups run in a fixed order inside a run block, and
 * before each one the id about to be looked up is stored in id. The first lookup that gives null
 * leaves the block through return@run, and the function then throws a NullPointerException naming
 * that id. Some views are looked up only to require that they exist and are not kept. The root
 * view itself must be a ConstraintLayout.
 */
package app.pago.coroutines

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.pago.bills.databinding.FragmentBillListBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView

import app.util5.ViewFinder

import com.upromania.galdenor.R

/**
 * Being a function type (View) -> FragmentBillListBinding, this object can be passed wherever a
 * binder function of that shape is expected.
 */
object BillListBinder : (View) -> FragmentBillListBinding {

    /**
     * Returns only from inside the run block, once every lookup has succeeded; any other path ends
     * in the throw below.
     */
    override fun invoke(view: View): FragmentBillListBinding {
        // Id of the view being looked up, reported when it is missing
        var id = R.id.addBtn
        // return@run exits only this block, not invoke, so control falls through to the error
        // reporting after it.
        run {
            // No id assignment precedes this lookup because id already starts as R.id.addBtn.
            val addBtn = ViewFinder.findView(R.id.addBtn, view) as PagoButton? ?: return@run
            id = R.id.addBtnEmpty
            val addBtnEmpty = ViewFinder.findView(R.id.addBtnEmpty, view) as PagoButton? ?: return@run
            id = R.id.arrowView
            val arrowView = ViewFinder.findView(R.id.arrowView, view) as ImageView? ?: return@run
            id = R.id.badgeGuideline
            // Lookups without a cast, like this one, keep the result as a plain View.
            val badgeGuideline = ViewFinder.findView(R.id.badgeGuideline, view) ?: return@run
            id = R.id.billList
            val billList = ViewFinder.findView(R.id.billList, view) as RecyclerView? ?: return@run
            id = R.id.btnScanContainer
            // The result is discarded: this lookup only requires that the view exists. The same
            // holds for emptyDescriptionCard, emptyDescriptionView, emptyTitleView and
            // scanDescriptionView.
            ViewFinder.findView(R.id.btnScanContainer, view) as CardView? ?: return@run
            id = R.id.centerView
            val centerView = ViewFinder.findView(R.id.centerView, view) ?: return@run
            id = R.id.checkBox
            val checkBox = ViewFinder.findView(R.id.checkBox, view) as CheckBox? ?: return@run
            id = R.id.checkBoxContainer
            val checkBoxContainer =
                ViewFinder.findView(R.id.checkBoxContainer, view) as ConstraintLayout? ?: return@run
            id = R.id.checkBoxText
            val checkBoxText = ViewFinder.findView(R.id.checkBoxText, view) as PagoTextView? ?: return@run
            // This is a separate id from checkBoxContainer above, differing only in letter case;
            // both are required and both are passed on.
            id = R.id.checkboxContainer
            val checkboxContainer = ViewFinder.findView(R.id.checkboxContainer, view) ?: return@run
            id = R.id.emptyCardGroup
            val emptyCardGroup = ViewFinder.findView(R.id.emptyCardGroup, view) as Group? ?: return@run
            id = R.id.emptyCardImageView
            val emptyCardImageView =
                ViewFinder.findView(R.id.emptyCardImageView, view) as ImageView? ?: return@run
            id = R.id.emptyCardTitleView
            val emptyCardTitleView =
                ViewFinder.findView(R.id.emptyCardTitleView, view) as PagoTextView? ?: return@run
            id = R.id.emptyDescriptionCard
            ViewFinder.findView(R.id.emptyDescriptionCard, view) as CardView? ?: return@run
            id = R.id.emptyDescriptionTextCardView
            val emptyDescriptionTextCardView =
                ViewFinder.findView(R.id.emptyDescriptionTextCardView, view) as PagoTextView? ?: return@run
            id = R.id.emptyDescriptionView
            ViewFinder.findView(R.id.emptyDescriptionView, view) as PagoTextView? ?: return@run
            id = R.id.emptyGroup
            val emptyGroup = ViewFinder.findView(R.id.emptyGroup, view) as Group? ?: return@run
            id = R.id.emptyImageView
            val emptyImageView = ViewFinder.findView(R.id.emptyImageView, view) as ImageView? ?: return@run
            id = R.id.emptyScanBtn
            val emptyScanBtn = ViewFinder.findView(R.id.emptyScanBtn, view) as ImageView? ?: return@run
            id = R.id.emptyTitleView
            ViewFinder.findView(R.id.emptyTitleView, view) as PagoTextView? ?: return@run
            id = R.id.filterBadgeBg
            val filterBadgeBg = ViewFinder.findView(R.id.filterBadgeBg, view) ?: return@run
            id = R.id.filterBadgeText
            val filterBadgeText =
                ViewFinder.findView(R.id.filterBadgeText, view) as PagoTextView? ?: return@run
            id = R.id.filterImage
            val filterImage = ViewFinder.findView(R.id.filterImage, view) as ImageView? ?: return@run
            // The cast is not null-safe and id is not updated first, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view exception.
            val root = view as ConstraintLayout
            id = R.id.payBtn
            val payBtn = ViewFinder.findView(R.id.payBtn, view) as PagoButton? ?: return@run
            id = R.id.refreshLayout
            val refreshLayout =
                ViewFinder.findView(R.id.refreshLayout, view) as SwipeRefreshLayout? ?: return@run
            id = R.id.scanBtnBottomCenter
            val scanBtnBottomCenter =
                ViewFinder.findView(R.id.scanBtnBottomCenter, view) as PagoButton? ?: return@run
            id = R.id.scanBtnBottomRight
            val scanBtnBottomRight =
                ViewFinder.findView(R.id.scanBtnBottomRight, view) as ImageView? ?: return@run
            id = R.id.scanBtnBottomRightContainer
            val scanBtnBottomRightContainer =
                ViewFinder.findView(R.id.scanBtnBottomRightContainer, view) as CardView? ?: return@run
            id = R.id.scanDescriptionView
            ViewFinder.findView(R.id.scanDescriptionView, view) as PagoTextView? ?: return@run
            id = R.id.sorterImage
            val sorterImage = ViewFinder.findView(R.id.sorterImage, view) as ImageView? ?: return@run
            // Arguments go in the binding constructor's parameter order: root first, then the kept
            // views. The five existence-only views are left out.
            return FragmentBillListBinding(
                root,
                addBtn,
                addBtnEmpty,
                arrowView,
                badgeGuideline,
                billList,
                centerView,
                checkBox,
                checkBoxContainer,
                checkBoxText,
                checkboxContainer,
                emptyCardGroup,
                emptyCardImageView,
                emptyCardTitleView,
                emptyDescriptionTextCardView,
                emptyGroup,
                emptyImageView,
                emptyScanBtn,
                filterBadgeBg,
                filterBadgeText,
                filterImage,
                payBtn,
                refreshLayout,
                scanBtnBottomCenter,
                scanBtnBottomRight,
                scanBtnBottomRightContainer,
                sorterImage
            )
        }
        // Reached only when a lookup failed, with id still holding that view's id. For example, if
        // billList is absent, id is R.id.billList, and the message ends with its full resource
        // name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
