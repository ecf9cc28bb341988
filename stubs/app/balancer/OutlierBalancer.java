/*
 * Stand-in for gRPC's OutlierDetectionLoadBalancer (grpc-util is not in the build): its address
 * trackers, its clock, and the time of the last detection run.
 */
package app.balancer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OutlierBalancer {
    public final Clock clock;
    public final TrackerMap trackers = new TrackerMap();
    public long detectionTime;

    public OutlierBalancer(Clock clock) {
        this.clock = clock;
    }

    /** The trackers whose last interval had at least volume calls. */
    public static List<AddressTracker> trackersWithVolume(TrackerMap trackerMap, Integer volume) {
        ArrayList<AddressTracker> result = new ArrayList<>();
        for (Object tracker : trackerMap.map.values()) {
            if (((AddressTracker) tracker).inactiveVolume() >= volume) {
                result.add((AddressTracker) tracker);
            }
        }
        return result;
    }

    /** A time source in nanoseconds. */
    public interface Clock {
        long now();
    }

    /** Trackers by address. */
    public static final class TrackerMap {
        public final HashMap<Object, AddressTracker> map = new HashMap<>();

        /** The percentage of tracked addresses now ejected. */
        public double ejectionPercent() {
            if (map.isEmpty()) {
                return 0;
            }
            int ejected = 0;
            for (AddressTracker tracker : map.values()) {
                if (tracker.isEjected()) {
                    ejected++;
                }
            }
            return ((double) ejected / map.size()) * 100;
        }
    }
}
