/*
 * Hosts a full-screen picker built entirely in code. An integer mode from the launching intent
 * decides what it shows: a campaign list with a filter drawer, a two-page simulate pager, an app
 * info screen or a captured-items pager. onCreate reads the mode, creates the search view and
 * calls init, which starts the icon loads and builds the main layout, toolbar and status bar.
 * onCreateOptionsMenu then adds the mode's menu items and calls showModeFragment to place the
 * content. Icons arrive asynchronously into BitmapHolder fields whose setBitmap hooks push them
 * onto menu items or the toolbar, and each choice callback finishes the activity and reports
 * through BroadcastManager with the mode under "state".
 */
package abbi.io.abbisdk.powermode.ui.testcampaigns;

import abbi.io.abbisdk.AppInfoFragment;
import abbi.io.abbisdk.BitmapCallback;
import abbi.io.abbisdk.BitmapHolder;
import abbi.io.abbisdk.BroadcastManager;
import abbi.io.abbisdk.CapturedPagerAdapter;
import abbi.io.abbisdk.DrawableUtils;
import abbi.io.abbisdk.GoalsListFragment;
import abbi.io.abbisdk.ImageCache;
import abbi.io.abbisdk.ItemListFragment;
import abbi.io.abbisdk.ItemsFragment;
import abbi.io.abbisdk.Logger2;
import abbi.io.abbisdk.PayloadHolder;
import abbi.io.abbisdk.PreferenceStore;
import abbi.io.abbisdk.PromotionListFragment;
import abbi.io.abbisdk.R;
import abbi.io.abbisdk.ResourcePaths;
import abbi.io.abbisdk.ScreenObject;
import abbi.io.abbisdk.SdkDefaults;
import abbi.io.abbisdk.SimulatePagerAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.StringHashUtils;

/**
 * Receives choices from the list fragments as a PromotionListFragment.PromotionChoiceListener;
 * onPromotionsChosen, onScreenChosen and onElementChosen are its overrides here.
 */
public class WMPromotionsActivity extends AppCompatActivity implements PromotionListFragment.PromotionChoiceListener {

    /**
     * Created in onCreate; onCreateOptionsMenu installs it as the search item's action view, and
     * the pager setup methods retarget its query listener to whichever list fragment is showing.
     */
    @Nullable
    public PromotionSearchView searchView;
    /**
     * Null until onCreateOptionsMenu runs, and never created in mode 3.
     */
    @Nullable
    public MenuItem searchMenuItem;
    /**
     * Created only in mode 2; the simulateIcon hook and setToolbarColorAndIcon check it for null.
     */
    @Nullable
    public MenuItem simulateMenuItem;
    /**
     * Created only in modes 1 and 2; the simulate pager shows it on page 0 and hides it on other
     * pages.
     */
    @Nullable
    public MenuItem filterMenuItem;
    /**
     * Holders are created in init and filled when their image load completes; until then getBitmap
     * may return null.
     */
    @Nullable
    public BitmapHolder defaultIcon;
    @Nullable
    public BitmapHolder simulateIcon;
    @Nullable
    public BitmapHolder searchIcon;
    @Nullable
    public BitmapHolder navigationIcon;
    // 1: preview, 2: simulate, 3: app info, 5: captured items
    public int mode;
    /**
     * Root vertical layout. The toolbar is added to it, and so is the tabbed pager in modes 2 and
     * 5. In modes 1 and 2 it sits inside the drawer.
     */
    @Nullable
    public LinearLayout layout;
    @Nullable
    public ViewPager viewPager;
    /**
     * Assigned only by setupSimulatePager, so runSimulation and the filter fallback in setupDrawer
     * find an adapter only in mode 2; the captured-items adapter is kept in a local instead.
     */
    @Nullable
    public PagerAdapter pagerAdapter;
    @Nullable
    public Toolbar toolbar;
    //region FilterViews
    @Nullable
    public BitmapHolder filterEmptyIcon;
    @Nullable
    public BitmapHolder filterActiveIcon;
    /**
     * Set by showModeFragment in mode 1, either new or restored; the filter listener prefers it
     * over the pager's first page.
     */
    @Nullable
    public PromotionListFragment filterFragment;
    /**
     * Built by setupDrawer in modes 1 and 2 only; while null, back presses and the filter menu
     * item skip the drawer.
     */
    @Nullable
    public DrawerLayout drawerLayout;
    //endregion

