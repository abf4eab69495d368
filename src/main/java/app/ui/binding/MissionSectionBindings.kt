package app.ui.binding

/*
 * The missions list's row bindings by their layouts' names (what DataBinderMapperImpl builds for
 * item_up_play_mission_section_*: the master categories radio group, the mission row, the
 * subcategory spinner and the section title).
 */

typealias ItemUpPlayMissionSectionMasterCategoriesBinding = RadioGroupBinding
typealias ItemUpPlayMissionSectionMissionBinding = PlayCategoriesBinding
typealias ItemUpPlayMissionSectionSimpleCategoriesBinding = SpinnerBindingBase
typealias ItemUpPlayMissionSectionTitleBinding = PlaceholderBinding

/** A recommended mission row (item_up_play_mission_details_recommended_mission). */
typealias ItemUpPlayMissionDetailsRecommendedMissionBinding = UpPlayCategoriesBinding
