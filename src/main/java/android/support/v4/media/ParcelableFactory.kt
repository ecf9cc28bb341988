package android.support.v4.media

import android.content.Intent
import android.content.IntentSender
import android.graphics.Rect
import android.media.MediaDescription
import android.net.Uri
import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.StreamKey
import androidx.versionedparcelable.ParcelImpl

import com.google.android.material.badge.BadgeState
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray

import asset.AssetType

import java.util.Locale


import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.save.SaveResult
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.snapbg.data.SnapBGHomeConfig
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import ixvelio.app.remove.snapbg.data.SnapBGResizeCustomSize
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.home.SnapBGRemoveBackgroundItem
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData

// Creator shared by several Parcelable types; [type] selects which one is built.
class ParcelableFactory(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch reads fields in exactly the order the matching writer wrote them. A missing or
     * extra read shifts every later field of this object, and of anything after it in the same
     * parcel. Any type outside 0..27 (and 5-10, 18), negatives included, falls through to
     * SaveResult.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            0 -> MediaBrowserCompat.MediaItem(parcel)
            1 -> MediaDescription.CREATOR.createFromParcel(parcel)?.let { description ->
                val mediaId = b_2.g(description)
                val title = b_2.i(description)
                val subtitle = b_2.h(description)
                val descriptionText = b_2.c(description)
                val iconBitmap = b_2.e(description)
                val iconUri = b_2.f(description)
                var extras = b_2.d(description)
                if (extras != null) {
                    // The loader must be set before the bundle is unparcelled, or Parcelable
                    // values inside extras can't be resolved.
                    extras.setClassLoader(android.support.v4.media.session.b_2::class.java.classLoader)
                    try {
                        // Calling isEmpty() forces the bundle to unparcel now. A bundle holding a
                        // class that can't be loaded is then dropped to null instead of failing
                        // later when the extras are read.
                        extras.isEmpty()
                    } catch (e: BadParcelableException) {
                        extras = null
                    }
                }
                // The media URI may be carried inside the extras bundle
                val extrasMediaUri = if (extras != null) {
                    extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                } else null
                if (extrasMediaUri != null) {
                    // If the only keys are the media URI and the null-bundle flag, there were no
                    // other extras, so null is restored.
                    if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        && extras.size() == 2
                    ) {
                        extras = null
                    } else {
                        // Otherwise both marker keys are stripped, so the caller sees only its own
                        // extras.
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                    }
                }
                // The URI carried in extras takes precedence, and the description's own media URI
                // is used only when extras carried none.
                val mediaUri = extrasMediaUri ?: description.mediaUri
                val compat = MediaDescriptionCompat(
                    mediaId, title, subtitle, descriptionText,
                    iconBitmap, iconUri, extras, mediaUri
                )
                compat
            }
            2 -> MediaMetadataCompat(parcel)
            // Rating style is read first, then its float value.
            3 -> RatingCompat(parcel.readInt(), parcel.readFloat())
            4 -> SnapBGRemoveBackgroundItem(
                parcel.readParcelable<Uri>(SnapBGRemoveBackgroundItem::class.java.classLoader),
                parcel.readParcelable<Uri>(SnapBGRemoveBackgroundItem::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    // This list follows a presence int, where 0 means null. It is then a count and
                    // that many ints, so 1,2,7,9 yields [7,9].
                    val count = parcel.readInt()
                    val result = mutableListOf<Int>()
                    for (i in 0 until count) {
                        result.add(parcel.readInt())
                    }
                    result
                } else null,
                parcel.readString()
            )
            // Kinds 5-9 (Facebook's AuthenticationToken, its claims and header, GraphRequest's
            // ParcelableResourceWithMimeType, Profile), 10 (Flexbox's LayoutParams) and 18 (Firebase
            // Performance's Counter) are types of libraries the app does not link here (Facebook
            // login is a stand-in); those libraries bring their own CREATORs.
            11 -> {
                // The size comes first, then a key array and a value array that must each hold
                // exactly size elements. With a size of 0 the array stays empty, and a negative
                // size throws when the arrays are allocated.
                val size = parcel.readInt()
                val sba = ParcelableSparseBooleanArray(size)
                val keys = IntArray(size)
                val values = BooleanArray(size)
                parcel.readIntArray(keys)
                parcel.readBooleanArray(values)
                for (i in 0 until size) {
                    // Duplicate keys keep the later value.
                    sba.put(keys[i], values[i])
                }
                sba
            }

            12 -> {
                val size = parcel.readInt()
                val sia = ParcelableSparseIntArray(size)
                val keys = IntArray(size)
                val values = IntArray(size)
                parcel.readIntArray(keys)
                parcel.readIntArray(values)
                for (i in 0 until size) {
                    sia.put(keys[i], values[i])
                }
                sia
            }

            // A null binder leaves the callback null; within the same process the local
            // IResultReceiver is used directly, otherwise the remote binder is wrapped in a proxy.
            13 -> ResultReceiver.CREATOR.createFromParcel(parcel)

            14 -> RemovedImageData(
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader)!!,
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader)!!,
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader),
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader),
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable<Rect>(RemovedImageData::class.java.classLoader),
                parcel.readParcelable<Rect>(RemovedImageData::class.java.classLoader)
            )

            15 -> ActivityResult.CREATOR.createFromParcel(parcel)
            // The intent sender, the fill-in intent, then the flags mask and values.
            16 -> IntentSenderRequest.CREATOR.createFromParcel(parcel)

            // BadgeState.State reads its own (private) fields, null serialized values staying null.
            17 -> BadgeState.State.CREATOR.createFromParcel(parcel)

            19 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            20 -> AssetPickerConfig(
                parcel.readString()!!,
                AssetType.valueOf(parcel.readString()!!),
                parcel.readParcelable<SelectionType>(AssetPickerConfig::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            21 -> SnapBGHomeConfig(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            )

            22 -> SnapBGHomeTemplateCategory(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Templates are read inline, one after another, via Template.CREATOR. Count
                    // templates are read, and a count of 0 gives an empty list rather than null.
                    val count = parcel.readInt()
                    val list = arrayListOf<Template>()
                    for (i in 0 until count) {
                        list.add(Template.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null
            )

            // Two ints and then a long, in this order.
            23 -> SnapBGResizeCustomSize(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )

            24 -> DrmInitData.CREATOR.createFromParcel(parcel)
            25 -> Metadata.CREATOR.createFromParcel(parcel)
            26 -> StreamKey.CREATOR.createFromParcel(parcel)
            27 -> TextStyleBuilder(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            else -> SaveResult(
                if (parcel.readInt() == 0) null else SaveImageResult.CREATOR.createFromParcel(parcel),
                PassportTemplate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SaveImageResult.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SaveImageResult.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SaveImageResult.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SaveImageResult.CREATOR.createFromParcel(parcel)
            )
        }
    }

    /**
     * Each array's element type matches the class createFromParcel builds for the same type, with
     * any other value again mapping to SaveResult.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size) as Array<Any?>
            1 -> arrayOfNulls<MediaDescriptionCompat>(size) as Array<Any?>
            2 -> arrayOfNulls<MediaMetadataCompat>(size) as Array<Any?>
            3 -> arrayOfNulls<RatingCompat>(size) as Array<Any?>
            4 -> arrayOfNulls<SnapBGRemoveBackgroundItem>(size) as Array<Any?>
            11 -> arrayOfNulls<ParcelableSparseBooleanArray>(size) as Array<Any?>
            12 -> arrayOfNulls<ParcelableSparseIntArray>(size) as Array<Any?>
            13 -> arrayOfNulls<ResultReceiver>(size) as Array<Any?>
            14 -> arrayOfNulls<RemovedImageData>(size) as Array<Any?>
            15 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
            16 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            17 -> arrayOfNulls<BadgeState.State>(size) as Array<Any?>
            19 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            20 -> arrayOfNulls<AssetPickerConfig>(size) as Array<Any?>
            21 -> arrayOfNulls<SnapBGHomeConfig>(size) as Array<Any?>
            22 -> arrayOfNulls<SnapBGHomeTemplateCategory>(size) as Array<Any?>
            23 -> arrayOfNulls<SnapBGResizeCustomSize>(size) as Array<Any?>
            24 -> arrayOfNulls<DrmInitData>(size) as Array<Any?>
            25 -> arrayOfNulls<Metadata>(size) as Array<Any?>
            26 -> arrayOfNulls<StreamKey>(size) as Array<Any?>
            27 -> arrayOfNulls<TextStyleBuilder>(size) as Array<Any?>
            else -> arrayOfNulls<SaveResult>(size) as Array<Any?>
        }
    }
}
