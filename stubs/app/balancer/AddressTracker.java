/*
 * Stand-in for gRPC's OutlierDetectionLoadBalancer.AddressTracker (grpc-util is not in the build): the
 * call counters of one address (calls are counted in the active counter, the detection reads the
 * inactive one) and its ejection state.
 */
package app.balancer;

import java.util.concurrent.atomic.AtomicLong;

public final class AddressTracker {
    public final OutlierConfig config;
    public CallCounter activeCounter = new CallCounter();
    public CallCounter inactiveCounter = new CallCounter();
    public int ejectionMultiplier;
    public long ejectedAt;
    private boolean ejected;

    public AddressTracker(OutlierConfig config) {
        this.config = config;
    }

    /** Calls counted in the last interval. */
    public long inactiveVolume() {
        return ((AtomicLong) inactiveCounter.successCount).get() + ((AtomicLong) inactiveCounter.failureCount).get();
    }

    public boolean isEjected() {
        return ejected;
    }

    /** Ejects the address at time (nanoseconds); each ejection lengthens the next. */
    public void eject(long time) {
        ejected = true;
        ejectedAt = time;
        ejectionMultiplier++;
    }

    public void uneject() {
        ejected = false;
    }

    /** Successful and failed calls. */
    public static final class CallCounter {
        public Object successCount = new AtomicLong();
        public Object failureCount = new AtomicLong();
    }
}
