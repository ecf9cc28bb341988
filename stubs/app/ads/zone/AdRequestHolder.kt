/*
 * Stand-in for the AdColony mediation adapter's rewarded-ad renderer (AdColonyRewardedRenderer; AdColony
 * is not served): one pending rewarded-ad request with its load callback and settings.
 */
package app.ads.zone

import android.os.Bundle
import com.google.android.gms.ads.mediation.MediationAdLoadCallback

/** A rewarded-ad request of the mediation SDK. */
class AdRequestHolder(
    @JvmField val callback: MediationAdLoadCallback<Any?, Any?>,
    @JvmField val config: Bundle,
)
