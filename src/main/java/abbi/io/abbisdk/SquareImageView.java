package abbi.io.abbisdk;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    /**
     * Passes no attribute set, so no XML attributes are applied.
     */
    public SquareImageView(Context context) {
        super(context, null);
    }

    // Uses the width spec for both dimensions to keep the view square
    @Override
    public void onMeasure(int pixels, int heightMeasureSpec) {
        super.onMeasure(pixels, pixels);
    }
}
