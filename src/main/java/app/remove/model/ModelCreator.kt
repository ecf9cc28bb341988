/*
 * Rebuilds many app and Media3 parcelable types from a Parcel through one Parcelable.Creator. The
 * kind, fixed at construction, picks which type createFromParcel reads and which array type
 * newArray allocates. Each branch reads its fields in exactly the order the writer put them, so a
 * wrong order or a wrong kind shifts every later read. Optional values start with an int flag,
 * where nonzero means a value follows. Nested app types are read through their own CREATOR on the
 * same stream, and the Media3 kinds hand the whole read to the library's CREATOR.
 */
package app.remove.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.XmpData
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.flac.VorbisComment
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import java.util.ArrayList
import java.util.LinkedHashMap
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.snapbg.data.editor.stock.SearchPhotoResult
import ixvelio.app.remove.snapbg.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.snapbg.data.editor.stock.Urls
import ixvelio.app.remove.snapbg.data.editor.stock.User
import ixvelio.app.remove.snapbg.data.template.AspectRatio
import ixvelio.app.remove.snapbg.data.template.Attributes
import ixvelio.app.remove.snapbg.data.template.Background
import ixvelio.app.remove.snapbg.data.template.BoundingBox
import ixvelio.app.remove.snapbg.data.template.Center
import ixvelio.app.remove.snapbg.data.template.Concept
import ixvelio.app.remove.snapbg.data.template.Effect
import ixvelio.app.remove.snapbg.data.template.Font
import ixvelio.app.remove.snapbg.data.template.Image
import ixvelio.app.remove.snapbg.data.template.Position
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.data.template.Text

