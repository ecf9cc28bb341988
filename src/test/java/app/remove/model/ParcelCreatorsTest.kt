/*
 * Sends app types through Android parcels and checks that each reads back equal. throughExtras
 * puts a value in a Bundle, writes the bundle to a Parcel, rewinds and reads it back with the
 * test's class loader, as an intent's extras travel. The Template, the stock photo result,
 * SaveImageResult and RemovedImageData go that way. The category, the picker config and the
 * passport save result are written straight to a parcel and read back by a ParcelableFactory, each
 * built with the number paired with its type here.
 */
package app.remove.model

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import asset.AssetType
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.save.SaveResult
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import ixvelio.app.remove.snapbg.data.editor.stock.SearchPhotoResult
import ixvelio.app.remove.snapbg.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.snapbg.data.editor.stock.Urls
import ixvelio.app.remove.snapbg.data.editor.stock.User
import ixvelio.app.remove.snapbg.data.template.AspectRatio
import ixvelio.app.remove.snapbg.data.template.Attributes
import ixvelio.app.remove.snapbg.data.template.Background
import ixvelio.app.remove.snapbg.data.template.Center
import ixvelio.app.remove.snapbg.data.template.Concept
import ixvelio.app.remove.snapbg.data.template.Effect
import ixvelio.app.remove.snapbg.data.template.Font
import ixvelio.app.remove.snapbg.data.template.Image
import ixvelio.app.remove.snapbg.data.template.Position
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.data.template.Text
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppReset

/**
 * Each parcel creator (ModelCreator, android.support.v4.media.ParcelableFactory) reads back what its
 * types write, as Android does when they travel in an intent's extras.
 */
@RunWith(RobolectricTestRunner::class)
class ParcelCreatorsTest {
    @get:Rule
    val reset = AppReset()

    /** The value as it comes out of extras that went through a parcel. */
    private fun <T : Parcelable> throughExtras(value: T): T? {
        // Taken from the pool, so it is recycled in finally even if a read throws.
        val parcel = Parcel.obtain()
        try {
            // Writing the bundle into the parcel forces the value to be flattened. Inside an
            // unparcelled Bundle, putParcelable only holds the object reference.
            parcel.writeBundle(Bundle().apply { putParcelable("data", value) })
            // Rewinds to the start; otherwise readBundle would read from the end of the written
            // data.
            parcel.setDataPosition(0)
            // Gives the bundle a class loader that can find the app's parcelable classes when it
            // unparcels the value.
            val bundle = parcel.readBundle(javaClass.classLoader)!!
            // The untyped getParcelable is deprecated in favour of the overload that takes a
            // class.
            @Suppress("DEPRECATION")
            return bundle.getParcelable("data")
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun modelCreatorReadsBackTemplatesAndStockPhotos() {
        // Fills nested types with non-default values, null fields and a map holding a null value,
        // so each of them has to survive the trip.
        val template = Template(
            modifyTime = "2024-05-01", thumbnailUrl = "https://cdn/t.png", isPremium = true, format = "png",
            aspectRatio = AspectRatio(1080, 1920),
            background = Background(type = "image", image = Image("bg", null, 1.5f, 2f), color = "#ffffff"),
            concepts = listOf(
                Concept(
                    type = "text", text = Text(1f, Font("Roboto", null), "#000000", kern = 0.2f, bubbleTag = false),
                    position = Position(1f, Center(0.5f, 0.25f), 90f, flipX = true),
                    effects = listOf(Effect("shadow", Attributes(angle = 45f, seed = 7))),
                ),
            ),
            modifiedEpoc = 1714521600L,
            versions = listOf(mapOf("android" to "3", "ios" to null)),
        )
        // Passes only if equals sees the read value as equal to the written one, so a field read
        // in a different order than it was written shows up here.
        assertEquals(template, throughExtras(template))

        val photos = SearchPhotoResult(
            listOf(StockPhotoItem("p1", width = 640, height = 480, urls = Urls(full = "f", thumb = "t"), likes = 3, likedByUser = false, user = User("Ann")))
        )
        assertEquals(photos, throughExtras(photos))

        // The null second argument checks that a null field comes back as null.
        val saved = SaveImageResult(Uri.parse("file:///saved.png"), null)
        assertEquals(saved, throughExtras(saved))
    }

    @Test
    fun parcelableFactoryReadsBackTheAppTypesItBuilds() {
        // The two boxes have different coordinates, so swapped fields would not compare equal.
        val removed = RemovedImageData(
            Uri.parse("content://photos/1"), Uri.parse("file:///mask.png"), objecturi = Uri.parse("file:///cut.png"),
            label = "cat", originBox = Rect(0, 0, 2000, 2000), objectBox = Rect(10, 20, 810, 420),
        )
        assertEquals(removed, throughExtras(removed))

        // Two templates with different fields set check that the list is read back item by item,
        // in order.
        val category = SnapBGHomeTemplateCategory(
            id = "white", titleName = "White", section = "template_white",
            items = listOf(Template(thumbnailUrl = "a"), Template(isFree = true)), ratio = 0.75f,
        )
        val parcel = Parcel.obtain()
        // Written directly instead of through extras, so that reading it back goes through the
        // factory and not through the type's own creator.
        category.writeToParcel(parcel, 0)
        // Rewinds before reading, as in throughExtras.
        parcel.setDataPosition(0)
        assertEquals(category, android.support.v4.media.ParcelableFactory(22).createFromParcel(parcel))
        parcel.recycle()

        // Uses the first AssetType constant rather than naming one, together with a Multiple
        // selection and two flags.
        val config = AssetPickerConfig("remove_bg", AssetType.values().first(), SelectionType.Multiple(1, 4), true, false)
        val configParcel = Parcel.obtain()
        config.writeToParcel(configParcel, 0)
        configParcel.setDataPosition(0)
        assertEquals(config, android.support.v4.media.ParcelableFactory(20).createFromParcel(configParcel))
        configParcel.recycle()

        // The four trailing nulls check that the optional parts read back as null.
        val result = SaveResult(SaveImageResult(Uri.parse("file:///a.png"), null), PassportTemplate(35f, 45f), null, null, null, null)
        val resultParcel = Parcel.obtain()
        result.writeToParcel(resultParcel, 0)
        resultParcel.setDataPosition(0)
        assertEquals(result, android.support.v4.media.ParcelableFactory(-1).createFromParcel(resultParcel))
        resultParcel.recycle()
    }
}
