// Not built (README, "Left out of the build"): financials.pririno.NavigationClickListener's kinds other
// than 7 and 21 (the pririno page's summary and fixed benefits tiles, built): they call
// NavigationListener members declared nowhere (recordTransferAmount, rechargeCard, blockCard,
// openCardLimits, openDetails ...) and no caller constructs them; moved verbatim.
package financials.pririno

private fun NavigationClickListenerUnusedKinds(fragment: FinancialsPririnoFragment, actionType: Int) {
        when (actionType) {
            0 -> {
                fragment.navigationListener.recordTransferAmount("388")
            }
            1 -> fragment.navigationListener.recordInstantTransfer("2879")
            2 -> fragment.navigationListener.rechargeCard("147")
            3 -> fragment.navigationListener.getPhysicalCard()
            4 -> fragment.navigationListener.reportCard()
            5 -> fragment.navigationListener.blockCard()
            6 -> fragment.navigationListener.unblockCard()
            8 -> fragment.navigationListener.openCardLimits()
            9 -> fragment.navigationListener.manageCardLimits()
            10 -> fragment.navigationListener.freezeCards()
            11 -> {
                fragment.navigationListener.openAccountTransfer("631", false)
            }
            12 -> fragment.navigationListener.manageAccountTransfer("597")
            13 -> fragment.navigationListener.viewPeriodCards("417")
            14 -> fragment.navigationListener.changeCompanyPin("302")
            15 -> fragment.navigationListener.freezeCard("21", false)
            // Values 8 and 16 to 20 all lead to the same card limits screen.
            16 -> fragment.navigationListener.openCardLimits()
            17 -> fragment.navigationListener.openCardLimits()
            18 -> fragment.navigationListener.openCardLimits()
            19 -> fragment.navigationListener.openCardLimits()
            20 -> fragment.navigationListener.openCardLimits()
            22 -> fragment.navigationListener.unfreezeCards("374")
            else -> {
                fragment.navigationListener.openDetails("387")
            }
        }
}
