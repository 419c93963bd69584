package abbi.io.abbisdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Entries of the preview's action bar. */
public class ActionMenu {

    /** One action: its title, the URL of its icon and what a tap does. */
    public static class MenuEntry {
        @NonNull public final String title;
        @Nullable public final String iconUrl;
        @Nullable public final View.OnClickListener onClick;

        public MenuEntry(@NonNull String title, @Nullable String iconUrl, @Nullable View.OnClickListener onClick) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.onClick = onClick;
        }
    }
}
