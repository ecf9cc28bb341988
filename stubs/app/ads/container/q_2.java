/* Stand-in for the AdColony SDK's AdColonyZone (AdColony is not served): a zone by id. */
package app.ads.container;

public final class q_2 {
    public final String zoneId;

    public q_2(String zoneId) {
        this.zoneId = zoneId;
    }
}
