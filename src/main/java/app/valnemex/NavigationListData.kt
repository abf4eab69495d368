/*
 * Holds one navigation screen's setup: an optional title, a column count, a search flag, a screen
 * name and the ordered wrappers to show, with equality and hashing over all five values.
 */
package app.valnemex

import java.util.ArrayList

class NavigationListData(
        val title: String? = null,
        val noOfColumns: Int,
        val isSearchEnabled: Boolean,
        val screenName: String,
        val navigationItemsList: ArrayList<NavigationItemWrapper>) {

        /**
         * The list comparison runs element by element through NavigationItemWrapper.equals, so the
         * same wrappers in another order make two screens unequal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NavigationListData) return false

                if (title != other.title) return false
                if (noOfColumns != other.noOfColumns) return false
                if (isSearchEnabled != other.isSearchEnabled) return false
                if (screenName != other.screenName) return false
                return navigationItemsList == other.navigationItemsList
        }

        /**
         * A null title counts as 0, and the list hash depends on each wrapper's hash and position.
         */
        override fun hashCode(): Int {
                var result = title?.hashCode() ?: 0
                result = 31 * result + noOfColumns
                result = 31 * result + isSearchEnabled.hashCode()
                result = 31 * result + screenName.hashCode()
                result = 31 * result + navigationItemsList.hashCode()
                return result
        }

        override fun toString(): String {
                return "GaldeNorPririnoNavigationListData(title=$title, noOfColumns=$noOfColumns, isSearchEnabled=$isSearchEnabled, screenName=$screenName, navigationItemsList=$navigationItemsList)"
        }

}
