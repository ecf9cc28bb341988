package ads

import com.google.android.gms.ads.AdListener

/** The banner's ad listener: kind 0 calls [onEvent] once the banner has loaded. */
class BannerAdListener(private val onEvent: () -> Unit, private val kind: Int) : AdListener() {
    override fun onAdLoaded() {
        if (kind == 0) onEvent()
    }
}
