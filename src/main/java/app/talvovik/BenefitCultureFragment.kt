/*
 * Shows the culture benefit form. When the view is created it loads the benefit through the view
 * model's repository, wires the toolbar, check box and buttons to listeners, and passes each view
 * model LiveData to its own BenefitEventHandler mode. StateHandler writes the loading, success and
 * error results into the view model, and the observers react to those writes. The three contact
 * callbacks log an analytics event when benefit data is present, then open a browser, a mail app
 * or the dialer. updateButtonEnabled derives the confirm button's state from the check box, the
 * step selector and the selected value's availability.
 */
package app.talvovik

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import barcode.SwitchCheckedListener

import com.upromania.galdenor.R

import app.ui.binding.PririnoBenefitFormBinding

import financials.nav.BenefitNavigator

import app.checkout.ObserverAdapter

import app.talvovik.CultureContactListener

import consumers.ConsumerAdapter

import app.ui2.BaseFragment

import analytics.tracking.AnalyticsEvents

import app.callbacks.RepositoryCallable

import app.imaging.ObservableMapper

class BenefitCultureFragment : BaseFragment<GaldeNorViewModel>(GaldeNorViewModel::class),
        CultureContactListener {

    companion object { const val DEFAULT_VALUE: Int = 0 }
    /**
     * Assigned from provide in onAttach, so it stays null until the fragment is attached.
     */
    var sharedViewModel: BenefitNavigator? = null
    fun refreshButtonState() = updateButtonEnabled()
    val layoutRes = R.layout.galdenor_fragment_pririno_benefit_core_culture

    override val layoutId: Int get() = layoutRes

    /**
     * The confirm button is enabled only when the check box is checked, a value is selected
     * and the selected value is not explicitly unavailable.
     */
    fun updateButtonEnabled() {

        val benefit = viewModel.selectedValue.value
        val valueSelectedHasOptions = benefit?.valueConfig
        // Availability comes from the selected value's valueConfig. The selected option's flag is
        // used only when the value, its config or its flag is null; if the value says true, the
        // option is never consulted.
        var optionSelectedHasValues = valueSelectedHasOptions?.isAvailable

        if (benefit == null || valueSelectedHasOptions == null || optionSelectedHasValues == null) {
            optionSelectedHasValues =
                    viewModel.selectedOption.value?.valueConfig?.isAvailable
        }

        (try {
            // binding() is read three times, and any exception turns it into null. If the binding
            // or its confirmButton is missing, the button keeps whatever state it had.
            binding()
        } catch (e: Exception) {
            null
        })
                ?.let { it as PririnoBenefitFormBinding }
                ?.confirmButton?.let { v ->
            v.isEnabled = (try {
                // Elvis binds tighter than &&, so this reads (checked ?: false) && (selected ?:
                // false) && availability != false. A checked box and a selected value with null
                // availability enable the button; availability false disables it.
                binding()
            } catch (e: Exception) {
                null
            })
                    ?.let { it as PririnoBenefitFormBinding }
                    ?.confirmCheckBox?.isChecked
                    ?: false &&
                    (try {
                        binding()
                    } catch (e: Exception) {
                        null
                    })
                            ?.let { it as PririnoBenefitFormBinding }
                            ?.valueStepSelector?.isValueSelected()
                            ?: false && optionSelectedHasValues != false
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedViewModel = provide(BenefitNavigator::class)
    }

    override fun onOptionA(address: String?) {

        val data = viewModel.benefitState.value?.data

        // The click is logged only when benefitState already holds data, but the address is opened
        // either way.
        data?.let { AnalyticsEvents.logItemWebsiteClick(it) }

        address?.let {
            // Any exception from parsing the address or starting the activity, such as no app able
            // to open it, is caught and the tap does nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {

        name = "BenefitDetailsCultureScreen"
        (binding() as PririnoBenefitFormBinding).toolbar
                .setNavigationOnClickListener(BenefitClickListener(this, 1))

        val model = viewModel
        val disposables = model.disposables
        disposables.d()
        // StateHandler mode 0 is passed with the repository source here, and modes 1 and 2 are
        // passed to source.b below. In StateHandler these write loading, success with the first
        // option, and the error with its message.
        val source = operators.SubscribeHookSingle(
                ObservableMapper(RepositoryCallable(model.repository, 4), 1),
                ConsumerAdapter(StateHandler(model, 0), 1),
                1
        )
        disposables.b(
                source.b(
                        ConsumerAdapter(StateHandler(model, 1), 2),
                        ConsumerAdapter(StateHandler(model, 2), 3)
                )
        )

        (binding() as PririnoBenefitFormBinding)
                .confirmCheckBox
                .setOnCheckedChangeListener(SwitchCheckedListener(this, 9))

        (binding() as PririnoBenefitFormBinding)
                .confirmButton
                .setOnClickListener(BenefitClickListener(this, 2))

        (binding() as PririnoBenefitFormBinding)
                .secondaryButton
                .setOnClickListener(BenefitClickListener(this, 3))

        (binding() as PririnoBenefitFormBinding)
                .includedLayout.actionView
                .setOnClickListener(BenefitClickListener(this, 0))

        with(viewModel) {

            // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and added again when onViewCreated runs next.
            actionEvent.observe(viewLifecycleOwner, ObserverAdapter(BenefitEventHandler(this@BenefitCultureFragment, 0), 8))

            messageEvent.observe(viewLifecycleOwner, ObserverAdapter(BenefitEventHandler(this@BenefitCultureFragment, 3), 8))

            benefitState.observe(viewLifecycleOwner, ObserverAdapter(BenefitEventHandler(this@BenefitCultureFragment, 4), 8))

            selectedOption.observe(viewLifecycleOwner, ObserverAdapter(BenefitEventHandler(this@BenefitCultureFragment, 5), 8))

            selectedValue.observe(viewLifecycleOwner, ObserverAdapter(BenefitEventHandler(this@BenefitCultureFragment, 6), 8))

            errorMessage.observe(viewLifecycleOwner, ObserverAdapter(BenefitEventHandler(this@BenefitCultureFragment, 7), 8))

        }
    }

    override fun onOptionB(email: String?) {

        val data = viewModel.benefitState.value?.data

        data?.let { AnalyticsEvents.logItemEmailClick(it) }

        email?.let {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type asks for an email handler. The subject is empty, and the
                // single address goes in an array because EXTRA_EMAIL takes a string array.
                intent.type = "message/rfc822"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(it)
                )
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        }

    }


    override fun onOptionC(phone: String?) {

        val data = viewModel.benefitState.value?.data

        data?.let { AnalyticsEvents.logItemPhoneClick(it) }

        phone?.let {
            try {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call, so no call permission is needed. Exceptions are caught the
                // same way as in the other options.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }
}
