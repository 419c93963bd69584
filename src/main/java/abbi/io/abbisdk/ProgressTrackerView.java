/*
 * Draws a horizontal progress tracker with one cell per flow step, a box with a downward pointer
 * over the current step, the total step count and a docked button at the right end. update copies
 * step data from a PromotionInfo2 and calls updateView, which sizes the cells from the screen
 * width, decides whether they overflow, rebuilds the parallel cellRects and cellStates lists, then
 * either animates the box to a new step or places it directly. onDraw paints everything from this
 * shared state, and because several Paint objects are recolored while drawing, the order of the
 * draw calls decides the final colors.
 */
package abbi.io.abbisdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import abbi.io.abbisdk.model.FlowStep;

import java.util.ArrayList;
import java.util.List;

public class ProgressTrackerView extends View {
    @Nullable
    public Paint cellPaint;
    @Nullable
    public Paint arrowPaint;
    @Nullable
    public Paint currentCellPaint;
    @Nullable
    public Paint labelPaint;
    @Nullable
    public Paint activeLabelPaint;
    @Nullable
    public Paint separatorPaint;
    @Nullable
    public Paint dotPaint;
    @Nullable
    public Paint iconPaint;
    /**
     * Number of cells to draw; zero or less makes onDraw draw nothing.
     */
    public int stepCount;
    /**
     * Zero-based index of the current step; its label shows this value plus one.
     */
    public int currentStep;
    @Nullable
    public List<FlowStep> steps;
    /**
     * Cell rectangles in step order, rebuilt by updateCells; cellStates holds each step's state at
     * the same index, but stays empty when steps is null.
     */
    public ArrayList<RectF> cellRects = new ArrayList<>();
    public ArrayList<Integer> cellStates = new ArrayList<>();
    /**
     * Top edge of the tracker in pixels; init sets it to 0 and every shape is laid out from it.
     */
    public int trackerTop;
    public float separatorTop;
    /**
     * A value above 0 switches cells and box to the state-based active palette.
     */
    public int mode;
    // width of a single cell
    public float cellWidth;
    // left edge of the current step box
    public float currentStepX;
    public boolean labelHidden;
    /**
     * Set by checkOverflow when the cells do not fit beside the wider current box; turns on
     * scrolling and the separate count box.
     */
    public boolean overflowing;
    /**
     * Horizontal offset of the first cell; starts at endInset and is animated while overflowing.
     */
    public float scrollX = 0;
    /**
     * Computed once after reset from the first overflowing layout; -1 means not computed yet.
     */
    public float scrollLimit;
    /**
     * Inset in pixels at both ends: 0 when expanded, 20dp when collapsed.
     */
    public int endInset = 0;
    /**
     * Step the box was last placed at; -1 after reset so the first update places it without
     * animating.
     */
    public int lastStep;
    @NonNull
    public Boolean expanded = Boolean.TRUE;
    @NonNull
    public Boolean firstCellShadow = Boolean.FALSE;
    /**
     * Filled asynchronously by the image loads started in init.
     */
    public BitmapHolder collapsedIcon = new BitmapHolder();
    public BitmapHolder expandedIcon = new BitmapHolder();

    /**
     * Sizes in pixels, converted from dp once when the class loads.
     */
    public static final int MIN_CELL_WIDTH = ViewUtils2.dpToPx(12);
    public static final int CURRENT_STEP_SIZE = ViewUtils2.dpToPx(34);
    public static final int TRACKER_HEIGHT = ViewUtils2.dpToPx(20);
    public static final int SEPARATOR_LENGTH = ViewUtils2.dpToPx(10);
    public static final int POINTER_HEIGHT = ViewUtils2.dpToPx(7);
    public static final int CAP_HEIGHT = ViewUtils2.dpToPx(16);
    public static final int LABEL_TEXT_SIZE = ViewUtils2.dpToPx(15);
    public static final int BUTTON_WIDTH = ViewUtils2.dpToPx(50);

    public ProgressTrackerView(Context context) {
        super(context);
        init();
    }

    /**
     * Returns 0 when the screen size lookup throws, so layout carries on instead of failing.
     */
    private int getScreenWidth() {
        try {
            return ViewUtils2.getScreenSize().x;
        } catch (Exception e) {
            Logger2.error("Could not get screen width: " + e.getMessage());
            return 0;
        }
    }

