/*
 * Joda-Time's DurationFieldType under the name its callers use (chrono.DurationFieldType),
 * with the standard types' ordinal as index (eras 1 ... millis 12), which Joda keeps private. It
 * carries the real Joda type, so fields built on it are Joda DurationFields.
 */
package chrono;

/**
 * Unlike Joda's abstract DurationFieldType, this final wrapper has no getField or isSupported, so
 * callers must go through type for them.
 */
public final class DurationFieldType {
    public static final DurationFieldType ERAS = new DurationFieldType(org.joda.time.DurationFieldType.eras(), 1);
    public static final DurationFieldType CENTURIES = new DurationFieldType(org.joda.time.DurationFieldType.centuries(), 2);
    public static final DurationFieldType WEEKYEARS = new DurationFieldType(org.joda.time.DurationFieldType.weekyears(), 3);
    public static final DurationFieldType YEARS = new DurationFieldType(org.joda.time.DurationFieldType.years(), 4);
    public static final DurationFieldType MONTHS = new DurationFieldType(org.joda.time.DurationFieldType.months(), 5);
    public static final DurationFieldType WEEKS = new DurationFieldType(org.joda.time.DurationFieldType.weeks(), 6);
    public static final DurationFieldType DAYS = new DurationFieldType(org.joda.time.DurationFieldType.days(), 7);
    public static final DurationFieldType HALFDAYS = new DurationFieldType(org.joda.time.DurationFieldType.halfdays(), 8);
    public static final DurationFieldType HOURS = new DurationFieldType(org.joda.time.DurationFieldType.hours(), 9);
    public static final DurationFieldType MINUTES = new DurationFieldType(org.joda.time.DurationFieldType.minutes(), 10);
    public static final DurationFieldType SECONDS = new DurationFieldType(org.joda.time.DurationFieldType.seconds(), 11);
    public static final DurationFieldType MILLIS = new DurationFieldType(org.joda.time.DurationFieldType.millis(), 12);

    public final org.joda.time.DurationFieldType type;
    public final int index;

    /**
     * The constructor is private, so only these twelve constants exist, whereas Joda's protected
     * constructor lets subclasses add types.
     */
    private DurationFieldType(org.joda.time.DurationFieldType type, int index) {
        this.type = type;
        this.index = index;
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
