/*
 * Builds a full-screen view with a translucent black background and a centered indeterminate
 * spinner, shown while waiting on the server.
 */
package abbi.io.abbisdk;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A dimmed full-screen spinner while power mode waits for the server. */
public class LoaderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Alpha 120 of 255 dims the screen below by just under half.
        root.setBackgroundColor(Color.argb(120, 0, 0, 0));
        // Clickable so touches stop here and do not reach the views underneath while loading.
        root.setClickable(true);
        ProgressBar spinner = new ProgressBar(inflater.getContext());
        root.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
