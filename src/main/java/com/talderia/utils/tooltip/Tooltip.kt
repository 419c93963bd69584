/*
 * Shows a tooltip as an overlay that fills a target ViewGroup and holds a content view plus an
 * optional triangular tip. Builder collects the anchor, side, content, tip, animation and flags,
 * and show() adds the overlay hidden. After a post, once sizes are measured, place computes the
 * anchor's position relative to the overlay and moves the tip and content to the chosen side by
 * translation, clamping if asked. The overlay then becomes visible and animateIn runs. dismiss
 * removes the overlay, and animates content and tip out first when the animation asks for it.
 */
package com.talderia.utils.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A tooltip laid over [ViewGroup] next to an anchor view: the content view plus a triangular tip
 * pointing at the anchor. Built with [Builder]; [Builder.show] adds it to the target group.
 */
@SuppressLint("ViewConstructor")
class Tooltip private constructor(private val builder: Builder) : FrameLayout(builder.context) {

    /**
     * Side constants; place and TipView treat any other value as TOP.
     */
    companion object {
        const val LEFT = 0
        const val TOP = 1
        const val RIGHT = 2
        const val BOTTOM = 3

        private const val TAG = "Tooltip"
    }

    /**
     * The triangle between content and anchor, [width] by [height] pixels, filled with [color].
     */
    class Tip(val width: Int, val height: Int, val color: Int)

    class Builder(val context: Context) {
        internal var anchor: View? = null
        internal var position: Int = TOP
        internal var animation: TooltipAnimation? = null
        internal var autoAdjust: Boolean = false
        internal var content: View? = null
        internal var tip: Tip? = null
        internal var cancelable: Boolean = false
        internal var target: ViewGroup? = null
        internal var debug: Boolean = false

        fun anchor(view: View, position: Int): Builder = apply { anchor = view; this.position = position }

        fun animate(animation: TooltipAnimation): Builder = apply { this.animation = animation }

        /**
         * Keeps the tooltip inside the target group's bounds.
         */
        fun autoAdjust(autoAdjust: Boolean): Builder = apply { this.autoAdjust = autoAdjust }

        fun content(view: View): Builder = apply { content = view }

        fun withTip(tip: Tip): Builder = apply { this.tip = tip }

        /**
         * A tap anywhere then dismisses the tooltip.
         */
        fun cancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun into(viewGroup: ViewGroup): Builder = apply { target = viewGroup }

        /**
         * Logs the computed placement.
         */
        fun debug(debug: Boolean): Builder = apply { this.debug = debug }

        /**
         * The constructor throws IllegalArgumentException without content and show() throws it
         * without a target. A missing anchor throws only later, inside the posted placement.
         */
        fun show(): Tooltip = Tooltip(this).also { it.show() }
    }

    private val contentView: View = requireNotNull(builder.content) { "Tooltip needs content" }
    /**
     * Gets the side, so the triangle is drawn pointing towards the anchor.
     */
    private val tipView: TipView? = builder.tip?.let { TipView(context, it, builder.position) }

    init {
        // Sideways tips lie on their side: tip height across, tip width along the anchor.
        tipView?.let {
            val sideways = builder.position == LEFT || builder.position == RIGHT
            // The tip is added first, so the content draws over it where they overlap.
            addView(it, if (sideways) LayoutParams(it.tip.height, it.tip.width) else LayoutParams(it.tip.width, it.tip.height))
        }
        // Keeps the content's own layout params as FrameLayout params; with none, it wraps
        // content.
        addView(contentView, contentView.layoutParams?.let { LayoutParams(it) }
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        if (builder.cancelable) {
            // The listener is on the overlay, which fills the target, so any click that reaches it
            // dismisses.
            setOnClickListener { dismiss() }
        }
    }

    private fun show() {
        val target = requireNotNull(builder.target) { "Tooltip needs a target group" }
        // Filling the target makes overlay coordinates cover the target's area, and autoAdjust
        // clamps against this width and height.
        target.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // INVISIBLE still takes part in layout, so the content has real sizes when place runs, and
        // it never shows unplaced at the corner.
        visibility = INVISIBLE
        post {
            place()
            visibility = VISIBLE
            animateIn()
        }
    }

    /**
     * Removes the tooltip from its group, animated backwards when the animation asks for it.
     */
    fun dismiss() {
        val animation = builder.animation
        val parentGroup = parent as? ViewGroup ?: return
        // animateOut plays only for a real animation type; otherwise the overlay is removed at
        // once.
        if (animation != null && animation.animateOut && animation.type != TooltipAnimation.NONE) {
            targets().forEach { view ->
                view.animate().setDuration(animation.duration.toLong()).apply {
                    // SCALE skips alpha, FADE skips scale, and SCALE_AND_FADE animates both,
                    // mirroring animateIn.
                    if (animation.type != TooltipAnimation.SCALE) alpha(0f)
                    if (animation.type != TooltipAnimation.FADE) scaleX(0f).scaleY(0f)
                }.withEndAction { parentGroup.removeView(this) }.start()
            }
        } else {
            parentGroup.removeView(this)
        }
    }

    /**
     * Content first, then the tip when there is one.
     */
    private fun targets(): List<View> = listOfNotNull(contentView, tipView)

    private fun animateIn() {
        val animation = builder.animation ?: return
        if (animation.type == TooltipAnimation.NONE) return
        targets().forEach { view ->
            if (animation.type != TooltipAnimation.SCALE) view.alpha = 0f
            if (animation.type != TooltipAnimation.FADE) {
                view.scaleX = 0f
                view.scaleY = 0f
            }
            view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animation.duration.toLong()).start()
        }
    }

