/*
 * Precise duration field whose unit is the fixed length unitSize. add and multiply scale their
 * amount by unitSize and merge the result into the instant through FieldUtils.combine. Two fields
 * are equal only when they share the same type object and unitSize.
 */
package app.time;

import app.constants.AdEventNames;

import chrono.DurationFieldType;

import helpers.FieldUtils;

public final class ScaledDurationField extends BaseDurationField {
    public final long unitSize;

    public ScaledDurationField(final DurationFieldType type, final long unitSize) {

        super(type);
        this.unitSize = unitSize;
    }

    @Override
    public final long add(final int addend, final long instant) {

        // The int addend is widened to long before multiplying; for example, 3 units of 60000 give
        // 180000.
        return FieldUtils.combine(instant, addend * unitSize);
    }

    @Override
    public final long multiply(final long instant, long scalar) {

        final var unitSize = this.unitSize;
        if(unitSize != 1L) {
            // A scalar of 1 yields unitSize directly, and a unitSize of 1 leaves scalar as it is;
            // both skip the multiplication.
            if(scalar == 1L) {
                scalar = unitSize;
            } else {
                var product = 0L;
                if(scalar != 0L && unitSize != 0L) {
                    product = scalar * unitSize;
                    // The division test catches most wrapped products. For scalar Long.MIN_VALUE
                    // and unitSize -1, though, the product wraps to Long.MIN_VALUE, and dividing
                    // by -1 gives Long.MIN_VALUE again, so that case is tested explicitly.
                    if(product / unitSize != scalar || scalar == Long.MIN_VALUE && unitSize == -1L || unitSize == Long.MIN_VALUE && scalar == -1L) {
                        throw new ArithmeticException(androidx.activity.b_2.q(AdEventNames.multiplyOverflowPrefix, scalar, " * ").append(unitSize)
                                .toString());
                    }
                }

                scalar = product;
            }
        }

        return FieldUtils.combine(instant, scalar);
    }

    @Override
    public final long getUnitSize() {

        return this.unitSize;
    }

    @Override
    public final boolean isPrecise() {

        return true;
    }

    @Override
    public final boolean equals(final Object other) {

        if(this == other) {
            return true;
        } else if(!(other instanceof ScaledDurationField)) {
            return false;
        } else {
            final var otherField = (ScaledDurationField) other;
            return this.type == otherField.type && this.unitSize == otherField.unitSize;
        }
    }

    @Override
    public final int hashCode() {

        final var unitSize = this.unitSize;
        // Folds the 64-bit unitSize into an int the way Long.hashCode does, then adds a single bit
        // chosen by the type's index.
        return (int) (unitSize ^ unitSize >>> 32) + (1 << this.type.index);
    }
}
