package app.editor2

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * A GPUImage filter of one adjust tool ([adjustId]) that keeps its [value], so that the editor can
 * set it from the adjust state and draw it without OpenGL (see FilterPixels).
 */
interface AdjustFilter {
    val adjustId: String
    val value: Float

    /** Sets the filter's value, in the units of its adjust item. */
    fun adjustTo(value: Float)
}

/** The adjust filter of the tool [id] set to [value]. */
internal fun createAdjustFilter(id: String, value: Float): GPUImageFilter = when (id) {
    "brightness" -> BrightnessAdjust(value)
    "contrast" -> ContrastAdjust(value)
    "saturation" -> SaturationAdjust(value)
    "exposure" -> ExposureAdjust(value)
    "warmth" -> WarmthAdjust(value)
    "sharpen" -> SharpenAdjust(value)
    else -> throw IllegalArgumentException("No adjust tool $id")
}

private class BrightnessAdjust(override var value: Float) : GPUImageBrightnessFilter(value), AdjustFilter {
    override val adjustId = "brightness"
    override fun adjustTo(value: Float) = setBrightness(value)
    override fun setBrightness(brightness: Float) {
        value = brightness
        super.setBrightness(brightness)
    }
}

private class ContrastAdjust(override var value: Float) : GPUImageContrastFilter(value), AdjustFilter {
    override val adjustId = "contrast"
    override fun adjustTo(value: Float) = setContrast(value)
    override fun setContrast(contrast: Float) {
        value = contrast
        super.setContrast(contrast)
    }
}

private class SaturationAdjust(override var value: Float) : GPUImageSaturationFilter(value), AdjustFilter {
    override val adjustId = "saturation"
    override fun adjustTo(value: Float) = setSaturation(value)
    override fun setSaturation(saturation: Float) {
        value = saturation
        super.setSaturation(saturation)
    }
}

private class ExposureAdjust(override var value: Float) : GPUImageExposureFilter(value), AdjustFilter {
    override val adjustId = "exposure"
    override fun adjustTo(value: Float) = setExposure(value)
    override fun setExposure(exposure: Float) {
        value = exposure
        super.setExposure(exposure)
    }
}

/** The warmth is the white balance's temperature in kelvin, with no tint. */
private class WarmthAdjust(override var value: Float) : GPUImageWhiteBalanceFilter(value, 0f), AdjustFilter {
    override val adjustId = "warmth"
    override fun adjustTo(value: Float) = setTemperature(value)
    override fun setTemperature(temperature: Float) {
        value = temperature
        super.setTemperature(temperature)
    }
}

private class SharpenAdjust(override var value: Float) : GPUImageSharpenFilter(value), AdjustFilter {
    override val adjustId = "sharpen"
    override fun adjustTo(value: Float) = setSharpness(value)
    override fun setSharpness(sharpness: Float) {
        value = sharpness
        super.setSharpness(sharpness)
    }
}
