/* Stand-in for the InMobi mediation adapter's InMobiInitializer: the InMobi stand-in needs no account set-up, so it is ready at once. */
package adsupport;

public final class AdEventHandler {
    public void initialize(Runnable onReady) {
        onReady.run();
    }
}
