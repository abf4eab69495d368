/*
 * Renders view-model state on the details fragment. Each instance is built for one kind and is
 * either registered through ObserverAdapter on a view-model field or handed to the image loader.
 * Kind 0 feeds the recommended missions list, and kind 1 fills the mission header and controls.
 * Kind 2 shows the partners map sheet or a toast, kind 3 toasts an error message, and any other
 * kind tints the toolbar. Kind 1 chains to kind 4 by passing a new instance as the image callback.
 */
package upplay2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import app.adapters.BindingAdapters
import app.affiliates.AffiliatesMapSheet
import app.finance.OfferPartner
import app.util5.ToolbarIconTinter
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import com.upromania.galdenor.R
import mission.MissionItem

class MissionUiCallback(val fragment: UpPlayDetailsFragment, val kind: Int) : (Any?) -> Unit {
     @Suppress("UNCHECKED_CAST")
     override fun invoke(value: Any?) {
          when (kind) {
                0 -> {
                      val missions = value as List<MissionItem>?

                      fragment.missionAdapter.submitList(missions)
                }
                1 -> {
                      val mission = value as UpPlayMissionItemData?

                      mission?.let {

                            // The loader's callback is a new kind 4 instance, so whatever value
                            // the loader passes is cast to Drawable? and used to tint the toolbar.
                            BindingAdapters.loadImage(fragment.getBinding().ivMissionItemImage, it.imageUrl, MissionUiCallback(fragment, 4))
                            // For example, 5 days left reads "5 " followed by the days-left
                            // string. Fields go into views exactly as written here: title into
                            // dateText, description into priceText, and the coin count into
                            // titleText.
                            fragment.getBinding().subtitleText.text = "${it.daysLeft} ${fragment.getString(R.string.up_play_mission_details_days_left)}"
                            fragment.getBinding().dateText.text = it.title
                            fragment.getBinding().priceText.text = it.description

                            fragment.getBinding().titleText.text = it.numberOfCoins.toString()

                            fragment.getBinding().tvMissionItemUpCoinsLabel.visibility = View.VISIBLE

                            val progress = it.progress
                            fragment.getBinding().progressIndicator.progress = progress

                            // A progress of 40 reads "40% " followed by the completed string.
                            fragment.getBinding().valueText.text = "${it.progress}% ${fragment.getString(R.string.up_play_mission_details_completed)}"

                            // The progress block shows only when the mission has no checkpoints,
                            // whether the list is null or empty.
                            fragment.getBinding().flMissionItemProgress.visibility = if (it.listOfCheckpoints.isNullOrEmpty())
                                  View.VISIBLE
                            else
                                  View.GONE

                            fragment.getBinding().upPlayCategoriesView.visibility = if (it.listOfCategories.isNullOrEmpty())
                                  View.GONE
                            else
                                  View.VISIBLE

                            it.listOfCategories?.let { list ->
                                  val categoriesAdapter = fragment.getBinding().upPlayCategoriesView.tagsAdapter
                                  // selectAll is set before submitList, so the new list is shown
                                  // with it already on.
                                  categoriesAdapter.selectAll = true
                                  categoriesAdapter.submitList(list)
                            }

                            // The button is hidden when the platform is null or empty. For "maps"
                            // it gets the affiliates label; otherwise the platform value itself
                            // becomes the label.
                            fragment.getBinding().btnShowMissionPartner.visibility = if (it.platform.isNullOrEmpty())
                                  View.GONE
                            else
                                  View.VISIBLE

                            fragment.getBinding().btnShowMissionPartner.text = if (it.platform == "maps")
                                  fragment.getString(R.string.up_play_mission_details_affiliates)
                            else
                                  it.platform

                            // Scrolling to the top and expanding the app bar make a newly selected
                            // mission start from its header.
                            fragment.getBinding().scrollView.scrollTo(0, 0)

                            fragment.getBinding().appBarLayout.setExpanded(true)
                      }

                }
                2 -> {
                      val partners = value as List<OfferPartner>?

                      if (partners.isNullOrEmpty()) {
                            Toast.makeText(fragment.requireContext(), R.string.up_play_mission_details_affiliates_empty, Toast.LENGTH_SHORT)
                                  .show()
                      } else {
                            val activity = fragment.activity
                            activity?.apply {
                                  val sheet = AffiliatesMapSheet()
                                  sheet.initialSelection = null
                                  // The sheet gets its own ArrayList copy of the partners.
                                  sheet.affiliates = ArrayList(partners ?: ArrayList())
                                  sheet.show(supportFragmentManager, "")
                            }
                      }

                }
                3 -> {
                      val error = value as String

                      // The message is the text that MissionStateHandler's failure branches put on
                      // errorEvent.
                      Toast.makeText(fragment.context, error, Toast.LENGTH_SHORT).show()

                }
                else -> {
                      val background = value as Drawable?

                      ToolbarIconTinter.tint(background, fragment.getBinding().toolbar)

                }
          }
     }


}
