/*
 * Pager adapter that gives each intro model its own IntroFragment. Changes go into a fragment
 * transaction that is opened on demand and committed in finishUpdate. Fragments are tagged by
 * container id and position, so a page scrolled away is detached and later reattached instead of
 * rebuilt. Only the primary page may reach RESUMED; the others are capped at STARTED and have
 * their menus hidden.
 */
package app.ui.intro

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import model.PagoIntroModel

class IntroPagerAdapter(
    val fragmentManager: FragmentManager,
    val items: ArrayList<PagoIntroModel>
) : PagerAdapter() {

    // 1: only the current fragment is resumed, the others are capped at STARTED
    val pagerMode = 1
    var currentTransaction: FragmentTransaction? = null
    var commitInProgress: Boolean = false
    var currentPrimary: Fragment? = null

    /** Return the Fragment associated with a specified position.  */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        val itemId: Long = position.toLong()
        val primaryItemViewId = container.id
        // Do we already have this fragment?
        val name = "android:switcher:" + primaryItemViewId + ":" + itemId
        val fragmentById = fragmentManager.findFragmentByTag(name)
        val fragment: Fragment = if (fragmentById != null) {
            currentTransaction?.attach(fragmentById)
            fragmentById
        } else {
            // A new fragment gets the model under INTRO_MODEL, the key IntroFragment reads in
            // onViewCreated.
            val introModel = items[position]

            val fragment = IntroFragment()
            val args = Bundle()
            args.putSerializable("INTRO_MODEL", introModel)
            fragment.arguments = args

            currentTransaction?.add(
                container.id,
                fragment,
                "android:switcher:" + primaryItemViewId + ":" + itemId
            )
            fragment
        }

        // Pages created off screen are capped here, and setPrimaryItem later raises the visible
        // one to RESUMED.
        if (fragment !== currentPrimary) {
            fragment.setMenuVisibility(false)
            if (pagerMode == 1) {
                currentTransaction?.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            } else {
                @Suppress("DEPRECATION")
                fragment.setUserVisibleHint(false)
            }
        }

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        // Detaching keeps the fragment in the manager under its tag, so instantiateItem can
        // reattach it later.
        currentTransaction!!.detach(fragment)
        // Forgetting a destroyed primary lets the next setPrimaryItem treat that fragment as new.
        if (fragment == currentPrimary) {
            currentPrimary = null
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        currentTransaction?.let { transaction ->
            if (!commitInProgress) {
                try {
                    commitInProgress = true
                    transaction.commitNowAllowingStateLoss()
                } finally {
                    commitInProgress = false
                }
            }
            currentTransaction = null
        }
    }

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as Fragment).view == view

    /**
     * No state is saved; after recreation, existing fragments are found again by their tags.
     */
    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = Unit

    override fun startUpdate(container: ViewGroup) {
        if (container.id == View.NO_ID) {
            throw IllegalStateException(
                "ViewPager with adapter " + this
                        + " requires a view id"
            )
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        // Work happens only when the primary page actually changes. The old page is lowered to
        // STARTED with its menu hidden, and the new one is raised to RESUMED, all in the same
        // pending transaction.
        if (fragment !== currentPrimary) {
            currentPrimary?.let {
                it.setMenuVisibility(false)
                if (pagerMode == 1) {
                    if (currentTransaction == null) {
                        currentTransaction = fragmentManager.beginTransaction()
                    }
                    currentTransaction?.setMaxLifecycle(it, Lifecycle.State.STARTED)
                } else {
                    @Suppress("DEPRECATION")
                    it.setUserVisibleHint(false)
                }
            }
            fragment.setMenuVisibility(true)
            if (pagerMode == 1) {
                if (currentTransaction == null) {
                    currentTransaction = fragmentManager.beginTransaction()
                }
                currentTransaction?.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                @Suppress("DEPRECATION")
                fragment.setUserVisibleHint(true)
            }
            currentPrimary = fragment
        }
    }
}