    public boolean allowEdit;

    /**
     * With the right drawer open, a back press only closes it. Otherwise the mode is broadcast as
     * the activity-gone event before the default handling runs. The toolbar's navigation button
     * routes here too.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                return;
            }
        }
        Bundle clickBundle = new Bundle();
        clickBundle.putInt("state", mode);
        BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE", clickBundle);
        super.onBackPressed();
    }

    /**
     * The simulate item runs runSimulation, and the filter item opens the drawer only when one was
     * built; super's result is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.abbi_walk_power_mode_simulate_toolbar_icon) {
            runSimulation();
        } else if (id == R.id.abbi_walk_power_mode_filter_toolbar_icon && drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks the active or the empty filter bitmap and mirrors it when the search view is laid out
     * right-to-left. Returns null when the search view or the chosen holder is missing, and
     * callers then skip the update. Example: hasFilters true in an RTL layout gives a mirrored
     * drawable of filterActiveIcon's bitmap.
     */
    @Nullable
    public final Drawable buildIconDrawable(boolean hasFilters) {
        if (searchView != null) {
            boolean rtl = ViewCompat.getLayoutDirection(searchView) == ViewCompat.LAYOUT_DIRECTION_RTL;
            BitmapHolder bitmapHolder = hasFilters ? filterActiveIcon : filterEmptyIcon;
            if (bitmapHolder != null) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmapHolder.getBitmap());
                if (rtl) {
                    DrawableUtils.mirror(drawable);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Builds the mode 5 content into the pager made by setupTabbedPager, which must run first so
     * viewPager is non-null. The search view's query listener follows the page: page 0 is cast to
     * ItemListFragment and any other page to ItemsFragment, and a fragment of another type would
     * throw ClassCastException.
     */
    public final void setupPromotionPager() {
        final CapturedPagerAdapter capturedPagerAdapter = new CapturedPagerAdapter(getSupportFragmentManager(), allowEdit);

        if (viewPager != null) {
            viewPager.setAdapter(capturedPagerAdapter);
        }

        capturedPagerAdapter.notifyDataSetChanged();

        final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (searchView != null) {
                    searchView.setOnQueryTextListener(position == 0 ?
                            ((ItemListFragment) capturedPagerAdapter.instantiateItem(viewPager, position)) :
                            ((ItemsFragment) capturedPagerAdapter.instantiateItem(viewPager, position)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        if (viewPager != null) {
            viewPager.addOnPageChangeListener(listener);

            // Adding a listener does not report the page already on screen, so one posted call
            // wires the search view to the current item after the pager is attached.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (viewPager != null) {
                        listener.onPageSelected(viewPager.getCurrentItem());
                    }
                }
            });
        }
    }

    /**
     * Builds the mode 2 content: page 0 is the PromotionListFragment and every other page is a
     * GoalsListFragment. Selecting page 0 shows the filter item and any other page hides it,
     * because the filter listener applies filters only to the promotion list. The adapter is
     * stored in pagerAdapter so runSimulation and the filter listener can reach both pages.
     */
    public final void setupSimulatePager() {
        pagerAdapter = new SimulatePagerAdapter(getSupportFragmentManager());

        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }

        pagerAdapter.notifyDataSetChanged();

        final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        if (searchView != null && pagerAdapter != null) {
                            searchView.setOnQueryTextListener((PromotionListFragment) pagerAdapter.instantiateItem(viewPager, position));
                        }

                        if (filterMenuItem != null) {
                            filterMenuItem.setVisible(true);
                        }
                        break;

                    default:
                        if (searchView != null && pagerAdapter != null) {
                            searchView.setOnQueryTextListener((GoalsListFragment) pagerAdapter.instantiateItem(viewPager, position));
                        }
                        if (filterMenuItem != null) {
                            filterMenuItem.setVisible(false);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        if (viewPager != null) {
            viewPager.addOnPageChangeListener(listener);

            // This posted initial call also sets the filter item's visibility for the first page,
            // provided the menu exists by then.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (viewPager != null) {
                        listener.onPageSelected(viewPager.getCurrentItem());
                    }
                }
            });
        }
    }

    /**
     * Modes 1 and 2 hand the layout to setupDrawer, which makes the drawer the content view with
     * this layout inside; other modes use the layout itself as content. The layout's id is also
     * the container that showModeFragment adds fragments to.
     */
    public final void setupMainLayout() {
        layout = new LinearLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setId(R.id.abbi_walk_power_mode_main_activity_layout);
        if (mode == 2 || mode == 1) {
            setupDrawer(layout);
        } else {
            layout.setLayoutParams(params);
            setContentView(layout);
        }
    }

    /**
     * Swaps the toolbar styling as the search view opens and closes. Collapsing restores the
     * colored toolbar with the simulateIcon bitmap and the empty filter icon. Expanding switches
     * to a white toolbar with defaultIcon and the empty filter icon built through
     * buildIconDrawable. The passed icon reaches the simulate item only in mode 2, and the filter
     * item changes only in modes 1 and 2.
     */
    public final void setupSearchListeners() {
        if (searchView != null) {
            searchView.setOnSearchViewCollapsedEventListener(new PromotionSearchView.OnSearchViewCollapsedListener() {
                @Override
                public void onSearchViewCollapsed() {
                    if (simulateIcon != null) {
                        setToolbarColorAndIcon(Color.parseColor("#FF0084FF"), new BitmapDrawable(getResources(), simulateIcon.getBitmap()));
                        if (filterEmptyIcon != null) {
                            setToolbarIcon(new BitmapDrawable(getResources(), filterEmptyIcon.getBitmap()));
                        }
                    }
                }
            });

            searchView.setOnSearchViewExpandedEventListener(new PromotionSearchView.OnSearchViewExpandedListener() {
                @Override
                public void onSearchViewExpanded() {
                    if (defaultIcon != null) {
                        setToolbarColorAndIcon(Color.WHITE, new BitmapDrawable(getResources(), defaultIcon.getBitmap()));
                        if (filterEmptyIcon != null) {
                            Drawable pendingDrawable = buildIconDrawable(false);
                            if (pendingDrawable != null) {
                                setToolbarIcon(pendingDrawable);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
     * paint the status bar itself; without them setStatusBarColor has no effect.
     */
    public final void setupStatusBar() {
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.parseColor(SdkDefaults.statusBarColor));
    }

    /**
     * Builds the toolbar and installs it as the support action bar so the items from
     * onCreateOptionsMenu appear on it. It becomes the first child of the main layout, so
     * setupMainLayout must run first or layout is null and the toolbar is never shown.
     */
    public final void setupToolbar() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        toolbar = new Toolbar(this, null);
        toolbar.setId(R.id.abbi_walk_power_mode_searchtoolbar);
        toolbar.setBackgroundColor(Color.parseColor(SdkDefaults.toolbarColor));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setLayoutParams(params);

        // navigationIcon is read once, 10 ms from now. A bitmap that loads later is applied to the
        // toolbar by the holder's setBitmap hook.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (toolbar != null && navigationIcon != null) {
                    toolbar.setNavigationIcon(new BitmapDrawable(getResources(), navigationIcon.getBitmap()));
                }
            }
        }, 10);

        // Other modes, including the default 0, leave the title unset.
        switch (mode) {
            case 2:
                toolbar.setTitle("Simulate");
                break;
            case 1:
                toolbar.setTitle("Preview");
                break;
            case 3:
                toolbar.setTitle("App Info");
                break;
            case 5:
                toolbar.setTitle("Captured Items");
                break;
        }
        ViewCompat.setElevation(toolbar, 1.0f);
        setSupportActionBar(toolbar);

        // The navigation arrow acts like the system back button, including closing an open drawer
        // first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (layout != null) {
            layout.addView(toolbar);
        }
    }

    /**
     * Builds the pager for modes 2 and 5 inside a full-size wrapper appended below the toolbar;
     * the caller then sets its adapter. The TabLayout is added as a top child of the ViewPager,
     * which treats it as a decor view, and the tabs link themselves to the pager when attached, so
     * no setupWithViewPager call is needed.
     */
    public final void setupTabbedPager() {
        LinearLayout linearLayout = new LinearLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(params);

        viewPager = new ViewPager(this);
        LinearLayout.LayoutParams viewPagerParams = new LinearLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(viewPagerParams);
        viewPager.setId(R.id.abbi_walk_power_mode_view_pager);

        try {

            TabLayout tabLayout = new TabLayout(this);
            LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tabLayout.setBackgroundColor(Color.parseColor(SdkDefaults.toolbarColor));
            tabLayout.setLayoutParams(tabLayoutParams);
            // A failure while setting the tab text colors is logged, and the rest of the tab
            // styling still runs.
            try {
                tabLayout.setTabTextColors(Color.parseColor(SdkDefaults.tabTextColor), Color.parseColor(SdkDefaults.tabTextColor));
            } catch (Throwable e) {
                Logger2.error(e.getMessage());
            }
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(SdkDefaults.tabIndicatorColor));


            ViewPager.LayoutParams viewPagerParam = new ViewPager.LayoutParams();
            viewPagerParam.height = ViewPager.LayoutParams.WRAP_CONTENT;
            viewPagerParam.width = ViewPager.LayoutParams.MATCH_PARENT;
            viewPagerParam.gravity = Gravity.TOP;
            viewPager.addView(tabLayout, viewPagerParam);
        } catch (Throwable e) {
            Logger2.error(e.getMessage());
        }

        linearLayout.addView(viewPager);

        if (layout != null) {
            layout.addView(linearLayout);
        }
    }

    /**
     * Called from init after the icon loads have started; the content itself is placed later by
     * showModeFragment from onCreateOptionsMenu.
     */
    public final void setupViews() {
        setupMainLayout();
        setupToolbar();
        setupStatusBar();
    }

    /**
     * Disables the submit button; queries reach whichever fragment is currently registered as the
     * query listener.
     */
    public final void createSearchView() {
        searchView = new PromotionSearchView(this);
        searchView.setQueryHint("Search Campaigns");
        searchView.setSubmitButtonEnabled(false);
    }

    /**
     * Does nothing unless setupSimulatePager has set pagerAdapter, which happens only in mode 2.
     * Page 0 must be the promotions list and page 1 the goals list. If any promotion or goal is
     * selected, both arrays are reported, which finishes the activity, and the goal names are
     * stored. Example: two goals and no promotions still proceeds, sending a zero-length promotion
     * array and the two goal ids.
     */
    public final void runSimulation() {
        if (pagerAdapter == null || viewPager == null) {
            return;
        }
        final PromotionListFragment promotionsFragment = (PromotionListFragment) pagerAdapter.instantiateItem(viewPager, 0);

        final GoalsListFragment goalsFragment = (GoalsListFragment) pagerAdapter.instantiateItem(viewPager, 1);

        if (goalsFragment.getSelectedGoalIds().length > 0 || promotionsFragment.getSelectedPromotions().length > 0) {
            onPromotionsAndGoalsChosen(promotionsFragment.getSelectedPromotions(), goalsFragment.getSelectedGoalIds());
            PreferenceStore.getInstance().put("POWER_MODE_SIMULATE_GOALS_NAMES", goalsFragment.getGoalNames());
        }
    }

    /**
     * Places the content for the given mode in the main layout's container. Modes 1 and 3 first
     * look for a fragment already there, such as one restored after recreation or added by an
     * earlier menu build, so no second copy is added. Modes 2 and 5 rebuild the tabbed pager on
     * every call, and other modes add nothing.
     */
    public final void showModeFragment(int mode) {
        switch (mode) {
            case 1:
                Fragment restored = getSupportFragmentManager().findFragmentById(R.id.abbi_walk_power_mode_main_activity_layout);
                // A restored list is reused and only reattached to the search view; it keeps the
                // arguments it was created with.
                if (restored instanceof PromotionListFragment) {
                    filterFragment = (PromotionListFragment) restored;
                    if (searchView != null) {
                        searchView.setOnQueryTextListener(filterFragment);
                    }
                    break;
                }
                filterFragment = new PromotionListFragment();

                Bundle arguments = new Bundle();
                // The fragment receives the mode under the same "state" key the broadcasts use.
                arguments.putInt("state", mode);
                filterFragment.setArguments(arguments);

                if (searchView != null) {
                    searchView.setOnQueryTextListener(filterFragment);
                }

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.abbi_walk_power_mode_main_activity_layout, filterFragment, null);
                transaction.commit();

                break;

            case 3:
                // Any fragment already in the container, not only an AppInfoFragment, stops a new
                // one from being added.
                if (getSupportFragmentManager().findFragmentById(R.id.abbi_walk_power_mode_main_activity_layout) != null) {
                    break;
                }
                AppInfoFragment appInfoFragment = new AppInfoFragment();
                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                transaction2.add(R.id.abbi_walk_power_mode_main_activity_layout, appInfoFragment, "");
                transaction2.commit();
                break;

            case 5:
                setupTabbedPager();
                setupPromotionPager();
                break;

            case 2:
                setupTabbedPager();
                setupSimulatePager();
                break;
        }
    }

    /**
     * Posts to the UI thread so it can be called from any thread. The icon is applied only in mode
     * 2, the only mode with a simulate item.
     */
    public void setToolbarColorAndIcon(final int color, final Drawable icon) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (toolbar != null) {
                    toolbar.setBackgroundColor(color);
                }
                if (mode == 2) {
                    if (simulateMenuItem != null) {
                        simulateMenuItem.setIcon(icon);
                    }
                }
            }
        });
    }

    /**
     * Calls finish first, then sends the chosen screen's name and the mode after a 200 ms delay on
     * the main looper. Any exception is logged and swallowed.
     */
    @Override
    public void onScreenChosen(@NonNull ScreenObject screenObject) {
        try {
            finish();
            final Bundle clickBundle = new Bundle();
            clickBundle.putString("screen", screenObject.getName());
            clickBundle.putInt("state", mode);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_RECAPTURE_SCREEN_CHOSEN", clickBundle);
                }
            }, 200);
        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("Problem selecting promotions: ")));
        }
    }

    /**
     * Same finish-then-delayed-broadcast sequence as onScreenChosen, but it carries the element's
     * name and logs the holder's string form.
     */
    @Override
    public void onElementChosen(@NonNull PayloadHolder portal) {
        try {
            finish();
            final Bundle clickBundle = new Bundle();
            clickBundle.putString("element", portal.getName());
            clickBundle.putInt("state", mode);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_SHOW_ELEMENT_CHOSEN", clickBundle);
                }
            }, 200);
            Logger2.info("Start Find Element for: " + portal);
        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("Problem selecting promotions: ")));
        }
    }

    /**
     * Changes only the filter item, which exists only in modes 1 and 2; a null icon, which
     * buildIconDrawable can return, leaves the current icon.
     */
    public void setToolbarIcon(final Drawable icon) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ((mode == 1 || mode == 2)) {
                    if (filterMenuItem != null && icon != null) {
                        filterMenuItem.setIcon(icon);
                    }
                }
            }
        });
    }

    /**
     * Wraps the main layout in a drawer built by FilterDrawerBuilder and makes that drawer the
     * content view; onBackPressed and the filter item work on its right-hand side. If building
     * throws, the error is logged and drawerLayout stays null.
     */
    public final void setupDrawer(@NonNull LinearLayout parentContent) {
        try {
            final FilterDrawerBuilder drawerBuilder = new FilterDrawerBuilder(this, parentContent);
            drawerLayout = drawerBuilder.build();
            DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            setContentView(drawerLayout, params);
            // On each filter change, the filter item shows the active icon for a non-empty list
            // and the empty icon for an empty one. The list then goes to the mode 1 fragment if
            // there is one, otherwise to page 0 of the simulate pager. Example: clearing the last
            // filter restores the empty icon and passes the empty list to applyFilter.
            drawerBuilder.setFilterListener(new FilterDrawerBuilder.FilterListListener() {
                @Override
                public void onFiltersChanged(@NonNull ArrayList<String> filters) {
                    if (filterMenuItem != null) {
                        if (filters.isEmpty()) {
                            if (filterEmptyIcon != null) {
                                Drawable pendingDrawable = buildIconDrawable(false);
                                if (pendingDrawable != null) {
                                    setToolbarIcon(pendingDrawable);
                                }
                            }
                        } else if (filterActiveIcon != null) {
                            Drawable pendingDrawable = buildIconDrawable(true);
                            if (pendingDrawable != null) {
                                setToolbarIcon(pendingDrawable);
                            }
                        }
                    }
                    PromotionListFragment targetFragment = null;
                    if (filterFragment != null) {
                        targetFragment = filterFragment;
                    } else if (pagerAdapter != null && viewPager != null) {
                        // In mode 2, page 0 is the PromotionListFragment, so this cast holds
                        // there.
                        targetFragment = (PromotionListFragment) pagerAdapter.instantiateItem(viewPager, 0);
                    }
                    if (targetFragment != null) {
                        targetFragment.applyFilter(filters);
                    }
                }
            });
        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendDetails(ex, new StringBuilder("Failed to create filter view")));
        }
    }

    /**
     * Setting up title to toolbar
     *
     * @param title - title string to set on toolbar.
     */
    public void setToolbarTitle(final String title) {
        // Only Error subclasses are caught here; exceptions reach the caller.
        try {
            if (toolbar != null) {
                toolbar.setTitle(title);
            }
        } catch (Error error) {
            Logger2.error(error.getMessage());
        }
    }

    /**
     * Unlike onScreenChosen, the broadcast is sent immediately after finish, with no delay.
     */
    @Override
    public void onPromotionsChosen(String[] ids) {
        try {
            finish();
            Bundle clickBundle = new Bundle();
            clickBundle.putStringArray("promotions", ids);
            clickBundle.putInt("state", mode);
            BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_PROMOTION_CHOSEN", clickBundle);
        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("Problem selecting promotions: ")));
        }
    }

    /**
     * Uses the same event key as onPromotionsChosen and adds the goal ids under "goals";
     * runSimulation is its caller here.
     */
    public void onPromotionsAndGoalsChosen(String[] ids, long[] goals) {
        try {
            finish();
            Bundle clickBundle = new Bundle();
            clickBundle.putStringArray("promotions", ids);
            clickBundle.putInt("state", mode);
            clickBundle.putLongArray("goals", goals);
            BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_PROMOTION_CHOSEN", clickBundle);
        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("Problem selecting promotions: ")));
        }
    }

    /**
     * Creates the icon holders, starts one image load per holder through ImageCache, then builds
     * the views. Holders with a setBitmap hook push a late bitmap straight onto their menu item or
     * the toolbar, and onCreateOptionsMenu covers the other order by reading any bitmap already
     * stored. Any exception here is ignored.
     */
    public final void init() {
        try {
            defaultIcon = new BitmapHolder();

            simulateIcon = new BitmapHolder() {
                @Override
                public void setBitmap(Bitmap bitmap) {
                    super.setBitmap(bitmap);
                    if (simulateMenuItem != null) {
                        simulateMenuItem.setIcon(new BitmapDrawable(getResources(), bitmap));
                    }
                }
            };

            searchIcon = new BitmapHolder() {
                @Override
                public void setBitmap(Bitmap bitmap) {
                    super.setBitmap(bitmap);
                    if (searchMenuItem != null) {
                        searchMenuItem.setIcon(new BitmapDrawable(getResources(), bitmap));
                    }
                }
            };

            // defaultIcon and filterActiveIcon have no hook; their bitmaps are
            // only read when a toolbar or filter update needs them.
            navigationIcon = new BitmapHolder() {
                @Override
                public void setBitmap(final Bitmap bitmap) {
                    super.setBitmap(bitmap);
                    // Unlike the other hooks, this one posts to the UI thread before touching the
                    // toolbar.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (toolbar != null) {
                                toolbar.setNavigationIcon(new BitmapDrawable(getResources(), bitmap));
                            }
                        }
                    });
                }
            };

            filterEmptyIcon = new BitmapHolder() {
                @Override
                public void setBitmap(Bitmap bitmap) {
                    super.setBitmap(bitmap);
                    if (filterMenuItem != null) {
                        filterMenuItem.setIcon(new BitmapDrawable(getResources(), bitmap));
                    }
                }
            };

            filterActiveIcon = new BitmapHolder();

            // Each callback forwards the loaded bitmap to the holder it was built with; if
            // getTarget returns null, the bitmap is dropped.
            final BitmapCallback<BitmapHolder> airplaneIconCallback = new BitmapCallback<BitmapHolder>(defaultIcon) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    BitmapHolder bitmapHolder = getTarget();
                    if (bitmapHolder != null) {
                        bitmapHolder.setBitmap(bitmap);
                    }
                }
            };
            ImageCache.getInstance().loadImage(ResourcePaths.airplaneBluePath, airplaneIconCallback);

            final BitmapCallback<BitmapHolder> airplaneWhiteIconCallback = new BitmapCallback<BitmapHolder>(simulateIcon) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    BitmapHolder bitmapHolder = getTarget();
                    if (bitmapHolder != null) {
                        bitmapHolder.setBitmap(bitmap);
                    }
                }
            };
            ImageCache.getInstance().loadImage(ResourcePaths.airplaneWhitePath, airplaneWhiteIconCallback);

            final BitmapCallback<BitmapHolder> searchIconCallback = new BitmapCallback<BitmapHolder>(searchIcon) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    BitmapHolder bitmapHolder = getTarget();
                    if (bitmapHolder != null) {
                        bitmapHolder.setBitmap(bitmap);
                    }
                }
            };
            ImageCache.getInstance().loadImage(ResourcePaths.searchIconPath, searchIconCallback);

            final BitmapCallback<BitmapHolder> navigationIconCallback = new BitmapCallback<BitmapHolder>(navigationIcon) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    BitmapHolder bitmapHolder = getTarget();
                    if (bitmapHolder != null) {
                        bitmapHolder.setBitmap(bitmap);
                    }
                }
            };
            ImageCache.getInstance().loadImage(ResourcePaths.arrowBackPath, navigationIconCallback);

            final BitmapCallback<BitmapHolder> filterIconCallback = new BitmapCallback<BitmapHolder>(filterEmptyIcon) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    BitmapHolder bitmapHolder = getTarget();
                    if (bitmapHolder != null) {
                        bitmapHolder.setBitmap(bitmap);
                    }
                }
            };
            ImageCache.getInstance().loadImage(ResourcePaths.icFilterListPath, filterIconCallback);

            final BitmapCallback<BitmapHolder> filterActiveIconCallback = new BitmapCallback<BitmapHolder>(filterActiveIcon) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    BitmapHolder bitmapHolder = getTarget();
                    if (bitmapHolder != null) {
                        bitmapHolder.setBitmap(bitmap);
                    }
                }
            };
            ImageCache.getInstance().loadImage(ResourcePaths.icFilterListActivePath, filterActiveIconCallback);

            setupViews();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing extra gives mode 0: no title, no drawer and no content from showModeFragment,
        // though the search item is still added because only mode 3 skips it.
        mode = intent.getIntExtra("activity_state", 0);
        allowEdit = intent.getBooleanExtra("is_allow_to_edit", true);

        // The search view must exist before onCreateOptionsMenu and the pager setup use it.
        createSearchView();

        init();
    }

    /**
     * Builds the menu for the mode and then places the content, so filterMenuItem exists before
     * the pager's posted first-page call toggles its visibility. An icon is set here only if its
     * bitmap has already loaded; otherwise the holder's hook sets it when the load completes.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        if (mode != 3) {
            searchMenuItem = menu.add(0, 123, 0, "Search");
            if (searchMenuItem != null) {
                if (searchIcon != null && searchIcon.getBitmap() != null) {
                    searchMenuItem.setIcon(new BitmapDrawable(getResources(), searchIcon.getBitmap()));
                }
                // ALWAYS keeps search on the toolbar, and COLLAPSE_ACTION_VIEW lets the item
                // expand into searchView and collapse back.
                searchMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                searchMenuItem.setActionView(searchView);
            }

            setupSearchListeners();

            if (mode == 2 || mode == 1) {
                filterMenuItem = menu.add(0, R.id.abbi_walk_power_mode_filter_toolbar_icon, 0, "Filter");
                if (filterMenuItem != null) {
                    if (filterEmptyIcon != null && filterEmptyIcon.getBitmap() != null) {
                        filterMenuItem.setIcon(new BitmapDrawable(getResources(), filterEmptyIcon.getBitmap()));
                    }
                    filterMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            }

            if (mode == 2) {
                simulateMenuItem = menu.add(0, R.id.abbi_walk_power_mode_simulate_toolbar_icon, 0, "Simulate");
                if (simulateMenuItem != null) {
                    if (simulateIcon != null && simulateIcon.getBitmap() != null) {
                        simulateMenuItem.setIcon(new BitmapDrawable(getResources(), simulateIcon.getBitmap()));
                    }
                    simulateMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            }
        }
        // Runs on every menu build; showModeFragment skips duplicates in modes 1 and 3 but
        // rebuilds the pager in modes 2 and 5.
        if (mode == 1 || mode == 2 || mode == 3 || mode == 5) {
            showModeFragment(mode);
        }
        return true;
    }
}
