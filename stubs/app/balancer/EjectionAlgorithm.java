/*
 * Stand-in for gRPC's outlier ejection algorithms (SuccessRateOutlierEjectionAlgorithm, kind 1, and
 * FailurePercentageOutlierEjectionAlgorithm, kind 0; grpc-util is not in the build).
 */
package app.balancer;

public final class EjectionAlgorithm {
    public final OutlierConfig config;
    public final int kind;

    public EjectionAlgorithm(OutlierConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
