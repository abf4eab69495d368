package databinding

/** The mission affiliates map screen's binding (the affiliate card over the map). */
typealias FragmentUpplayMissionAffiliatesMapViewBinding = app.ui.binding.FabDetailsBinding
