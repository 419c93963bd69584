/*
 * Supplies the two simulate tabs to a pager: the campaign list fragment at position 0 and the
 * goals fragment at position 1, with matching titles.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The simulate pages: campaigns (page 0) and goals (page 1). */
public class SimulatePagerAdapter extends FragmentPagerAdapter {

    public SimulatePagerAdapter(@NonNull FragmentManager fm) {
        // With this behaviour only the page on screen is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives goals; the pager asks for a new fragment only when none
        // exists for that position.
        return position == 0 ? new PromotionListFragment() : new GoalsListFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Campaigns" : "Goals";
    }
}
