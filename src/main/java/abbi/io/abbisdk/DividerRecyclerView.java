/*
 * A vertical list view that switches on scrollbars through a non-public View method and can draw a
 * thin colored line between items. setDivider builds a 2-pixel rectangle in the config's color and
 * hands it to DrawableDividerDecoration. The decoration reserves that height above every item
 * except the one at adapter position 0. It then paints the line under each laid-out child except
 * the last.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public class DividerRecyclerView extends RecyclerView {

    public DividerRecyclerView(Context context) {
        super(context, null);
        // LinearLayoutManager defaults to vertical, so every instance lays its items out as a
        // single vertical list.
        this.setLayoutManager(new LinearLayoutManager(context));

        TypedArray typedArray = null;
        try {
            // The empty attribute array gives a TypedArray with no entries for
            // initializeScrollbars to read. It is recycled in the finally block whether or not the
            // reflective call succeeds.
            typedArray = context.getTheme().obtainStyledAttributes(new int[] {});

            // initializeScrollbars is not public, so it is called through reflection
            Method initializeScrollbars = View.class.getDeclaredMethod("initializeScrollbars", TypedArray.class);
            initializeScrollbars.invoke(this, typedArray);

            setVerticalScrollBarEnabled(true);
        }catch (Throwable e){
            // Any failure, such as the method not existing on a platform, is only logged. The
            // constructor still completes, but setVerticalScrollBarEnabled is skipped when an
            // earlier step throws.
            Logger2.error(e.getMessage());
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * Custom divider will be used.
     */
    public void setDivider(@NonNull HighlightConfig conf) {
        try {
            // Nothing is added for a hidden config. Each call with a shown config adds another
            // decoration rather than replacing an earlier one.
            if (conf.isShown()) {
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
                shapeDrawable.setIntrinsicHeight(2);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // The catch below logs it, and no divider is added.
                shapeDrawable.getPaint().setColor(Color.parseColor(conf.getColor()));
                addItemDecoration(new DrawableDividerDecoration(shapeDrawable));
            }
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * A divider that will actually draw something.
     */
    public static class DrawableDividerDecoration extends RecyclerView.ItemDecoration {

        /**
         * Its intrinsic height is both the gap reserved in getItemOffsets and the thickness drawn
         * in onDraw, which keeps the two in step.
         */
        public Drawable dividerDrawable;

        public DrawableDividerDecoration(Drawable dividerDrawable) {
            this.dividerDrawable = dividerDrawable;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // The skip depends on adapter position, not child index, so only the item at position
            // 0 gets no gap. A view with no adapter position (NO_POSITION, -1) still gets one.
            int pos = parent.getChildAdapterPosition(view);

            // Do not offset the first child.
            if (pos == 0) return;

            // Example: with the 2-pixel drawable from setDivider, outRect.top becomes 2, which
            // pushes each later item down two pixels to make room for the line.
            outRect.top = dividerDrawable.getIntrinsicHeight();
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int dividerLeft = parent.getPaddingLeft();
            // The line spans the padded width. On a 400px-wide list with 16px padding on each
            // side, it runs from x=16 to x=384.
            final int dividerRight = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();

            // Can skip drawing a divider after the last child.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);

                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The line starts just below the child's bottom margin and is one intrinsic height
                // tall. When the next item has no top margin, this fills the gap getItemOffsets
                // reserved above that item.
                final int dividerTop = child.getBottom() + params.bottomMargin;
                final int dividerBottom = dividerTop + dividerDrawable.getIntrinsicHeight();

                dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                dividerDrawable.draw(c);
            }
        }
    }
}
