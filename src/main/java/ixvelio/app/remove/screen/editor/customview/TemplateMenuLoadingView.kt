/*
 * Shows the template menu's loading and failure states: a shimmer placeholder while loading and a
 * retry row after a failed load. The three children are bound once in init. updateLoadingState
 * then sets both parts from its two flags, and a tap on the refresh button calls Callbacks.onRetry
 * if setCallbacks has been called.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bumptech.glide.d_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import ixvelio.app.remove.R
import viewbinding.TemplateMenuLoadingBinding

class TemplateMenuLoadingView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val binding: TemplateMenuLoadingBinding

    private var callbacks: Callbacks? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.template_menu_loading_view, this)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // A missing child throws with its resource name during construction.
        val loading = d_2.l(R.id.loading, this) as ShimmerFrameLayout?
            ?: throw missingView(R.id.loading)
        val refresh = d_2.l(R.id.refresh, this) as MaterialButton?
            ?: throw missingView(R.id.refresh)
        val retryLayout = d_2.l(R.id.retry_layout, this) as LinearLayout?
            ?: throw missingView(R.id.retry_layout)

        binding = TemplateMenuLoadingBinding(this, loading, refresh, retryLayout)
        refresh.setOnClickListener {
            callbacks?.onRetry()
        }
    }

    fun interface Callbacks {
        fun onRetry()
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    /**
     * Worked cases: (false, true) stops and hides the shimmer and shows the retry row; (true,
     * true) shows the shimmer and hides the retry row; (false, false) hides both.
     */
    fun updateLoadingState(loading: Boolean, error: Boolean) {
        val loadingLayout = binding.loading as ShimmerFrameLayout
        if (loading) {
            loadingLayout.visibility = View.VISIBLE
            // start the shimmer animation unless it is already running
            loadingLayout.startShimmer()
        } else {
            // Stopping before hiding leaves no animation running on a view that is gone.
            loadingLayout.stopShimmer()
            loadingLayout.visibility = View.GONE
        }

        // In the error case only the retry row shows. Error is ignored while loading is true.
        if (!loading && error) {
            (binding.retryLayout as LinearLayout).visibility = View.VISIBLE
            loadingLayout.visibility = View.GONE
            loadingLayout.stopShimmer()
        } else {
            (binding.retryLayout as LinearLayout).visibility = View.GONE
        }
    }
}
