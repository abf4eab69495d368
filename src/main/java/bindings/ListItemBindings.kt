package bindings

/** The play summary's header row (item_up_play_summary_header). */
typealias ListItemBinding = app.ui.binding.SummaryTextsBinding

/** The play summary's game row (item_up_play_summary_item). */
typealias ListItemAltBinding = app.ui.binding.TitleSubtitleBinding
