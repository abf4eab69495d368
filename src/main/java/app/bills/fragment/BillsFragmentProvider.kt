package app.bills.fragment

/**
 * Hands the bills sheet to the lazies its constructor builds: [kind] 0 feeds the activity-scoped
 * account lookup, 1 the sheet's own view-model store. Both read [fragment]; invoking gives the
 * sheet itself.
 */
class BillsFragmentProvider(@JvmField val fragment: BillsFragment, @JvmField val kind: Int) : () -> Any? {

    // Kind 0 is an activity view model's owner producer (MultiCaseLambda 2 invokes it), so it
    // gives the sheet's activity.
    override fun invoke(): Any? = if (kind == 0) fragment.requireActivity() else fragment
}
