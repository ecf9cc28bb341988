package app.time;

import chrono.DurationFieldType;

import org.joda.time.field.FieldUtils;

/**
 * A Joda-Time DurationField whose subclasses add amounts to an instant: add(amount, instant) for
 * int amounts and multiply(instant, amount) for long ones, each amount counting units of
 * getUnitSize() milliseconds. Joda's own entry points hand on to them.
 */
public abstract class BaseDurationField extends org.joda.time.field.BaseDurationField {
    public final DurationFieldType type;

    protected BaseDurationField(DurationFieldType type) {
        super(type.type);
        this.type = type;
    }

    /** The instant moved on by addend units. */
    public abstract long add(int addend, long instant);

    /** The instant moved on by scalar units. */
    public abstract long multiply(long instant, long scalar);

    /** How many milliseconds one unit spans. */
    public abstract long getUnitSize();

    @Override
    public long getUnitMillis() {
        return getUnitSize();
    }

    @Override
    public long add(long instant, int value) {
        return add(value, instant);
    }

    @Override
    public long add(long instant, long value) {
        return multiply(instant, value);
    }

    @Override
    public long getValueAsLong(long duration, long instant) {
        return duration / getUnitSize();
    }

    @Override
    public long getMillis(int value, long instant) {
        return value * getUnitSize();
    }

    @Override
    public long getMillis(long value, long instant) {
        return FieldUtils.safeMultiply(value, getUnitSize());
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return FieldUtils.safeSubtract(minuendInstant, subtrahendInstant) / getUnitSize();
    }
}
