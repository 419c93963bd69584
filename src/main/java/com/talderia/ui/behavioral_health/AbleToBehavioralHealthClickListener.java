/*
 * Routes a click to one of twenty-seven static AbleToBehavioralHealthFragment handlers, chosen by
 * the which code fixed at construction, so one listener class serves many views of the fragment.
 * Codes 0 and 1 reach handlers named for onCreateView, codes 2 to 25 reach handlers named for
 * onViewCreated, and the default branch takes every other value. Each handler gets the fragment
 * and the clicked view.
 */
package com.talderia.ui.behavioral_health;

import android.view.View;

public final class AbleToBehavioralHealthClickListener implements View.OnClickListener {

    // Selects which fragment click handler runs
    public final int which;

    public final AbleToBehavioralHealthFragment fragment;

    public AbleToBehavioralHealthClickListener(AbleToBehavioralHealthFragment ableToBehavioralHealthFragment, int i) {
        this.which = i;
        this.fragment = ableToBehavioralHealthFragment;
    }

    @Override
    public final void onClick(View view) {
        // The code and fragment are copied to locals before dispatch; both fields are final, so
        // these match the constructor arguments.
        int i = this.which;
        AbleToBehavioralHealthFragment ableToBehavioralHealthFragment = this.fragment;
        // Case order does not follow handler numbers, so read the mapping case by case: code 2
        // runs lambda23 while code 3 runs lambda22, and code 4 jumps to lambda25.
        switch (i) {
            case 0:
                AbleToBehavioralHealthFragment.m122onCreateView$lambda6(ableToBehavioralHealthFragment, view);
                return;
            case 1:
                AbleToBehavioralHealthFragment.m125onCreateView$lambda9(ableToBehavioralHealthFragment, view);
                return;
            case 2:
                AbleToBehavioralHealthFragment.m134onViewCreated$lambda23(ableToBehavioralHealthFragment, view);
                return;
            case 3:
                AbleToBehavioralHealthFragment.m133onViewCreated$lambda22(ableToBehavioralHealthFragment, view);
                return;
            case 4:
                AbleToBehavioralHealthFragment.m136onViewCreated$lambda25(ableToBehavioralHealthFragment, view);
                return;
            // Codes 5 to 9 run lambda29, 30, 32, 33 and 34 in that order.
            case 5:
                AbleToBehavioralHealthFragment.m140onViewCreated$lambda29(ableToBehavioralHealthFragment, view);
                return;
            case 6:
                AbleToBehavioralHealthFragment.m141onViewCreated$lambda30(ableToBehavioralHealthFragment, view);
                return;
            case 7:
                AbleToBehavioralHealthFragment.m143onViewCreated$lambda32(ableToBehavioralHealthFragment, view);
                return;
            case 8:
                AbleToBehavioralHealthFragment.m144onViewCreated$lambda33(ableToBehavioralHealthFragment, view);
                return;
            case 9:
                AbleToBehavioralHealthFragment.m145onViewCreated$lambda34(ableToBehavioralHealthFragment, view);
                return;
            // Code 10 runs lambda40 and code 11 lambda41, but lambda42 belongs to code 23, not
            // code 12.
            case 10:
                AbleToBehavioralHealthFragment.m151onViewCreated$lambda40(ableToBehavioralHealthFragment, view);
                return;
            case 11:
                AbleToBehavioralHealthFragment.m152onViewCreated$lambda41(ableToBehavioralHealthFragment, view);
                return;
            // Codes 12 to 17 run lambda43 through lambda48 in unbroken order.
            case 12:
                AbleToBehavioralHealthFragment.m154onViewCreated$lambda43(ableToBehavioralHealthFragment, view);
                return;
            case 13:
                AbleToBehavioralHealthFragment.m155onViewCreated$lambda44(ableToBehavioralHealthFragment, view);
                return;
            case 14:
                AbleToBehavioralHealthFragment.m156onViewCreated$lambda45(ableToBehavioralHealthFragment, view);
                return;
            case 15:
                AbleToBehavioralHealthFragment.m157onViewCreated$lambda46(ableToBehavioralHealthFragment, view);
                return;
            case 16:
                AbleToBehavioralHealthFragment.m158onViewCreated$lambda47(ableToBehavioralHealthFragment, view);
                return;
            case 17:
                AbleToBehavioralHealthFragment.m159onViewCreated$lambda48(ableToBehavioralHealthFragment, view);
                return;
            // Codes 18 to 22 interleave: 18, 19 and 20 run lambda35, 37 and 39, then 21 and 22 run
            // lambda36 and 38.
            case 18:
                AbleToBehavioralHealthFragment.m146onViewCreated$lambda35(ableToBehavioralHealthFragment, view);
                return;
            case 19:
                AbleToBehavioralHealthFragment.m148onViewCreated$lambda37(ableToBehavioralHealthFragment, view);
                return;
            case 20:
                AbleToBehavioralHealthFragment.m150onViewCreated$lambda39(ableToBehavioralHealthFragment, view);
                return;
            case 21:
                AbleToBehavioralHealthFragment.m147onViewCreated$lambda36(ableToBehavioralHealthFragment, view);
                return;
            case 22:
                AbleToBehavioralHealthFragment.m149onViewCreated$lambda38(ableToBehavioralHealthFragment, view);
                return;
            // Code 23 runs lambda42, the handler that sits numerically between those of codes 11
            // and 12.
            case 23:
                AbleToBehavioralHealthFragment.m153onViewCreated$lambda42(ableToBehavioralHealthFragment, view);
                return;
            // Codes 24 and 25 run lambda49 and lambda50 in order.
            case 24:
                AbleToBehavioralHealthFragment.m160onViewCreated$lambda49(ableToBehavioralHealthFragment, view);
                return;
            case 25:
                AbleToBehavioralHealthFragment.m161onViewCreated$lambda50(ableToBehavioralHealthFragment, view);
                return;
            // Any unlisted code, for example 26, 100 or -1, runs lambda51, so the listener never
            // ignores a click.
            default:
                AbleToBehavioralHealthFragment.m162onViewCreated$lambda51(ableToBehavioralHealthFragment, view);
                return;
        }
    }
}
