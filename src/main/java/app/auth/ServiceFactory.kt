/*
 * Acts as a zero-argument provider whose fixed index selects what invoke creates or does. Many
 * indices construct a new controller or holder object, some return a plain value, and several run
 * a side effect such as setting a preference flag and then yield Unit. Indices 6 and 28 throw
 * IllegalStateException instead of returning, and any index outside 0 to 28 falls through to a new
 * RatioEpoxyController.
 */
package app.auth

import android.os.Build
import com.bumptech.glide.f_2
import com.facebook.internal.CallbackManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import editing.EditorSession
import home.ServiceHomeHolder
import platform.AppContextWrapper
import hx.PreferenceHelper
import shared.SharedState
import skin.AiSkinController
import skin.AiSkinStyleController
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.screen.aiart.AiArtStyleEpoxyController
import ixvelio.app.remove.screen.aihair.AiHairStyleEpoxyController
import ixvelio.app.remove.screen.editor.addtext.FontEpoxyController
import ixvelio.app.remove.screen.editor.addtext.input.TextColorEpoxyController
import ixvelio.app.remove.screen.photocollage.bottommenu.background.ImageBgEpoxyController
import ixvelio.app.remove.screen.photocollage.bottommenu.layout.PhotoCollageLayoutEpoxyController
import ixvelio.app.remove.screen.photocollage.bottommenu.layout.PhotoCollageRatioEpoxyController
import ixvelio.app.remove.screen.removebg.crop.RatioEpoxyController
import ixvelio.app.remove.snapbg.screen.home.view.HomeCutoutEpoxyController

internal class ServiceFactory(
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> CallbackManagerImpl()
            1 -> {
                // Uses the Firebase app named sign_in_firebase, the same one the sign-in flow
                // resolves, and returns the unbuilt OAuthProvider builder for apple.com requesting
                // the email and name scopes.
                val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
                OAuthProvider.newBuilder("apple.com", firebaseAuth)
                    .setScopes(arrayListOf("email", "name"))
            }

            2 -> 3
            3 -> Unit
            4 -> Unit
            5 -> {
                // Sets the IS_PHOTO_COLLAGE_EDIT_FRAME_GUIDE preference to true; repeated calls
                // rewrite the same value.
                PreferenceHelper.putBoolean(
                    IxveLioApplication.getInstance(),
                    "IS_PHOTO_COLLAGE_EDIT_FRAME_GUIDE",
                    true
                )
                Unit
            }

            6 -> throw IllegalStateException("AdmobAdsManager is not provided")
            7 -> HomeCutoutEpoxyController()
            8 -> AppContextWrapper(IxveLioApplication.getInstance())
            9 -> SharedState()
            10 -> EditorSession()
            11 -> f_2.z()
            12 -> AiSkinStyleController()
            13 -> AiSkinController()
            14 -> ServiceHomeHolder()
            15 -> {
                // Sets SHOWN_REMOVAL_TUTORIAL to true, then yields Unit like the other
                // side-effect-only indices.
                PreferenceHelper.putBoolean(IxveLioApplication.getInstance(), "SHOWN_REMOVAL_TUTORIAL", true)
                Unit
            }

            // True on every API level except 24 and 25, where this yields false.
            16 -> !listOf(25, 24).contains(Build.VERSION.SDK_INT)
            17 -> Unit
            18 -> EditorSession()
            19 -> Unit
            20 -> AiArtStyleEpoxyController()
            21 -> AiHairStyleEpoxyController()
            22 -> Unit
            23 -> FontEpoxyController()
            24 -> TextColorEpoxyController(true)
            25 -> ImageBgEpoxyController()
            26 -> PhotoCollageRatioEpoxyController()
            27 -> PhotoCollageLayoutEpoxyController()
            28 -> throw IllegalStateException("MediaPermissionChecker is not provided")
            else -> RatioEpoxyController()
        }
    }
}
