/*
 * Builds a vertical strip of indicators from a RecyclerView's items and turns touches on the strip
 * into list scrolls and listener calls. setupWithRecyclerView stores the list and the lookup
 * functions. updateItemIndicators then finds the first adapter position of each distinct indicator
 * and filters the result, and bindItemIndicatorViews rebuilds the child views from it. While the
 * view is attached, an adapter observer posts a rebuild on every data change. onTouchEvent maps
 * the touch y to a child, and to a line inside a text child; selectItemIndicator then scrolls and
 * notifies, and it ignores repeats until the touch ends.
 */
package com.talderia.utils.fastscroll

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.FastScrollerIndicatorIconBinding
import com.talderia.databinding.FastScrollerIndicatorTextBinding

/**
 * A column of indicators (letters or icons) for the items of a RecyclerView; touching an
 * indicator scrolls the list to the first item that has it. Consecutive text indicators share
 * one TextView, one indicator per line.
 */
class FastScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Told which indicator was chosen, the y of its centre in this view, and the item it leads
     * to.
     */
    interface ItemIndicatorSelectedCallback {
        fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, indicatorCenterY: Int, itemPosition: Int)
    }

    /**
     * Every listener is called in list order for each new selection, after any default scroll.
     */
    val itemIndicatorSelectedCallbacks: MutableList<ItemIndicatorSelectedCallback> = ArrayList()

    /**
     * Told when a touch on the indicators starts (true) and ends (false).
     */
    var onItemIndicatorTouched: ((Boolean) -> Unit)? = null

    /**
     * Colour of the indicator under the finger.
     */
    var pressedTextColor: Int = Color.BLACK

    private var recyclerView: RecyclerView? = null
    private var getItemIndicator: ((Int) -> FastScrollItemIndicator?)? = null
    private var showIndicator: ((FastScrollItemIndicator, Int, Int) -> Boolean)? = null
    private var useDefaultScroller: Boolean = true
    /**
     * Pairs of each indicator and the first adapter position that has it, in adapter order. Both
     * the child views and selectItemIndicator read from this list.
     */
    private var itemIndicatorsWithPositions: List<Pair<FastScrollItemIndicator, Int>> = emptyList()
    /**
     * Position of the last selection in the current touch. It is reset to null on up or cancel, so
     * touching the same indicator again in a new gesture fires again.
     */
    private var lastSelectedPosition: Int? = null
    /**
     * The adapter the observer is registered on is kept on its own, so unregistering still reaches
     * it after the RecyclerView's adapter has been swapped.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Every kind of change posts a full rebuild for a later pass of the message loop; the changed
     * range is not used.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = postUpdateItemIndicators()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = postUpdateItemIndicators()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = postUpdateItemIndicators()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = postUpdateItemIndicators()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = postUpdateItemIndicators()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Takes the indicators from [recyclerView]'s items through [getItemIndicator] (null for items
     * without one); [showIndicator] may hide some (indicator, its index, count). With
     * [useDefaultScroller] a selection scrolls the list; otherwise only the callbacks run.
     */
    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> FastScrollItemIndicator?,
        showIndicator: ((FastScrollItemIndicator, Int, Int) -> Boolean)? = null,
        useDefaultScroller: Boolean = true
    ) {
        // Unregister from the old adapter before switching, or it would keep triggering rebuilds
        // of the new list's indicators.
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        observedAdapter = null
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        this.showIndicator = showIndicator
        this.useDefaultScroller = useDefaultScroller
        // Registers only while attached; otherwise onAttachedToWindow does it, and that pairs with
        // the unregister in onDetachedFromWindow.
        if (isAttachedToWindow) observeAdapter()
        updateItemIndicators()
    }

    private fun observeAdapter() {
        observedAdapter = recyclerView?.adapter
        observedAdapter?.registerAdapterDataObserver(adapterObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers with whatever adapter the list holds now, so an adapter set after setup is
        // picked up here.
        observeAdapter()
        updateItemIndicators()
    }

    override fun onDetachedFromWindow() {
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        observedAdapter = null
        super.onDetachedFromWindow()
    }

    private fun postUpdateItemIndicators() {
        post { updateItemIndicators() }
    }

    private fun updateItemIndicators() {
        // Without a list or adapter the count is 0, and the strip is rebuilt empty.
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        // Before setup there is no lookup function, so nothing is rebuilt.
        val indicatorOf = getItemIndicator ?: return
        // The insertion order keeps indicators in adapter order, and duplicates are found by the
        // indicators' equality. Example: indicators A, A, B, A at positions 0 to 3 give A→0 and
        // B→2.
        val firsts = LinkedHashMap<FastScrollItemIndicator, Int>()
        for (position in 0 until itemCount) {
            val indicator = indicatorOf(position) ?: continue
            if (indicator !in firsts) firsts[indicator] = position
        }
        val all = firsts.toList()
        // show gets each indicator's index in the unfiltered list and that list's size. When show
        // is null, all indicators are kept.
        itemIndicatorsWithPositions = showIndicator?.let { show ->
            all.filterIndexed { index, (indicator, _) -> show(indicator, index, all.size) }
        } ?: all
        bindItemIndicatorViews()
    }

    private fun bindItemIndicatorViews() {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Consecutive texts gather here, and an icon flushes them first to keep the order.
        // Example: A, B, icon, C gives a TextView "A\nB", an ImageView, then a TextView "C".
        val pendingTexts = ArrayList<String>()
        fun flushTexts() {
            if (pendingTexts.isEmpty()) return
            val textView = FastScrollerIndicatorTextBinding.inflate(inflater, this, false).root
            textView.text = pendingTexts.joinToString("\n")
            // One Text per line, rebuilt from the strings; onTouchEvent maps a line to an
            // indicator through this tag, and selection finds the stored pair by equality.
            textView.tag = pendingTexts.map { text -> FastScrollItemIndicator.Text(text) }
            addView(textView)
            pendingTexts.clear()
        }
        for ((indicator, _) in itemIndicatorsWithPositions) {
            when (indicator) {
                is FastScrollItemIndicator.Text -> pendingTexts += indicator.text
                is FastScrollItemIndicator.Icon -> {
                    flushTexts()
                    val imageView = FastScrollerIndicatorIconBinding.inflate(inflater, this, false).root
                    imageView.setImageResource(indicator.iconRes)
                    imageView.tag = indicator
                    addView(imageView)
                }
            }
        }
        // Flushes texts that come after the last icon.
        flushTexts()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        fun lastTouchDone() {
            onItemIndicatorTouched?.invoke(false)
            clearSelectedItemIndicator()
        }
        // Up or cancel ends the gesture: listeners get false, and the selection and highlights are
        // cleared.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            lastTouchDone()
            return false
        }
        val touchY = event.y.toInt()
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            // Touches that fall between children or outside all of them reach the final return
            // true without selecting.
            if (touchY < view.top || touchY >= view.bottom) continue
            when (view) {
                is ImageView -> {
                    val indicator = view.tag as FastScrollItemIndicator.Icon
                    selectItemIndicator(indicator, view.top + view.height / 2)
                }
                is TextView -> {
                    @Suppress("UNCHECKED_CAST")
                    val indicators = view.tag as List<FastScrollItemIndicator.Text>
                    // Before the text is laid out there are no lines, so the touch is consumed
                    // without a selection.
                    val layout = view.layout ?: return true
                    // The y is made relative to the text area and clamped to a valid line, so a
                    // touch below the last line selects the last indicator.
                    val line = layout.getLineForVertical(touchY - view.top - view.paddingTop)
                        .coerceIn(0, indicators.size - 1)
                    // Line midpoint in this view's coordinates. Example: child top 100, paddingTop
                    // 4, line top 20 and bottom 40 give 134.
                    val centerY = view.top + view.paddingTop +
                        (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
                    selectItemIndicator(indicators[line], centerY)
                    TextColorUtil.highlightAtIndex(view, line, pressedTextColor)
                }
            }
            // Reported on every event that lands on a child, not only the first.
            onItemIndicatorTouched?.invoke(true)
            return true
        }
        return true
    }

    private fun selectItemIndicator(indicator: FastScrollItemIndicator, indicatorCenterY: Int) {
        // An indicator missing from the current list is ignored.
        val position = itemIndicatorsWithPositions.firstOrNull { it.first == indicator }?.second ?: return
        // Moving within the same indicator does not scroll, vibrate or notify again.
        if (position == lastSelectedPosition) return
        lastSelectedPosition = position
        if (useDefaultScroller) {
            // Stops a running scroll first, so its motion does not carry the list past the target.
            recyclerView?.stopScroll()
            (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                ?: recyclerView?.scrollToPosition(position)
        }
        performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP)
        // Listeners run even when useDefaultScroller is false; they are then the only reaction.
        itemIndicatorSelectedCallbacks.forEach {
            it.onItemIndicatorSelected(indicator, indicatorCenterY, position)
        }
    }

    private fun clearSelectedItemIndicator() {
        lastSelectedPosition = null
        // Clears the pressed highlight on every text child.
        for (index in 0 until childCount) {
            (getChildAt(index) as? TextView)?.let { TextColorUtil.clearHighlight(it) }
        }
    }
}
