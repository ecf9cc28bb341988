/*
 * Renders the finished wizard image from the current state. It first bumps a persisted save
 * counter, then draws the base bitmap onto a new ARGB_8888 canvas of the same size. When a tint is
 * set, it paints a tint rectangle over the base. Last, it draws the downloaded sky, blended with
 * the overlay, on top. Missing inputs, a failed download or any exception give null.
 */
package ixvelio.app.remove.screen.skywizard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import hx.PreferenceHelper
import ixvelio.app.remove.IxveLioApplication
import app.core.AppContextHolder

class SkyWizardComposeTask(
    private val viewModel: SkyWizardViewModel
) {

    suspend fun run(): Bitmap? {
        val app = IxveLioApplication.instance
        // The counter is incremented and stored before any input is checked, so it grows even when
        // nothing ends up composed.
        val savedCount =
            PreferenceHelper.getInt(AppContextHolder.getContext(), "SAVED_SKY_WIZARD_IMAGE_COUNT") + 1
        PreferenceHelper.putInt(AppContextHolder.getContext(), "SAVED_SKY_WIZARD_IMAGE_COUNT", savedCount)

        val state = viewModel.state.value
        val background = state.photoBackground?.url ?: return null
        val base = state.baseBitmap ?: return null
        val overlay = state.overlayBitmap ?: return null
        val blend = state.blendAmount
        val tint = state.tintColor
        val tintOpacity = state.tintOpacity

        viewModel.updateProgress(null)

        // Any failure while downloading or composing yields no result
        return try {
            val skyBitmap = viewModel.appPreferences.downloadRawSkyBitmap(background)
                ?: return null

            val result =
                base.width.let { w -> base.height.let { h -> Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) } }

            val paint = Paint(
                Paint.ANTI_ALIAS_FLAG
            )
            val canvas = Canvas(result)

            canvas.drawBitmap(base, 0f, 0f, paint)

            if (tint != null) {
                paint.color = tint
                // tintOpacity is a percentage, for example 50 gives (255 * 0.5).toInt() = 127
                // alpha.
                paint.alpha = (255 * (tintOpacity / 100f)).toInt()
                paint.style = Paint.Style.FILL
                // OVERLAY mixes the tint with the base pixels already drawn instead of covering
                // them.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)

                canvas.drawRect(
                    0f, 0f,
                    result.width.toFloat(),
                    result.height.toFloat(),
                    paint
                )
            }

            val blended =

                with(viewModel) {
                    skyBitmap.blendOverlay(
                        overlay,
                        blend,
                        result.width,
                        result.height
                    )
                }

            // Drawn last with a null paint, so the blended sky sits above the base and tint, and
            // the tint's OVERLAY xfermode does not apply to it.
            canvas.drawBitmap(blended, 0f, 0f, null)

            result
        } catch (e: Exception) {
            null
        }
    }
}