// One creator shared by many parcelable types; kind selects which type is read and allocated.
class ModelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Kotlin evaluates named arguments in the order they are written at the call, not in the
     * constructor's declared order, so the written order in each branch is the order on the wire.
     * A nullable Boolean costs one or two ints: the ints 1, 0 give false and 1, 5 give true, while
     * a lone 0 gives null and consumes only the flag.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            // Both Uris are read with SaveImageResult's class loader, and either one may come back
            // null.
            0 -> SaveImageResult(
                uri = parcel.readParcelable<Uri?>(SaveImageResult::class.java.classLoader),
                contentUri = parcel.readParcelable<Uri?>(SaveImageResult::class.java.classLoader)
            )
            // This list has no presence flag. An element count comes first, then that many
            // StockPhotoItem records back to back, so a count of 3 consumes three whole items. A
            // negative count throws when the list is allocated.
            1 -> SearchPhotoResult(List<StockPhotoItem>(parcel.readInt()) { StockPhotoItem.CREATOR.createFromParcel(parcel) })
            // The arguments here are positional, so they follow StockPhotoItem's declared
            // parameter order. That order is eight strings with two raw ints in the fifth and
            // sixth places, then four flag-guarded values: a Urls, an Int, a Boolean and a User.
            2 -> StockPhotoItem(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) Urls.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null
            )
            // Six strings with no flags; readString itself carries null, so any of them may be
            // null.
            3 -> Urls(full = parcel.readString(), regular = parcel.readString(), raw = parcel.readString(), small = parcel.readString(), small_s3 = parcel.readString(), thumb = parcel.readString())
            4 -> User(name = parcel.readString())
            5 -> {
                // The url string comes before the int in the stream, but AppInfoTable takes the
                // int first, so the string is read into a local beforehand. A null here makes the
                // !! throw NullPointerException.
                val url = parcel.readString()!!
                AppInfoTable(parcel.readInt(), url)
            }
            // Two raw ints with no flags, so neither dimension can be null.
            6 -> AspectRatio(width = parcel.readInt(), height = parcel.readInt())
            // Only type has no flag. Every other field reads a flag int and, if it is nonzero, the
            // value, so a fully empty Attributes still consumes six flag ints plus the string.
            7 -> Attributes(
                angle = if (parcel.readInt() != 0) parcel.readFloat() else null,
                type = parcel.readString(),
                seed = if (parcel.readInt() != 0) parcel.readInt() else null,
                x = if (parcel.readInt() != 0) parcel.readFloat() else null,
                y = if (parcel.readInt() != 0) parcel.readFloat() else null,
                scale = if (parcel.readInt() != 0) parcel.readFloat() else null,
                weight = if (parcel.readInt() != 0) parcel.readFloat() else null
            )
            // Image and Position are nested records behind flags, read in between four plain
            // strings.
            8 -> Background(
                type = parcel.readString(),
                image = if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
                text = parcel.readString(),
                position = if (parcel.readInt() != 0) Position.CREATOR.createFromParcel(parcel) else null,
                color = parcel.readString(),
                editType = parcel.readString()
            )
            // All four floats are optional, so a box with only x set reads the sequence 1, x, 0,
            // 0, 0.
            9 -> BoundingBox(
                x = if (parcel.readInt() != 0) parcel.readFloat() else null,
                y = if (parcel.readInt() != 0) parcel.readFloat() else null,
                width = if (parcel.readInt() != 0) parcel.readFloat() else null,
                height = if (parcel.readInt() != 0) parcel.readFloat() else null
            )
            // Two raw floats with no flags, so a Center always consumes exactly two floats.
            10 -> Center(x = parcel.readFloat(), y = parcel.readFloat())
            // Position has no flag and is always read. Effects is a flagged list whose count
            // follows the flag, so a missing list costs one int and a present empty list costs two
            // (1, 0).
            11 -> Concept(
                type = parcel.readString(),
                image = if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
                text = if (parcel.readInt() != 0) Text.CREATOR.createFromParcel(parcel) else null,
                variation = parcel.readString(),
                isPincer = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                position = Position.CREATOR.createFromParcel(parcel),
                isLocked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                depthAtBottom = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                effects = if (parcel.readInt() != 0) List<Effect>(parcel.readInt()) { Effect.CREATOR.createFromParcel(parcel) } else null,
                isFakeBubble = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                isOldData = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parentContourId = parcel.readString()
            )
            // Attributes is nested behind a flag after the type string.
            12 -> Effect(
                type = parcel.readString(),
                attributes = if (parcel.readInt() != 0) Attributes.CREATOR.createFromParcel(parcel) else null
            )
            13 -> Font(postcriptName = parcel.readString(), url = parcel.readString())
            // The scaleX and scaleY values are raw floats and so are never null.
            14 -> Image(type = parcel.readString(), text = parcel.readString(), scaleX = parcel.readFloat(), scaleY = parcel.readFloat())
            // The center record sits between depth and angle in the stream. The two flip booleans
            // use the flag-then-value pair.
            15 -> Position(
                depth = parcel.readFloat(), center = Center.CREATOR.createFromParcel(parcel),
                angle = parcel.readFloat(),
                flipX = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                flipY = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
            // The constructor reads the leading fields, and copy then reads three more strings, so
            // backgroundMaskUrl, id and thumbnail always come last in the stream. A null id
            // becomes an empty string through orEmpty. Concepts, like the list in kind 1, has a
            // count but no presence flag.
            16 -> Template(
                modifyTime = parcel.readString(), thumbnailUrl = parcel.readString(), creator = parcel.readString(),
                isPremium = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                locations = parcel.readString(), format = parcel.readString(),
                isFree = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                aspectRatio = AspectRatio.CREATOR.createFromParcel(parcel),
                background = if (parcel.readInt() != 0) Background.CREATOR.createFromParcel(parcel) else null,
                concepts = List<Concept>(parcel.readInt()) { Concept.CREATOR.createFromParcel(parcel) },
                modifiedEpoc = if (parcel.readInt() != 0) parcel.readLong() else null,
                versions = if (parcel.readInt() != 0) {
                    // Versions is a list of maps: a count, then for each map a size followed by
                    // that many key and value string pairs. For a count of 1 and a size of 2, the
                    // reads are 1, 2, k1, v1, k2, v2.
                    val count = parcel.readInt()
                    ArrayList<Map<String?, String?>>(count).apply {
                        repeat(count) {
                            val size = parcel.readInt()
                            // LinkedHashMap keeps the pairs in stream order. A repeated key keeps
                            // the position of its first insert, and its later value replaces the
                            // earlier one.
                            val associativeMap = LinkedHashMap<String?, String?>(size)
                            // The key is read before the value because the index expression on the
                            // left is evaluated first.
                            repeat(size) { associativeMap[parcel.readString()] = parcel.readString() }
                            add(associativeMap)
                        }
                    }
                } else null
            ).copy(backgroundMaskUrl = parcel.readString(), id = parcel.readString().orEmpty(), thumbnail = parcel.readString())
            // Scale is a float with no flag and is read first. The five flagged values each cost
            // one int when they are absent.
            17 -> Text(
                scale = parcel.readFloat(),
                font = if (parcel.readInt() != 0) Font.CREATOR.createFromParcel(parcel) else null,
                color = parcel.readString(),
                kern = if (parcel.readInt() != 0) parcel.readFloat() else null,
                content = parcel.readString(), textAlignment = parcel.readString(),
                minPixelSize = if (parcel.readInt() != 0) parcel.readFloat() else null,
                maxPixelSize = if (parcel.readInt() != 0) parcel.readFloat() else null,
                bubbleTag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                category = parcel.readString()
            )
            // These Media3 metadata types read their own fields through their own CREATORs (their Parcel
            // constructors are not public). Kind 19 (Media3 CreationTime, not in Media3 1.4) and kind 27
            // (paging-compose's private PagingPlaceholderKey) can't be built outside their libraries.
            18 -> EventMessage.CREATOR.createFromParcel(parcel)
            20 -> MdtaMetadataEntry.CREATOR.createFromParcel(parcel)
            21 -> Mp4LocationData.CREATOR.createFromParcel(parcel)
            22 -> XmpData.CREATOR.createFromParcel(parcel)
            23 -> PictureFrame.CREATOR.createFromParcel(parcel)
            24 -> VorbisComment.CREATOR.createFromParcel(parcel)
            25 -> IcyHeaders.CREATOR.createFromParcel(parcel)
            26 -> IcyInfo.CREATOR.createFromParcel(parcel)
            // Any kind other than 0 to 28 (and 19, 27), negative ones included, falls through to BinaryFrame.
            28 -> ApicFrame.CREATOR.createFromParcel(parcel)
            else -> BinaryFrame.CREATOR.createFromParcel(parcel)
        }
    }

    /**
     * Returns an array of nulls of the requested size. For every kind, its element class matches
     * the object createFromParcel builds, so 19, 27 and all unmatched kinds give BinaryFrame
     * arrays.
     */
    override fun newArray(size: Int): Array<out Any?> {
        // These branches must stay in line with createFromParcel, because storing a created object
        // into an array of a different element class throws ArrayStoreException.
        return when (kind) {
            0 -> arrayOfNulls<SaveImageResult>(size)
            1 -> arrayOfNulls<SearchPhotoResult>(size)
            2 -> arrayOfNulls<StockPhotoItem>(size)
            3 -> arrayOfNulls<Urls>(size)
            4 -> arrayOfNulls<User>(size)
            5 -> arrayOfNulls<AppInfoTable>(size)
            6 -> arrayOfNulls<AspectRatio>(size)
            7 -> arrayOfNulls<Attributes>(size)
            8 -> arrayOfNulls<Background>(size)
            9 -> arrayOfNulls<BoundingBox>(size)
            10 -> arrayOfNulls<Center>(size)
            11 -> arrayOfNulls<Concept>(size)
            12 -> arrayOfNulls<Effect>(size)
            13 -> arrayOfNulls<Font>(size)
            14 -> arrayOfNulls<Image>(size)
            15 -> arrayOfNulls<Position>(size)
            16 -> arrayOfNulls<Template>(size)
            17 -> arrayOfNulls<Text>(size)
            18 -> arrayOfNulls<EventMessage>(size)
            20 -> arrayOfNulls<MdtaMetadataEntry>(size)
            21 -> arrayOfNulls<Mp4LocationData>(size)
            22 -> arrayOfNulls<XmpData>(size)
            23 -> arrayOfNulls<PictureFrame>(size)
            24 -> arrayOfNulls<VorbisComment>(size)
            25 -> arrayOfNulls<IcyHeaders>(size)
            26 -> arrayOfNulls<IcyInfo>(size)
            28 -> arrayOfNulls<ApicFrame>(size)
            else -> arrayOfNulls<BinaryFrame>(size)
        }
    }
}
