/*
 * Supplies a two-page pager of captured items: page 0 is an element list and page 1 a screens
 * page, with matching tab titles.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The captured items pages: elements (page 0) and screens (page 1). */
public class CapturedPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept for the pages to read; it is not passed into the fragments built here.
     */
    public final boolean allowEdit;

    public CapturedPagerAdapter(@NonNull FragmentManager fm, boolean allowEdit) {
        // With this behaviour only the page on screen reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.allowEdit = allowEdit;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the screens page; getCount keeps positions to 0 and 1.
        return position == 0 ? new ItemListFragment() : new ItemsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Elements" : "Screens";
    }
}