    /**
     * Puts the content on the chosen side of the anchor and the tip between them, in this
     * overlay's coordinates.
     */
    private fun place() {
        val anchor = requireNotNull(builder.anchor) { "Tooltip needs an anchor" }
        // Both positions are window coordinates, and subtracting gives the anchor relative to the
        // overlay. Example: overlay at (0,80) and anchor at (40,300) give anchorLeft 40 and
        // anchorTop 220.
        val own = IntArray(2).also { getLocationInWindow(it) }
        val at = IntArray(2).also { anchor.getLocationInWindow(it) }
        val anchorLeft = (at[0] - own[0]).toFloat()
        val anchorTop = (at[1] - own[1]).toFloat()
        val anchorCenterX = anchorLeft + anchor.width / 2f
        val anchorCenterY = anchorTop + anchor.height / 2f
        // Without a tip both sizes are 0, and the content touches the anchor directly.
        val tipW = builder.tip?.width ?: 0
        val tipH = builder.tip?.height ?: 0
        val w = contentView.width.toFloat()
        val h = contentView.height.toFloat()

        var x: Float
        var y: Float
        var tipX: Float
        var tipY: Float
        when (builder.position) {
            LEFT -> {
                // Sideways, the tip's height runs horizontally. Example: anchorLeft 200, tipH 10
                // and content width 120 give tipX 190 and x 70.
                tipX = anchorLeft - tipH; tipY = anchorCenterY - tipW / 2f
                x = tipX - w; y = anchorCenterY - h / 2f
            }
            RIGHT -> {
                tipX = anchorLeft + anchor.width; tipY = anchorCenterY - tipW / 2f
                x = tipX + tipH; y = anchorCenterY - h / 2f
            }
            BOTTOM -> {
                tipX = anchorCenterX - tipW / 2f; tipY = anchorTop + anchor.height
                x = anchorCenterX - w / 2f; y = tipY + tipH
            }
            else -> {
                // TOP and any unknown side: the tip sits above the anchor, and the content sits
                // above the tip.
                tipX = anchorCenterX - tipW / 2f; tipY = anchorTop - tipH
                x = anchorCenterX - w / 2f; y = tipY - h
            }
        }
        if (builder.autoAdjust) {
            // The upper bound is floored at 0, so content larger than the overlay is pinned at 0.
            // Only the content is clamped; the tip stays at the anchor.
            x = x.coerceIn(0f, (width - w).coerceAtLeast(0f))
            y = y.coerceIn(0f, (height - h).coerceAtLeast(0f))
        }
        contentView.translationX = x
        contentView.translationY = y
        tipView?.let {
            it.translationX = tipX
            it.translationY = tipY
            // The tip scales out of the anchor side.
            it.pivotX = if (builder.position == RIGHT) 0f else if (builder.position == LEFT) it.width.toFloat() else it.width / 2f
            it.pivotY = if (builder.position == BOTTOM) 0f else if (builder.position == TOP) it.height.toFloat() else it.height / 2f
        }
        if (builder.debug) {
            Log.d(TAG, "anchor=($anchorLeft,$anchorTop ${anchor.width}x${anchor.height}) content=($x,$y ${w}x$h) tip=($tipX,$tipY)")
        }
    }

    /**
     * Draws the triangle pointing from the content towards the anchor.
     */
    private class TipView(context: Context, val tip: Tip, private val position: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = tip.color }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val h = height.toFloat()
            // The path is reused between draws, so it is cleared each time.
            path.reset()
            when (position) {
                // The apex lies on the edge facing the anchor. For LEFT the content is left of the
                // anchor, so the apex is at the right middle.
                LEFT -> { path.moveTo(0f, 0f); path.lineTo(w, h / 2f); path.lineTo(0f, h) }
                RIGHT -> { path.moveTo(w, 0f); path.lineTo(0f, h / 2f); path.lineTo(w, h) }
                BOTTOM -> { path.moveTo(0f, h); path.lineTo(w / 2f, 0f); path.lineTo(w, h) }
                else -> { path.moveTo(0f, 0f); path.lineTo(w / 2f, h); path.lineTo(w, 0f) }
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
