package abbi.io.abbisdk;

import android.widget.RatingBar;

/** A rating input (stars or numbers): its value and who is told of changes. */
public interface Rateable {
    int getValue();

    void setValue(int value);

    void setListener(RatingBar.OnRatingBarChangeListener listener);
}
