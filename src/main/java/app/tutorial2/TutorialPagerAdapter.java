/*
 * Supplies the pages of a first-open tutorial pager. The page count comes from the pages list, and
 * each page is a newly built TutorialFirstOpenFragment whose image, title and subtitle resource
 * ids depend only on the position. The list's contents are never read, only its size.
 */
package app.tutorial2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.upromania.galdenor.R;

import java.util.List;

public final class TutorialPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Only size() is called on it, so it must be non-null for getCount to work.
     */
    public final List pages;

    public TutorialPagerAdapter(FragmentManager fragmentManager, List pagesList) {
        super(fragmentManager);
        this.pages = pagesList;
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    /**
     * Positions 0 to 3 pick the matching step resources, and any other position falls back to the
     * step 0 image, title and subtitle. For example, position 4 in a five-entry list repeats step
     * 0, while position 2 gets the step 2 image, title and subtitle.
     */
    @Override
    public final Fragment getItem(int position) {
        int imageResId;
        if(position != 0) {
            if(position != 1) {
                if(position != 2) {
                    if(position != 3) {
                        imageResId = R.drawable.ic_tutorial_first_open_step0;
                    } else {
                        imageResId = R.drawable.ic_tutorial_first_open_step3;
                    }
                } else {
                    imageResId = R.drawable.ic_tutorial_first_open_step2;
                }
            } else {
                imageResId = R.drawable.ic_tutorial_first_open_step1;
            }
        } else {
            imageResId = R.drawable.ic_tutorial_first_open_step0;
        }

        // The title and subtitle use the same position mapping as the image above, so all three
        // ids always belong to one step.
        int titleResId;
        if(position != 0) {
            if(position != 1) {
                if(position != 2) {
                    if(position != 3) {
                        titleResId = R.string.galdenor_tutorial_step0_title;
                    } else {
                        titleResId = R.string.galdenor_tutorial_step3_title;
                    }
                } else {
                    titleResId = R.string.galdenor_tutorial_step2_title;
                }
            } else {
                titleResId = R.string.galdenor_tutorial_step1_title;
            }
        } else {
            titleResId = R.string.galdenor_tutorial_step0_title;
        }

        int subtitleResId;
        if(position != 0) {
            if(position != 1) {
                if(position != 2) {
                    if(position != 3) {
                        subtitleResId = R.string.galdenor_tutorial_step0_subtitle;
                    } else {
                        subtitleResId = R.string.galdenor_tutorial_step3_subtitle;
                    }
                } else {
                    subtitleResId = R.string.galdenor_tutorial_step2_subtitle;
                }
            } else {
                subtitleResId = R.string.galdenor_tutorial_step1_subtitle;
            }
        } else {
            subtitleResId = R.string.galdenor_tutorial_step0_subtitle;
        }

        Fragment fragment = new TutorialFirstOpenFragment();
        // The ids travel as fragment arguments, which Android keeps with the fragment, so they
        // survive when the state pager recreates it.
        Bundle arguments = new Bundle();
        arguments.putInt("argImageResourceId", imageResId);
        arguments.putInt("argTitleResId", titleResId);
        arguments.putInt("argSubtitleResId", subtitleResId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