    public final void init() {
        initPaints();
        // The callback only stores the loaded bitmap in its holder; drawDockedButton draws the
        // icon once a bitmap is present.
        BitmapCallback<BitmapHolder> collapsedCallback = new BitmapCallback<BitmapHolder>(collapsedIcon) {
            @Override
            public void onBitmapLoaded(@NonNull Bitmap bitmap) {
                BitmapHolder holder = getTarget();

                if (holder != null) {
                    holder.setBitmap(bitmap);
                }
            }
        };
        ImageCache.getInstance().loadImage(ResourcePaths.COLLAPSED_ICON, collapsedCallback);

        BitmapCallback<BitmapHolder> expandedCallback = new BitmapCallback<BitmapHolder>(expandedIcon) {
            @Override
            public void onBitmapLoaded(@NonNull Bitmap bitmap) {
                BitmapHolder holder = getTarget();

                if (holder != null) {
                    holder.setBitmap(bitmap);
                }
            }
        };
        ImageCache.getInstance().loadImage(ResourcePaths.EXPANDED_ICON, expandedCallback);

        trackerTop = 0;
        // Separator ticks start 5dp below the tracker top.
        separatorTop = trackerTop + ViewUtils2.dpToPx(5);
        // Puts scroll and position values into their unset state before the first update.
        reset();
    }

    public final void initPaints() {
        initCellPaint();
        initArrowPaint();
        initCurrentCellPaint();
        initSeparatorPaint();
        initLabelPaints();
    }

    /**
     * Init cell paint property
     */
    public final void initCellPaint() {
        // The color is set per cell by setCellColor during drawing, so none is chosen here.
        cellPaint = new Paint();
        cellPaint.setStyle(Paint.Style.FILL);
        cellPaint.setAntiAlias(true);
        cellPaint.setStrokeWidth(1);
    }

    public final void initSeparatorPaint() {
        separatorPaint = new Paint();
        separatorPaint.setColor(Color.parseColor(SdkDefaults.FOREGROUND));
        separatorPaint.setStyle(Paint.Style.STROKE);
        separatorPaint.setStrokeWidth(1);
    }

    public final void initLabelPaints() {
        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor(SdkDefaults.FOREGROUND));
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(LABEL_TEXT_SIZE);
        // Center alignment makes the x passed to drawText the label's horizontal center.
        labelPaint.setTextAlign(Paint.Align.CENTER);

        activeLabelPaint = new Paint();
        activeLabelPaint.setColor(Color.parseColor(SdkDefaults.CURRENT_STEP_DEFAULT));
        activeLabelPaint.setStyle(Paint.Style.FILL);
        activeLabelPaint.setTextSize(LABEL_TEXT_SIZE);
        activeLabelPaint.setTextAlign(Paint.Align.CENTER);

        dotPaint = new Paint();
        dotPaint.setColor(Color.parseColor(SdkDefaults.CURRENT_STEP_DEFAULT));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextSize(LABEL_TEXT_SIZE);
        dotPaint.setTextAlign(Paint.Align.CENTER);

