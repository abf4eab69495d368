/*
 * Wires a voucher screen's views to its view model: click and check listeners first, then
 * observers on the view model's live data, all tied to viewLifecycleOwner so they stop with the
 * view. The country list fills a country spinner (listener mode 0). Each selectedCountry value
 * rebuilds the voucher spinner (listener mode 1), and each selectedVoucher value fills the voucher
 * texts and re-checks the save button. voucherResource switches between the loading, error and
 * content layouts. saveEvent's status decides whether the purchase is logged and reported to the
 * navigation listener.
 */
package app.benefit2

/*
 * Not built: the other version of the voucher benefit screen's onViewCreated (a country list and
 * a voucher list with their own views, a voucher created on the spot, a loading/error layout),
 * moved here verbatim from BenefitVoucherDetailsFragment. The screen is built as the version its
 * layout (galdenor_fragment_pririno_benefit_voucher through BenefitDetailsBinding), its view model
 * and BenefitVoucherHandler/BenefitVoucherClickListener fit: this version's views, view-model
 * members (countriesEvent, saveEvent, createVoucher, repository.getVoucher) and voucher fields
 * exist nowhere.
 */

private fun BenefitVoucherDetailsFragment.otherVersionOnViewCreated() {
        (binding as BenefitDetailsBinding).termsCheckBox.setOnCheckedChangeListener{
            // Ticking or unticking the terms box re-checks whether saving is allowed; the checked
            // state itself is not read here.
            _, _ -> updateSaveEnabled()
        }
        (binding as BenefitDetailsBinding).secondaryButton.setOnClickListener {
            // The voucher is created by the view model, and its result comes back through
            // saveEvent below.
            viewModel.createVoucher()
        }
        (binding as BenefitDetailsBinding).hintText.setOnClickListener {
            // Both this hint and the primary button open a URL taken from string resources, not
            // from the loaded voucher.
            openBrowser(getString(R.string.galdenor_voucherinfo_terms))
        }

        (binding as BenefitDetailsBinding).primaryButton.setOnClickListener {
            openBrowser(getString(R.string.galdenor_voucherinfo_webshop))
        }

        (binding as BenefitDetailsBinding).headerLayout.closeButton.setOnClickListener {
            // Closing hands navigation to the navigation listener rather than popping this
            // fragment itself.
            navigationListener.onBenefitsBackRequested()
        }


        viewModel.apply {
            // The countries arrive as one list. They make the country block and the scroll content
            // visible, then preselect the entry whose countryId matches selectedCountryId without
            // an animation.
            countriesEvent.observe(viewLifecycleOwner) {
                (binding as BenefitDetailsBinding).countriesContainer.visibility = View.VISIBLE
                (binding as BenefitDetailsBinding).nestedScrollView2.visibility = View.VISIBLE
                (binding as BenefitDetailsBinding).countrySpinner.adapter = SpinnerImageAdapter(requireContext(), it)
                (binding as BenefitDetailsBinding).countrySpinner.onItemSelectedListener = SpinnerItemSelectedListener(this@BenefitVoucherDetailsFragment, it, 0)
                (binding as BenefitDetailsBinding).countrySpinner.setSelection(it.indexOfFirst { v -> v.countryId == viewModel.selectedCountryId.value }, false)
            }
            // A null triple is ignored; only its first and third parts are used.
            saveEvent.observe(viewLifecycleOwner) { triple ->
                triple?.let {
                    val (status, _, voucherId) = it

                    // The status needs at least two characters and must start with '2' or "465".
                    // For example, "201" and "4651" pass, while "2" and "404" fail.
                    if (status != null && status.length >= 2 && (status[0] == '2' || status.startsWith("465"))) {
                        // The log call comes before onVoucherAdded, so it reads the selections as
                        // they were at save time.
                        AnalyticsEvents.logItemPurchase(selectedVoucher.value, selectedCountry.value)
                        navigationListener.onVoucherAdded(voucherId)
                    }
                }
            }

            voucherResource.observe(viewLifecycleOwner) { voucherResource ->
                with(voucherResource) {
                    // Each state sets all three views (scroll content, loading indicator, error
                    // layout), so no state depends on the previous one. Only the error state
                    // offers retry, through onErrorRetry.
                    when (this) {
                        is ResourceWrapper.Loading -> {
                            (binding as BenefitDetailsBinding).nestedScrollView2.visibility = View.GONE
                            (binding as BenefitDetailsBinding).loadingLayout.setLoadingIndicationVisible(true)
                            (binding as BenefitDetailsBinding).errorLayout.visibility = View.GONE
                        }

                        is ResourceWrapper.Error -> {
                            (binding as BenefitDetailsBinding).nestedScrollView2.visibility = View.GONE
                            (binding as BenefitDetailsBinding).errorLayout.visibility = View.VISIBLE
                            (binding as BenefitDetailsBinding).loadingLayout.setLoadingIndicationVisible(false)
                            (binding as BenefitDetailsBinding).errorLayout.setErrorMessage(R.string.loading_data_error, 0, 0, this@BenefitVoucherDetailsFragment::onErrorRetry)
                        }

                        is ResourceWrapper.Success -> {
                            (binding as BenefitDetailsBinding).nestedScrollView2.visibility = View.VISIBLE
                            (binding as BenefitDetailsBinding).errorLayout.visibility = View.GONE
                            (binding as BenefitDetailsBinding).loadingLayout.setLoadingIndicationVisible(false)
                        }
                    }
                }
            }

            selectedCountry.observe(viewLifecycleOwner) {
                country ->
                    (binding as? BenefitDetailsBinding)?.apply {
                        // The position is matched against selectedCountryId, not against the
                        // observed country. It falls back to 0 when the adapter is missing or
                        // nothing matches.
                        countrySpinner.setSelection((countrySpinner.adapter as? SpinnerImageAdapter)?.let { countryAdapter -> (0 until countryAdapter.count).find { countryAdapter.getItem(it)?.countryId == viewModel.selectedCountryId.value } } ?: 0)
                        countryName.text = "${getString(R.string.galdenor_voucher_details_header)} ${country?.countryName}"
                        countryAddress.text = country?.countryAddress
                        // This observer hides a blank address and shows any other.
                        if(country?.countryAddress.isNullOrBlank())
                            countryAddress.visibility = View.GONE
                        else
                            countryAddress.visibility = View.VISIBLE
                        // Both the description and the voucher texts below are taken from
                        // deviantTranslation with "Ro".
                        noticeText.text = country?.description?.deviantTranslation("Ro")
                        countryIcon.loadImageUrl(country?.flagImageUrl.defaultIfNullOrEmpty())

                        (voucherSpinner.adapter as? SpinnerImageAdapter)?.setNotifyOnChange(false)


                        // Every country change builds a new adapter and listener from that
                        // country's vouchers, or from an empty list when either is null.
                        voucherSpinner.adapter = SpinnerImageAdapter(requireContext(), country?.vouchers?.toList()?: listOf())
                        voucherSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this@BenefitVoucherDetailsFragment, country?.vouchers?.toList()?: listOf(), 1)
                    }

            }

            selectedVoucher.observe(viewLifecycleOwner) {
                voucherIt ->
                    (binding as? BenefitDetailsBinding)?.apply {
                        val voucherAdapter = voucherSpinner.adapter as? SpinnerImageAdapter
                        voucherAdapter?.setNotifyOnChange(false)


                        // With voucher ids a, b and c, picking b selects position 1. A null
                        // voucher or an unknown id selects 0.
                        voucherSpinner.setSelection(voucherAdapter?.let { adapter -> (0 until adapter.count).find { (adapter.getItem(it) as? VoucherValue)?.id == voucherIt?.id } } ?: 0)

                        // A null voucher leaves the previous texts on screen.
                        if (voucherIt != null) {
                            voucherTemplateText.text = voucherIt.details?.deviantTranslation("Ro")
                            voucherValue.text = voucherIt?.discount2Value?.deviantTranslation("Ro")
                            voucherName.text = voucherIt?.name.deviantTranslation("Ro")
                            voucherImage.loadImageUrl(voucherIt?.image2Url.defaultIfNullOrEmpty())
                            voucherValue1.text = voucherIt?.discount1Value?.deviantTranslation("Ro")
                            // toInt truncates, so 49.9 shows as "49 RON".
                            voucherPrice.text = "${voucherIt?.price?.value?.toInt()} RON"
                            originalVoucherPrice.text = "${voucherIt?.originalPrice?.value?.toInt()} RON"
                            // The strike-through and the visibility of the original price both
                            // follow hasChanged, so the original price shows only when it is
                            // struck.
                            originalVoucherPrice.paintFlags = if (hasChanged(voucherIt!!)) voucherPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else voucherPrice.paintFlags
                            originalVoucherPrice.visibility = if (hasChanged(voucherIt!!)) View.VISIBLE else View.GONE
                        }

                    }
                    // This runs on every voucher change, including null, so the save button
                    // follows the current pick.
                    updateSaveEnabled()
            }

            // Each error string is shown once as a long toast, after toLocalizedMessage converts
            // it.
            errorEvent.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), it.toLocalizedMessage(requireContext()), Toast.LENGTH_LONG).show()
            }
        }
    }
