/*
 * Stand-in for gRPC's OutlierDetectionLoadBalancer.OutlierDetectionLoadBalancerConfig (grpc-util is not
 * in the build): ejection times in nanoseconds and the two ejection algorithms' settings, each absent
 * (null) when that algorithm is off.
 */
package app.balancer;

public final class OutlierConfig {
    public final Long baseEjectionTime;
    public final Long maxEjectionTime;
    public final Integer maxEjectionPercent;
    public final Ejection successRateEjection;
    public final Ejection failurePercentageEjection;

    public OutlierConfig(Long baseEjectionTime, Long maxEjectionTime, Integer maxEjectionPercent,
            Ejection successRateEjection, Ejection failurePercentageEjection) {
        this.baseEjectionTime = baseEjectionTime;
        this.maxEjectionTime = maxEjectionTime;
        this.maxEjectionPercent = maxEjectionPercent;
        this.successRateEjection = successRateEjection;
        this.failurePercentageEjection = failurePercentageEjection;
    }

    /** One algorithm's settings: threshold (stdev factor x1000, or failure percentage), enforcement %, hosts, volume. */
    public static final class Ejection {
        public final Integer threshold;
        public final Integer enforcementPercentage;
        public final Integer minimumHosts;
        public final Integer requestVolume;

        public Ejection(Integer threshold, Integer enforcementPercentage, Integer minimumHosts, Integer requestVolume) {
            this.threshold = threshold;
            this.enforcementPercentage = enforcementPercentage;
            this.minimumHosts = minimumHosts;
            this.requestVolume = requestVolume;
        }
    }
}
