/* Stand-in for the InMobi mediation adapter's InMobiInterstitialWrapper (com.google.ads.mediation:inmobi is not served): holds the SDK's ad. */
package adloading;

public final class AdHolder {
    public final Object ad;

    public AdHolder(Object ad) {
        this.ad = ad;
    }
}
