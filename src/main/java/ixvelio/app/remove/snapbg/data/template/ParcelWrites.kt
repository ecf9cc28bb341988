package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable

/*
 * How the template models write a nullable value, as ModelCreator reads it back: 0 alone for null,
 * else 1 and then the value (a Boolean as 0 or 1, a Parcelable written in place).
 */

internal fun Parcel.writeOptionalInt(value: Int?) {
    if (value == null) writeInt(0) else { writeInt(1); writeInt(value) }
}

internal fun Parcel.writeOptionalFloat(value: Float?) {
    if (value == null) writeInt(0) else { writeInt(1); writeFloat(value) }
}

internal fun Parcel.writeOptionalLong(value: Long?) {
    if (value == null) writeInt(0) else { writeInt(1); writeLong(value) }
}

internal fun Parcel.writeOptionalBoolean(value: Boolean?) {
    if (value == null) writeInt(0) else { writeInt(1); writeInt(if (value) 1 else 0) }
}

internal fun Parcel.writeOptional(value: Parcelable?, flags: Int) {
    if (value == null) writeInt(0) else { writeInt(1); value.writeToParcel(this, flags) }
}
