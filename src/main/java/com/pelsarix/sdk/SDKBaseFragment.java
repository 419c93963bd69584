package com.pelsarix.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base for SDK fragments. It offers an optional layout to inflate and injection only after SDK
 * initialization. Its title survives state saves and is pushed to the activity whenever the
 * fragment is shown.
 */
public abstract class SDKBaseFragment extends Fragment implements BackPressListener {
    // Bundle key for the title
    private static final String TITLE_KEY = "TITLE_KEY";
    // This fragment's title
    private String title = "";
    /**
     * Null when the no-argument constructor was used. onCreateView then falls back to the Fragment
     * default.
     */
    @Nullable
    private Integer layoutRes;

    public SDKBaseFragment() {
        // Default constructor
    }

    /**
     * Adds the given fragment on top of the existing fragment stack.
     * The fragment is placed in the container with an id of R.id.sdk_content
     * The fragment WILL NOT be added if it's already been added to the stack!
     *
     * @param fragment The fragment to add to the stack
     * @param tag The tag to identify the fragment
     */
    public void addFragment(final Fragment fragment, @Nullable final String tag) {
        // Null while the fragment is not attached, and then nothing is added.
        final FragmentManager manager = getFragmentManager();

        // Only attempt to open the fragment if it wasn't previously added and the manager exists
        if (manager != null && manager.findFragmentByTag(tag) == null) {
            // Close keyboard if present
            KeyboardUtils.close(getView());

            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

            // Hide this fragment
            transaction.hide(this);

            transaction.add(R.id.sdk_content, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        }
    }

    /**
     * This fragment's title to be set on the activity.
     *
     * @return A localized title
     */
    @NonNull
    public abstract String fragmentTitle();

    /**
     * This defaults to a behaviour in which the back press is not consumed
     */
    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Pager.isInitialized()) {
            // Only invoke injection if the SDK has been initialized
            onRequestInjection();
        }
    }

    /**
     * Initiates the creation of a new Fragment from a layout.
     *
     * @param layoutRes The layout resource to inflate
     */
    public SDKBaseFragment(int layoutRes) {
        // Fragments built this way inflate this layout in onCreateView unless a subclass overrides
        // it.
        this.layoutRes = layoutRes;
    }

    /**
     * Called from onCreate
     * This method will ONLY be called if the SDK has been initialized.
     */
    public void onRequestInjection() {
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // Restored in onViewCreated. A null or empty saved title makes updateTitle fall back to
        // fragmentTitle().
        outState.putString(TITLE_KEY, title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);

        // The fragment stacked on top set its own title on the shared activity, so becoming
        // visible again re-applies this fragment's title.
        if (!hidden && getActivity() != null) {
            updateTitle();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutRes != null ? inflater.inflate(layoutRes, container, false)
                                     : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore any data
        if (savedInstanceState != null) {
            // This may restore null, which updateTitle replaces with fragmentTitle().
            title = savedInstanceState.getString(TITLE_KEY);
        }

        setHasOptionsMenu(true);

        // Runs after the restore, so a saved title takes precedence over fragmentTitle().
        updateTitle();
    }

    /**
     * Sets the title of this fragment and of its activity
     *
     * @param title The title to set as a string
     */
    public void setTitle(final String title) {
        this.title = title;
        // With no activity only the field changes. The activity title is applied later, when
        // updateTitle runs again.
        if (getActivity() != null) {
            getActivity().setTitle(this.title);
        }
    }

    /**
     * Updates the title of this fragment.
     */
    private void updateTitle() {
        if (StringUtils.isNullOrEmpty(title)) {
            title = fragmentTitle();
        }

        // Update the activity title to the current fragment title
        setTitle(title);
    }
}
