/*
 * Follows one gallery photo through a chain of screens. The image picker leads to the profile
 * photo screen, then to the passport maker home, and after a size is chosen, to background
 * removal. Each screen is opened with the intent the previous one started, read from the
 * application shadow's started-activity queue. The photo uri from the picker is kept so the test
 * can check it reaches the removal screen unchanged with the chosen template.
 */
package ixvelio.app.remove.screen.profilephoto

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundActivity
import ixvelio.app.remove.screen.picker.DeviceMedia
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens
import testing.click
import testing.texts
import testing.waitUntil

/** The home tile's picked photo goes on through the passport maker: its sizes, then the background removal. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfilePhotoActivityTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun thePickedPhotoGoesThroughTheChosenSizeToBackgroundRemoval() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Exactly one photo is placed in the device media, which is why the gallery below waits
        // for a single child.
        DeviceMedia.install()
        DeviceMedia.putPhoto(app, "Camera", "face.png")
        // Granted before the picker opens, so it reads the gallery with both media permissions
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // With SHOULD_SEND_RESULT false, the test reads the picker's outcome as a started activity
        // rather than as a result.
        val picker = Screens.open(
            ImagePickerActivity::class.java,
            Intent(app, ImagePickerActivity::class.java).putExtra("FEATURE", "passport_maker").putExtra("SHOULD_SEND_RESULT", false),
        )
        waitUntil(picker) { picker.binding.galleryList.childCount == 1 }
        picker.binding.galleryList.getChildAt(0).performClick()
        waitUntil(picker) { picker.isFinishing }
        // nextStartedActivity removes the intent from the queue, so each later call returns the
        // next screen started.
        val profile = shadowOf(app).nextStartedActivity
        // Kept to compare with the data uri of the removal intent at the end.
        val photo = IntentCompat.getParcelableExtra(profile, "uri", Uri::class.java)

        val profileScreen = Screens.open(ProfilePhotoActivity::class.java, profile)
        // The profile screen finishes as soon as it is opened, having started the passport maker.
        assertEquals(true, profileScreen.isFinishing)
        val passport = shadowOf(app).nextStartedActivity
        assertEquals(PassportMakerHomeComposeActivity::class.java.name, passport.component?.className)

        val home = Screens.open(PassportMakerHomeComposeActivity::class.java, passport)
        waitUntil { "33 × 48 mm" in texts(home) }
        // Tapping the size label starts the removal screen for a result, so it is read from the
        // for-result queue.
        click(home, "33 × 48 mm")
        val removal = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(PassportMakerRemoveBackgroundActivity::class.java.name, removal.component?.className)
        assertEquals(photo, removal.data)
        // The "33 × 48 mm" label maps to a template of width 33 and height 48.
        assertEquals(PassportTemplate(33f, 48f), IntentCompat.getParcelableExtra(removal, "template", PassportTemplate::class.java))
    }
}
