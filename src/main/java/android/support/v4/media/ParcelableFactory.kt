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

import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.GraphRequest
import com.facebook.Profile
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.badge.BadgeState
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.google.firebase.perf.metrics.Counter

import asset.AssetType

import java.util.Locale

import resultcallback.IResultCallback
import resultcallback.ResultCallbackProxy
import resultcallback.ResultCallbackStub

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
     * parcel. Any type outside 0..27, negatives included, falls through to SaveResult.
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
                val mediaUri = extrasMediaUri ?: c_2.a(description)
                val compat = MediaDescriptionCompat(
                    mediaId, title, subtitle, descriptionText,
                    iconBitmap, iconUri, extras, mediaUri
                )
                // Keeps the framework MediaDescription this compat object was built from.
                compat.i = description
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
            5 -> AuthenticationToken(parcel)
            6 -> AuthenticationTokenClaims(parcel)
            7 -> AuthenticationTokenHeader(parcel)
            8 -> GraphRequest.ParcelableResourceWithMimeType<Parcelable>(parcel)
            9 -> Profile(parcel)
            10 -> {
                // The reads below overwrite each of these initial values.
                val lp = FlexboxLayout.LayoutParams(0, 0)
                lp.a = 1
                lp.b = 0f
                lp.c = 1f
                lp.d = -1
                lp.e = -1f
                lp.f = -1
                lp.g = -1
                lp.h = 16777215
                lp.i = 16777215
                lp.a = parcel.readInt()
                lp.b = parcel.readFloat()
                lp.c = parcel.readFloat()
                lp.d = parcel.readInt()
                lp.e = parcel.readFloat()
                lp.f = parcel.readInt()
                lp.g = parcel.readInt()
                lp.h = parcel.readInt()
                lp.i = parcel.readInt()
                // A nonzero byte is true.
                lp.j = parcel.readByte().toInt() != 0
                lp.bottomMargin = parcel.readInt()
                lp.leftMargin = parcel.readInt()
                lp.rightMargin = parcel.readInt()
                lp.topMargin = parcel.readInt()
                lp.height = parcel.readInt()
                lp.width = parcel.readInt()
                lp
            }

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

            13 -> {
                val receiver = ResultReceiver()
                // A null binder leaves the callback null.
                val binder = parcel.readStrongBinder()
                ResultCallbackStub.state
                var callback: IResultCallback? = null
                if (binder != null) {
                    // Within the same process the local IResultCallback is used directly.
                    // Otherwise the remote binder is wrapped in a proxy.
                    val local = binder.queryLocalInterface(IResultCallback.DESCRIPTOR)
                    if (local is IResultCallback) {
                        callback = local
                    } else {
                        val proxy = ResultCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                receiver.a = callback
                receiver
            }

            14 -> RemovedImageData(
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader),
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader),
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader),
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader),
                parcel.readParcelable<Uri>(RemovedImageData::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable<Rect>(RemovedImageData::class.java.classLoader),
                parcel.readParcelable<Rect>(RemovedImageData::class.java.classLoader)
            )

            15 -> ActivityResult(parcel)
            16 -> IntentSenderRequest(
                parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                parcel.readParcelable<Intent>(Intent::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt()
            )

            17 -> {
                // These defaults are all replaced by the reads below. That includes q, which
                // becomes null if null was written.
                val state = BadgeState.State(0)
                state.i = 255
                state.j = -2
                state.k = -2
                state.q = true
                state.a = parcel.readInt()
                // A null serialized value stays null. A value of any other type throws
                // ClassCastException.
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.h = parcel.readSerializable() as Int?
                state.i = parcel.readInt()
                state.j = parcel.readInt()
                state.k = parcel.readInt()
                state.m = parcel.readString()
                state.n = parcel.readInt()
                state.p = parcel.readSerializable() as Int?
                state.r = parcel.readSerializable() as Int?
                state.s = parcel.readSerializable() as Int?
                state.t = parcel.readSerializable() as Int?
                state.u = parcel.readSerializable() as Int?
                state.v = parcel.readSerializable() as Int?
                state.w = parcel.readSerializable() as Int?
                state.q = parcel.readSerializable() as Boolean?
                state.l = parcel.readSerializable() as Locale?
                state
            }

            18 -> Counter(parcel)
            19 -> ParcelImpl(parcel)
            20 -> AssetPickerConfig(
                parcel.readString(),
                AssetType.valueOf(parcel.readString()!!),
                parcel.readParcelable<SelectionType>(AssetPickerConfig::class.java.classLoader),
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

            24 -> DrmInitData(parcel)
            25 -> Metadata(parcel)
            26 -> StreamKey(parcel)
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
            5 -> arrayOfNulls<AuthenticationToken>(size) as Array<Any?>
            6 -> arrayOfNulls<AuthenticationTokenClaims>(size) as Array<Any?>
            7 -> arrayOfNulls<AuthenticationTokenHeader>(size) as Array<Any?>
            8 -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<*>>(size) as Array<Any?>
            9 -> arrayOfNulls<Profile>(size) as Array<Any?>
            10 -> arrayOfNulls<FlexboxLayout.LayoutParams>(size) as Array<Any?>
            11 -> arrayOfNulls<ParcelableSparseBooleanArray>(size) as Array<Any?>
            12 -> arrayOfNulls<ParcelableSparseIntArray>(size) as Array<Any?>
            13 -> arrayOfNulls<ResultReceiver>(size) as Array<Any?>
            14 -> arrayOfNulls<RemovedImageData>(size) as Array<Any?>
            15 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
            16 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            17 -> arrayOfNulls<BadgeState.State>(size) as Array<Any?>
            18 -> arrayOfNulls<Counter>(size) as Array<Any?>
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