        // Fills the arrow markers drawn in drawCells.
        iconPaint = new Paint();
        iconPaint.setColor(Color.parseColor(SdkDefaults.ICON));
        iconPaint.setStyle(Paint.Style.FILL);
    }

    public final void initArrowPaint() {
        arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStrokeWidth(1);
        arrowPaint.setColor(Color.parseColor(SdkDefaults.CURRENT_STEP_DEFAULT));
        // Radius 5 shadow with no offset; drawPointer later replaces it with radius 2, offset 2 px
        // down.
        setShadow(arrowPaint, 5, 0, 0);
    }

    public final void initCurrentCellPaint() {
        currentCellPaint = new Paint();
        currentCellPaint.setStyle(Paint.Style.FILL);
        currentCellPaint.setAntiAlias(true);
        currentCellPaint.setStrokeWidth(1);
        currentCellPaint.setColor(Color.parseColor(SdkDefaults.CURRENT_STEP_DEFAULT));
    }

    /**
     * Reset progress tracker draw values
     */
    public void reset() {
        // Cells start at the inset; the -1 values mark position, scroll limit and last step as not
        // yet computed.
        scrollX = endInset;
        currentStepX = -1;
        scrollLimit = -1;
        lastStep = -1;
        overflowing = false;
    }

    /** Marks the tracker as failed (the current step could not be played): a red outline. */
    public void showError() {
        // Only a stroke is set on the drawable, giving a 2dp outline around the view.
        android.graphics.drawable.GradientDrawable outline = new android.graphics.drawable.GradientDrawable();
        outline.setStroke(ViewUtils2.dpToPx(2), Color.parseColor(SdkDefaults.errorColor));
        setBackground(outline);
    }

    public void clearError() {
        // Clearing the background also removes the error outline.
        setBackground(null);
    }

    /**
     * @param promotionInfo PromotionInfo2 contains values to use in drawing progress tracker
     */
    public void update(@NonNull PromotionInfo2 promotionInfo) {
        try {
            // An exception from a getter or from updateView is logged and leaves the fields
            // assigned so far.
            stepCount = promotionInfo.getStepCount();
            currentStep = promotionInfo.getCurrentStep();
            steps = promotionInfo.getSteps();
            mode = promotionInfo.getMode();
            updateView();
        } catch (Exception e) {
            Logger2.error("Could not update progress tracker data: " + e.getMessage());
        }
    }

    /**
     * Show/hide current stepCount label
     */
    public void toggleLabel() {
        labelHidden = !labelHidden;
        // Redraws so drawCurrentStep picks up the new flag.
        invalidate();
    }

    public void showLabel() {
        labelHidden = false;
        invalidate();
    }

    /**
     * This function updates currentStepX to the position of the current step cell
     */
    public final void updateCurrentStepX() {
        try {
            // For the first step with cells narrower than the box, centering could push the box
            // past the left edge, so it is pinned to x = 0.
            if (currentStep == 0 && cellWidth < CURRENT_STEP_SIZE) {
                currentStepX = 0;
            } else {
                // Otherwise the box is centered on its cell: a cell centered at 200 with a 102 px
                // box gives 200 - 51 = 149.
                currentStepX = cellRects.get(currentStep).centerX() - (CURRENT_STEP_SIZE / 2);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * This function initialise values used to draw progress tracker
     */
    public final void updateView() {
        // All width operands are ints, so the width is truncated: a 1080 px screen, a 150 px
        // button, no inset and 7 steps give 930 / 7 = 132. A stepCount of 0 throws
        // ArithmeticException, which the catch below logs.
        try {
            // Any new data shows the label again.
            labelHidden = false;
            // Calculate single cell width
            cellWidth = (getScreenWidth() - BUTTON_WIDTH - endInset * 2) / stepCount;

            // Set flag if cells will overlap currentStep cell
            checkOverflow();
            // Update cells position
            updateCells();

            // First update after reset adopts the step without animating.
            if (lastStep == -1) {
                lastStep = currentStep;
            }

            // Handle movement and update cells colors
            if (lastStep != currentStep) {
                // Update currentStepX to match a new stepCount index
                animateToCurrentStep();
                // Recorded only after the animation is built, because its scroll offset uses the
                // old lastStep.
                lastStep = currentStep;
            } else {
                // Same step as before: recolor and place the box immediately.
                setCurrentStepColor(currentCellPaint);
                // Update position
                updateCurrentStepX();
            }
        } catch (Exception e) {
            Logger2.error("Could not update progress tracker view: " + e.getMessage());
        }
    }

    /**
     * Centers label vertically inside cell rectangle
     *
     * @param container RectF of cell
     * @return y coordinate of the label baseline
     */
    public final int getLabelY(@NonNull RectF container) {
        // Without a label paint both metrics are 0 and the baseline is the cell's vertical center.
        float descent = labelPaint == null ? 0 : labelPaint.descent();
        float ascent = labelPaint == null ? 0 : labelPaint.ascent();

        // ascent is negative, so this moves the baseline down by half the text height: centerY 30,
        // ascent -14, descent 4 give 30 - (-10 / 2) = 35.
        return (int) (container.centerY() - ((descent + ascent) / 2));
    }

    public void toggleExpanded() {
        // Switches between expanded (no inset, cap drawn under the button) and collapsed (20dp
        // inset, rounded edge under the first cell).
        if (endInset == 0) {
            endInset = ViewUtils2.dpToPx(20);
            expanded = Boolean.FALSE;
            firstCellShadow = Boolean.TRUE;
        } else {
            endInset = 0;
            expanded = Boolean.TRUE;
            firstCellShadow = Boolean.FALSE;
        }

        // Scroll is reset to the new inset before the layout is recomputed.
        scrollX = endInset;
        updateView();
        invalidate();
    }

    public int getEndY() {
        // Expanded adds the cap height below the tracker bar.
        if (expanded) {
            return trackerTop + TRACKER_HEIGHT + CAP_HEIGHT;
        } else {
            return trackerTop + TRACKER_HEIGHT;
        }
    }

    public int getEndX() {
        return getScreenWidth() - endInset;
    }

    public int getStartY() {
        return trackerTop;
    }

    public int getStartX() {
        // Left edge of the docked button; the same value drawDockedButton uses for its rectangle.
        return getScreenWidth() - endInset - BUTTON_WIDTH;
    }

    /**
     * @param i Position of stepCount
     * @return boolean if this step and the previous one are both grouped
     */
    public final boolean isGroupedWithPrevious(int i) {
        // True only when this step and the one before it are both grouped; step 0 never is.
        return i > 0 && steps != null && steps.get(i - 1).isGrouped() && steps.get(i).isGrouped();
    }

    /**
     * @param i Position of stepCount
     * @return boolean if stepCount should has top line separator
     */
    public final boolean hasSeparator(int i) {
        try {
            // No tick before the first cell, at the current cell or the one after it, or next to a
            // grouped cell; an out-of-range index is logged and gives false.
            return i != 0 && i != currentStep && i != currentStep + 1 && steps != null && !steps.get(i).isGrouped() && !steps.get(i - 1).isGrouped();
        } catch (Exception e) {
            Logger2.error("Draw progress tracker separator error: " + e.getMessage());
        }

        return false;
    }

    /**
     * Set first progress tracker cell drawing flag if cells will override currentStep cell image
     */
    public final void checkOverflow() {
        // Cleared first so a failure below leaves it false.
        overflowing = false;

        // The first test asks whether the current box plus minimum-width cells for the remaining
        // steps exceed the screen; the second whether the widest label, the total count, fails to
        // fit in a cell with 1 px to spare on each side.
        try {
            // Total cells width exceeds screen width
            boolean b0 = CURRENT_STEP_SIZE + (MIN_CELL_WIDTH * (stepCount - 1)) > getScreenWidth();
            // Cell label tail exceeds cell right border
            boolean b1 = (labelPaint == null ? 0 : labelPaint.measureText(Integer.toString(stepCount))) > (cellWidth - 2);

            overflowing = b0 || b1;
        } catch (Exception e) {
            Logger2.error("Could not get progress tracker overlay data: " + e.getMessage());
            overflowing = false;
        }
    }

    /**
     * Initializes progress tracker rect arrays
     */
    public final void updateCells() {
        try {
            // Both lists are rebuilt from scratch, so after a full pass indexes follow step order.
            cellRects.clear();
            cellStates.clear();

            int maxStepX = getScreenWidth();
            // Cells start at the scroll offset, which moves while overflowing.
            float startX = scrollX;

            for (int i = 0; i < stepCount; i++) {
                // for current stepCount we need to leave extra space for current step square image
                // to have the ability to draw it in future
                float stepWidth = (overflowing && i == currentStep) ? CURRENT_STEP_SIZE : cellWidth;
                // The cell is clipped at the screen's right edge, so trailing cells can shrink to
                // zero width.
                float endX = startX + stepWidth > maxStepX ? maxStepX : startX + stepWidth;

                // leave a gap between two grouped cells
                if (isGroupedWithPrevious(i)) {
                    // Shifting the start after endX is fixed makes a grouped cell 1 px narrower,
                    // leaving a gap before it.
                    startX += 1;
                }

                RectF rect = new RectF(startX, trackerTop, endX, trackerTop + TRACKER_HEIGHT);
                cellRects.add(rect);

                // States are recorded only when steps is present, which is why later code checks
                // cellStates.size().
                if (steps != null) {
                    cellStates.add(steps.get(i).getState());
                }

                // The next cell starts where this one ended.
                startX = endX;
            }

            if (overflowing) {
                // Measured once after reset, at the current scroll offset; animateToCurrentStep
                // spreads it evenly over the steps.
                if (scrollLimit == -1) {
                    scrollLimit = startX - getScreenWidth();
                }
            }
        } catch (Exception e) {
            Logger2.error("Could not update progress tracker cells data: " + e.getMessage());
        }
    }

    /**
     * These static helpers let the anonymous animation listeners below reach the view's fields and
     * private methods.
     */
    public static float setScrollX(ProgressTrackerView view, float value) {
        view.scrollX = value;
        return value;
    }

    /**
     * Should be called periodically while scrolling in progress
     */
    public static float setCurrentStepX(ProgressTrackerView view, float value) {
        view.currentStepX = value;
        return value;
    }

    public static boolean isOverflowing(ProgressTrackerView view) {
        return view.overflowing;
    }

    public static void refreshCells(ProgressTrackerView view) {
        view.updateCells();
    }

    public static Paint getCurrentCellPaint(ProgressTrackerView view) {
        return view.currentCellPaint;
    }

    public static Paint getCellPaint(ProgressTrackerView view) {
        return view.cellPaint;
    }

    public static int getCurrentStep(ProgressTrackerView view) {
        return view.currentStep;
    }

    public static ArrayList getCellStates(ProgressTrackerView view) {
        return view.cellStates;
    }

    public static void setColorFrom(ProgressTrackerView view, Paint paint) {
        view.setCurrentStepColor(paint);
    }

    /**
     * Initializes animation properties: set holders for animated values, assign listener and start
     */
    public final void animateToCurrentStep() {
        // The box moves from its present x to the center of the new cell. The cells scroll by an
        // equal share of scrollLimit per step moved: with scrollLimit 400 and 5 steps, moving from
        // step 1 to step 3 shifts them by -(400 / 4) * 2 = -200.
        try {
            // Holder for currentStep offset
            PropertyValuesHolder holder0 = PropertyValuesHolder.ofFloat(
                    "currentStepStartX",
                    currentStepX,
                    cellRects.get(currentStep).centerX() - (CURRENT_STEP_SIZE / 2)
            );

            // Holder for scrollable cells offset
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(
                    "cellStartX",
                    scrollX,
                    scrollX - (scrollLimit / (stepCount - 1)) * (currentStep - lastStep)
            );

            // The property names are only keys read back through getAnimatedValue; no target
            // object is set on the animator.
            ValueAnimator valueAnimator = new ValueAnimator();

            // The scroll holder is used only when the cells overflow; otherwise just the box
            // moves.
            if (overflowing) {
                valueAnimator.setValues(holder0, holder1);
            } else {
                valueAnimator.setValues(holder0);
            }

            valueAnimator.setDuration(500);

            // Assign update listener
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                    // While overflowing, each frame applies the new scroll offset and rebuilds
                    // every cell rectangle before the redraw.
                    if (isOverflowing(ProgressTrackerView.this)) {
                        setScrollX(ProgressTrackerView.this, (float) valueAnimator.getAnimatedValue("cellStartX"));
                        refreshCells(ProgressTrackerView.this);
                    }
                    setCurrentStepX(ProgressTrackerView.this, (float) valueAnimator.getAnimatedValue("currentStepStartX"));
                    invalidate();
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // At the end the box takes the color for the new step's state or flags.
                    setColorFrom(ProgressTrackerView.this, getCurrentCellPaint(ProgressTrackerView.this));
                    ProgressTrackerView.this.invalidate();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    // change currentCellPaint color to the color of stepCount we've came from
                    if (getCurrentCellPaint(ProgressTrackerView.this) != null && getCellPaint(ProgressTrackerView.this) != null) {
                        // If the new step's state is 0, the box first shows the plain cell color
                        // and gets its own color only when the animation ends.
                        if (getCurrentStep(ProgressTrackerView.this) < getCellStates(ProgressTrackerView.this).size()) {
                            if ((int) getCellStates(ProgressTrackerView.this).get(getCurrentStep(ProgressTrackerView.this)) == 0) {
                                getCurrentCellPaint(ProgressTrackerView.this).setColor(getCellPaint(ProgressTrackerView.this).getColor());
                            }
                        }
                    }
                }
            });
            valueAnimator.start();
        } catch (Exception e) {
            Logger2.error("Could not init progress tracker animations: " + e.getMessage());
        }
    }

    /**
     * Draw separator line between cells
     *
     * @param canvas Canvas to draw in
     */
    public final void drawSeparators(@NonNull Canvas canvas) {
        try {
            // Do not draw separator for the first stepCount
            for (int i = 0; i < cellRects.size(); i++) {
                // Ticks sit on a cell's left edge, SEPARATOR_LENGTH long, starting at
                // separatorTop.
                if (hasSeparator(i)) {
                    canvas.drawLine(cellRects.get(i).left, separatorTop, cellRects.get(i).left, separatorTop + SEPARATOR_LENGTH, separatorPaint);
                }

                // The last cell also gets a full-height closing line on its right edge.
                if (i == cellRects.size() - 1) {
                    canvas.drawLine(cellRects.get(i).right, trackerTop, cellRects.get(i).right, trackerTop + TRACKER_HEIGHT, separatorPaint);
                }
            }
        } catch (Exception e) {
            Logger2.error("Draw progress tracker separator error: " + e.getMessage());
        }
    }

    /**
     * Draw number after last stepCount
     *
     * @param canvas Canvas to draw in
     */
    public final void drawStepCount(@NonNull Canvas canvas) {
        String label = Integer.toString(stepCount);
        // When overflowing, the count sits in its own box at the screen's right end instead of
        // inside the last cell.
        RectF score = overflowing ? drawLastStepBox(canvas) : cellRects.get(cellRects.size() - 1);

        canvas.drawText(label, score.centerX(), getLabelY(score), labelPaint);
    }

    /**
     * Draw box at the end of the tracker that holds the step count
     *
     * @param canvas Canvas to draw in
     * @return container of the box
     */
    @NonNull
    public final RectF drawLastStepBox(@NonNull Canvas canvas) {
        // Recolors the shared arrowPaint; drawCurrentStep, called after this in onDraw, passes it
        // through setCurrentStepColor before drawing the box.
        Paint paint = arrowPaint;
        // The box covers the last CURRENT_STEP_SIZE pixels of the screen width.
        RectF container = new RectF(getScreenWidth() - CURRENT_STEP_SIZE, trackerTop, getScreenWidth(), trackerTop + TRACKER_HEIGHT);

        if (paint == null) {
            return container;
        }

        paint.setColor(Color.parseColor(mode > 0 ? SdkDefaults.CURRENT_STEP_ACTIVE : SdkDefaults.CURRENT_STEP_DEFAULT));
        canvas.drawRect(container, paint);

        return container;
    }

    /**
     * Draw tracker background
     *
     * @param canvas Canvas to draw in
     */
    public final void drawTrackerBackground(@NonNull Canvas canvas) {
        Paint paint = cellPaint;

        if (paint == null) {
            return;
        }

        // Inactive mode uses the plain background; the radius-1 shadow set here stays on cellPaint
        // until drawCells clears it for non-current cells.
        paint.setColor(Color.parseColor(mode > 0 ? SdkDefaults.CELL_BACKGROUND_ACTIVE : SdkDefaults.CELL_BACKGROUND));
        setShadow(paint, 1, 0, 0);
        // The background spans the width between the two insets.
        canvas.drawRect(new RectF(endInset, trackerTop, getScreenWidth() - endInset, trackerTop + TRACKER_HEIGHT), paint);
    }

    /**
     * Draw first currentStep square
     *
     * @param canvas Canvas to draw in
     */
    public final void drawCurrentStep(@NonNull Canvas canvas) {
        // Draw current step square
        setCurrentStepColor(arrowPaint);
        canvas.drawRect(
                currentStepX,
                trackerTop,
                currentStepX + CURRENT_STEP_SIZE,
                trackerTop + TRACKER_HEIGHT,
                arrowPaint
        );

        drawPointer(canvas, currentStepX, currentStepX + CURRENT_STEP_SIZE);

        if (!labelHidden) {
            drawCurrentStepLabel(canvas);
        }
    }

    public final void drawPointer(@NonNull Canvas canvas, float startX, float endX) {
        // Draw pointer below the current step square
        Path arrow = new Path();
        arrow.setFillType(Path.FillType.EVEN_ODD);

        // The pointer is a triangle hanging from the box's bottom edge, its tip POINTER_HEIGHT
        // below, at the box's center.
        float startY = trackerTop + TRACKER_HEIGHT;
        float bottomX = startX + (CURRENT_STEP_SIZE / 2);
        float bottomY = startY + POINTER_HEIGHT;

        arrow.moveTo(startX, startY); // Top
        arrow.lineTo(bottomX, bottomY); // Bottom
        arrow.lineTo(endX, startY); // Top
        arrow.lineTo(startX, startY); // Top
        arrow.close();

        if (arrowPaint != null) {
            // Replaces the shadow from initArrowPaint with a smaller one offset 2 px downward.
            setShadow(arrowPaint, 2, 0, 2);
            canvas.drawPath(arrow, arrowPaint);
        }
    }

    public final void drawDockedCap(@NonNull Canvas canvas, float startX, float endX, @NonNull Paint paint) {
        try {
            Path cap = new Path();
            cap.setFillType(Path.FillType.EVEN_ODD);

            float startY = trackerTop + TRACKER_HEIGHT;
            float controlY = startY + CAP_HEIGHT;
            // The curve starts and ends on the bar's bottom edge and bends downward toward a
            // control point CAP_HEIGHT below the button's center.
            float controlX = startX + (BUTTON_WIDTH / 2);

            cap.moveTo(startX, startY); // Top
            cap.cubicTo(startX, startY, controlX, controlY, endX, startY); // Top
            cap.lineTo(startX, startY); // Top
            cap.close();

            setShadow(paint, 2, 0, 2);
            canvas.drawPath(cap, paint);
        } catch (Exception e) {
            Logger2.error("drawDockedButton failed " + e.getMessage());
        }
    }

    /**
     * Draw docked button with its icon at the end of the tracker
     *
     * @param canvas Canvas to draw in
     */
    public final void drawDockedButton(@NonNull Canvas canvas, @NonNull Paint paint) {
        try {
            // Same bounds as getStartX and getEndX, full bar height.
            RectF container = new RectF(getScreenWidth() - endInset - BUTTON_WIDTH, trackerTop, getScreenWidth() - endInset, trackerTop + TRACKER_HEIGHT);
            canvas.drawRect(container, paint);

            BitmapHolder image;
            RectF imageContainer;
            float leftX = getScreenWidth() - endInset - BUTTON_WIDTH + ViewUtils2.dpToPx(18);
            float topY;

            // Expanded shows the 16dp expanded icon plus the cap; collapsed shows the 14dp
            // collapsed icon placed further right and higher.
            if (expanded) {
                // Integer division: the icon's top is a third of the bar height.
                topY = TRACKER_HEIGHT / 3;
                imageContainer = new RectF(leftX, topY, leftX + ViewUtils2.dpToPx(16), topY + ViewUtils2.dpToPx(16));

                drawDockedCap(canvas, container.right - BUTTON_WIDTH, container.right, paint);
                image = expandedIcon;
            } else {
                leftX = getScreenWidth() - endInset - BUTTON_WIDTH + ViewUtils2.dpToPx(22);
                topY = TRACKER_HEIGHT / 5;
                imageContainer = new RectF(leftX, topY, leftX + ViewUtils2.dpToPx(14), topY + ViewUtils2.dpToPx(14));
                image = collapsedIcon;
            }


            Bitmap bitmap = image.getBitmap();

            // The icon is skipped until its image load has stored a bitmap.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, imageContainer, paint);
            }
        } catch (Exception e) {
            Logger2.error("Failed creating close circle. message: %s. ", e.getMessage());
        }
    }

    /**
     * Draw cells with their state colors and step markers, then the docked button
     *
     * @param canvas Canvas to draw in
     */
    public final void drawCells(@NonNull Canvas canvas) {
        try {
            RectF rect;
            Paint paint;
            // Markers are at most 5dp in radius, shrunk to the cell width for narrow cells.
            int dotRadius = ViewUtils2.dpToPx(5);

            if (activeLabelPaint != null) {
                // Reset every frame because drawCurrentStepLabel may leave activeLabelPaint in the
                // default color.
                activeLabelPaint.setColor(Color.parseColor(SdkDefaults.HIGHLIGHT));
            }
            if (dotPaint != null) {
                dotPaint.setColor(Color.DKGRAY);
            }

            // Each pass sets cellPaint's color for this cell before drawing, so all cells share
            // one Paint with per-cell colors.
            for (int i = 0; i < stepCount; i++) {
                if (i < cellStates.size()) {
                    // Set cell color
                    setCellColor(cellStates.get(i));
                }

                // Get cell size
                rect = cellRects.get(i);
                // Get cell fill color
                paint = (i == currentStep) ? currentCellPaint : cellPaint;

                // Drop shadow effect
                if (paint != null && i != currentStep) {
                    // Clears the shadow that drawTrackerBackground set on cellPaint; the current
                    // cell keeps currentCellPaint's settings.
                    paint.clearShadowLayer();
                }

                // When collapsed, a rounded edge is drawn under the left end of the first cell.
                if (firstCellShadow && i == 0) {
                    drawRoundEdge(canvas, paint, rect.left);
                }

                // Draw cell with fill color
                canvas.drawRect(rect, paint);

                // Highlight, disabled and arrow markers go only on non-current cells, since the
                // box covers the current one.
                if (i != currentStep && steps != null && steps.get(i).isHighlighted()) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), (dotRadius < rect.width()) ? dotRadius : rect.width(), activeLabelPaint);
                }

                if (i != currentStep && steps != null && steps.get(i).isDisabled()) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), (dotRadius < rect.width()) ? dotRadius : rect.width(), dotPaint);
                }

                if (i != currentStep && steps != null && steps.get(i).hasArrow()) {
                    Path arrow = new Path();
                    arrow.setFillType(Path.FillType.EVEN_ODD);

                    // Right-pointing triangle: back edge half a radius left of center, tip one
                    // radius to the right.
                    arrow.moveTo(rect.centerX() - dotRadius / 2, rect.centerY() - dotRadius);
                    arrow.lineTo(rect.centerX() + dotRadius, rect.centerY());
                    arrow.lineTo(rect.centerX() - dotRadius / 2, rect.centerY() + dotRadius);
                    arrow.lineTo(rect.centerX() - dotRadius / 2, rect.centerY() - dotRadius);
                    arrow.close();

                    canvas.drawPath(arrow, iconPaint);
                }
            }

            if (cellPaint != null) {
                // A copy of cellPaint darkened to 0.9, holding whatever color the last cell set,
                // paints the right rounded edge and the docked button.
                Paint reflect = new Paint(cellPaint);
                reflect.setColor(ViewUtils2.darkenColor(cellPaint.getColor(), 0.9f));

                drawRoundEdge(canvas, reflect, getScreenWidth() - endInset);

                drawDockedButton(canvas, reflect);
            }
        } catch (Exception e) {
            Logger2.error("Draw progress tracker cells error: " + e.getMessage());
        }
    }

    /**
     * Controller to set cell fill color
     *
     * @param cellState cell state
     */
    private void setCellColor(int cellState) {
        if (cellPaint == null) return;

        String colorStr;

        // Active mode colors by state; an unknown state returns without changing the color, so the
        // cell keeps the previous cell's color.
        if (mode > 0) {
            switch (cellState) {
                case 0:
                    colorStr = SdkDefaults.CELL_BACKGROUND_ACTIVE;
                    break;
                case 1:
                    colorStr = SdkDefaults.STATE_ONE_COLOR;
                    break;
                case 2:
                case 3:
                    colorStr = SdkDefaults.STATE_TWO_COLOR;
                    break;
                default:
                    return;
            }
        } else {
            // Inactive mode ignores the state.
            colorStr = SdkDefaults.CELL_BACKGROUND;
        }

        cellPaint.setColor(Color.parseColor(colorStr));
    }

    /**
     * Controller to set currentStep cell fill color
     *
     * @param paint paint to color cell
     */
    private void setCurrentStepColor(@Nullable Paint paint) {
        if (paint == null) return;

        // In active mode with a known state, the color follows the state as in setCellColor but
        // with its own color for state 0. Otherwise it follows the step flags: highlighted first,
        // then disabled in dark gray, then the default; a missing step or unknown state leaves the
        // paint unchanged.
        try {
            String colorStr;

            // Update currentStep cell color
            if (mode > 0 && currentStep < cellStates.size()) {
                int cellState = cellStates.get(currentStep);

                switch (cellState) {
                    case 0:
                        colorStr = SdkDefaults.CURRENT_STEP_ACTIVE;
                        break;
                    case 1:
                        colorStr = SdkDefaults.STATE_ONE_COLOR;
                        break;
                    case 2:
                    case 3:
                        colorStr = SdkDefaults.STATE_TWO_COLOR;
                        break;
                    default:
                        return;
                }
            } else {
                if (steps == null || currentStep >= steps.size()) {
                    return;
                }
                if (steps.get(currentStep).isHighlighted()) {
                    colorStr = SdkDefaults.HIGHLIGHT;
                } else {
                    if (steps.get(currentStep).isDisabled()) {
                        paint.setColor(Color.DKGRAY);
                        return;
                    }
                    colorStr = SdkDefaults.CURRENT_STEP_DEFAULT;
                }
            }

            paint.setColor(Color.parseColor(colorStr));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Draw current step number
     *
     * @param canvas Canvas to draw in
     */
    public final void drawCurrentStepLabel(@NonNull Canvas canvas) {
        try {
            // The label is one-based.
            String label = Integer.toString(currentStep + 1);
            if (cellRects != null && currentStep < cellRects.size()) {
                RectF score = cellRects.get(currentStep);

                // Horizontally centered on the box, which may be mid-animation, but vertically
                // placed from the cell rectangle.
                float captionX = currentStepX + (CURRENT_STEP_SIZE / 2);
                float captionY = getLabelY(score);
                Paint paint = labelPaint;

                // Set color for highlighted step
                if (steps != null && steps.get(currentStep).isHighlighted() && activeLabelPaint != null) {
                    // Highlighted steps get the highlight text color only in active mode with a
                    // known state; otherwise the default color.
                    if (mode > 0 && currentStep < cellStates.size()) {
                        activeLabelPaint.setColor(Color.parseColor(SdkDefaults.HIGHLIGHT));
                    } else {
                        activeLabelPaint.setColor(Color.parseColor(SdkDefaults.CURRENT_STEP_DEFAULT));
                    }
                    paint = activeLabelPaint;
                }

                canvas.drawText(label, captionX, captionY, paint);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Draw rounded rectangle centered horizontally on endX
     *
     * @param canvas Canvas to draw in
     * @param paint  paint to draw with
     * @param endX   horizontal center of the rectangle
     */
    public final void drawRoundEdge(@NonNull Canvas canvas, @Nullable Paint paint, float endX) {
        if (paint == null) return;

        // A 50 px wide rounded rectangle, 25 px each side of endX; the large corner radius rounds
        // its ends.
        RectF rect = new RectF(endX - 25, trackerTop, endX + 25, trackerTop + TRACKER_HEIGHT);

        canvas.drawRoundRect(rect, 90, 90, paint);
    }

    /**
     * Set shadow layer to paint
     *
     * @param paint  to set shadow layer to
     * @param radius shadow radius
     * @param x      offset
     * @param y      offset
     */
    public final void setShadow(@NonNull Paint paint, float radius, float x, float y) {
        // Half-transparent black shadow; each call also switches the view to a hardware layer with
        // this paint.
        paint.setShadowLayer(radius, x, y, Color.parseColor("#80000000"));
        setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until update has supplied a positive step count.
        if (stepCount <= 0) {
            return;
        }

        // The current box and pointer are drawn last so they cover the cells, separators and
        // count.
        drawTrackerBackground(canvas);
        drawCells(canvas);
        drawSeparators(canvas);
        drawStepCount(canvas);
        drawCurrentStep(canvas);
    }
}
