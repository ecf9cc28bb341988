package ixvelio.app.remove.screen.editor.adjustment

import app.auth.EventLambda
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import kotlin.math.roundToInt

/**
 * The adjust menu: one button per adjust tool and a slider for the chosen tool's value. A drag
 * that ends reports the tool to the listener, which reads the whole state with getAdjustState().
 */
class AdjustMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val buttons = LinearLayout(context)
    val slider = SeekBar(context)
    private var items: List<AdjustItem> = emptyList()
    private val values = LinkedHashMap<String, Float>()
    private var selected: AdjustItem? = null
    var listener: AdjustListener? = null
        private set

    init {
        orientation = VERTICAL
        slider.max = STEPS
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(HorizontalScrollView(context).apply { addView(buttons) })
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val item = selected ?: return
                adjust(item.id, item.min + (item.max - item.min) * seekBar.progress / STEPS)
            }
        })
    }

    fun setAdjustListener(listener: AdjustListener?) {
        this.listener = listener
    }

    /** Shows [items], the first one chosen, and reports them loaded. */
    fun setAdjustTools(items: List<AdjustItem>) {
        this.items = items
        buttons.removeAllViews()
        items.forEach { item ->
            buttons.addView(TextView(context).apply {
                setText(item.nameRes)
                tag = item.id
                gravity = Gravity.CENTER
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener { EventLambda(this@AdjustMenuView, 25).invoke(item) }
            })
        }
        items.firstOrNull()?.let { select(it) }
        listener?.onItemsLoaded(items)
    }

    /** Sets the tool [id] to [value] (what a slider drag does when it ends) and reports it. */
    fun adjust(id: String, value: Float) {
        val item = items.firstOrNull { it.id == id } ?: return
        values[id] = value.coerceIn(item.min, item.max)
        select(item)
        listener?.onAdjustChanged(item)
    }

    /** The adjustments set in the menu: each tool's value where it differs from its default. */
    fun getAdjustState(): AdjustState =
        AdjustState(STATE_ID, items.mapNotNull { item -> values[item.id]?.takeIf { it != item.default }?.let { item.id to it } }.toMap())

    /** Shows the values of [state] (the defaults where it has none), as after an undo. */
    fun setAdjustState(state: AdjustState?) {
        values.clear()
        state?.values?.let { values.putAll(it) }
        selected?.let { showValue(it) }
    }

    private fun select(item: AdjustItem) {
        selectItem(item)
        listener?.onAdjustItem(item)
    }

    /** Marks [item] as the chosen tool and shows its value. */
    fun selectItem(item: AdjustItem) {
        selected = item
        for (i in 0 until buttons.childCount) {
            val button = buttons.getChildAt(i) as TextView
            button.setTextColor(if (button.tag == item.id) Color.parseColor("#FF3D6DF2") else Color.parseColor("#FF1E2A4A"))
        }
        showValue(item)
    }

    private fun showValue(item: AdjustItem) {
        val value = values[item.id] ?: item.default
        slider.progress = ((value - item.min) / (item.max - item.min) * STEPS).roundToInt()
    }

    private companion object {
        const val STEPS = 100
        const val STATE_ID = "adjust"
    }
}
