package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** A row of the power-mode lists: its id and its title. */
public interface IScreenObject {
    @Nullable
    String getId();

    @Nullable
    String getTitle();
}
