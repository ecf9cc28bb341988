package ixvelio.app.remove.passportmaker.screen.editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import ads.AdSession
import app.editor.BaseActivity
import click.setOnClick
import com.airbnb.epoxy.EpoxyRecyclerView
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.passportmaker.data.ClothItem
import ixvelio.app.remove.passportmaker.screen.editor.cloth.ClothController
import ixvelio.app.remove.passportmaker.screen.save.PassportPhotoSaver
import ixvelio.app.remove.passportmaker.screen.save.SaveResult
import ixvelio.app.remove.screen.base.DialogErrorState
import ixvelio.app.remove.screen.base.FinishErrorState
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lambdas.SwitchLambda
import logging.Logger
import org.koin.android.ext.android.get
import passportactions.PassportUnlockAction

/**
 * The passport maker's editor: the preview's photo ("KEY_SAVE_RESULT") with a piece of clothing from
 * the cloth list laid over it. A locked piece is offered for a rewarded ad (SwitchLambda 2: watched,
 * it is unlocked and put on; else a warning). Save writes the photo as shown and its print sheet,
 * and the saved-image dialog offers to share it.
 */
class PassportMakerEditorActivity : BaseActivity() {

    private val clothController = ClothController()
    private lateinit var photoResult: SaveResult
    private var photo: Bitmap? = null

    /** The piece of clothing on the photo; null for none. */
    private var cloth: ClothItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apphelpers.l_2.x(this, R.color.ink100, true)
        setContentView(R.layout.activity_passport_maker_editor)
        // The activity cannot start without the preview's photo; a missing one throws here.
        photoResult = IntentCompat.getParcelableExtra(intent, "KEY_SAVE_RESULT", SaveResult::class.java)!!
        val template = photoResult.template
        requireViewById<View>(R.id.photo_frame).updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "${template.width}:${template.height}"
        }
        // A premium user has every piece unlocked.
        clothController.items = ClothItem.ALL.map { if (PreferenceHelper.isPremium()) it.copy(locked = false) else it }
        clothController.callback = { _, _ -> onClothChosen(clothController.selectedItem) }
        requireViewById<EpoxyRecyclerView>(R.id.rv_cloth).setController(clothController)
        requireViewById<View>(R.id.btn_back).setOnClick { onBackPressedDispatcher.onBackPressed() }
        requireViewById<View>(R.id.btn_save).setOnClick { save() }
        requireViewById<View>(R.id.btn_watch_ad).setOnClick { watchAd() }
        loadPhoto()
    }

    private fun loadPhoto() {
        val uri = photoResult.variant1?.uri
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    uri?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
                } catch (e: IOException) {
                    Logger.tree.error(e)
                    null
                }
            }
            if (bitmap == null) {
                handleErrorState(FinishErrorState())
            } else {
                photo = bitmap
                requireViewById<ImageView>(R.id.iv_photo).setImageBitmap(bitmap)
            }
        }
    }

    /** Puts [item] on the photo (none for null or NONE); a locked one is offered for an ad instead. */
    private fun onClothChosen(item: ClothItem?) {
        val chosen = item?.takeIf { it != ClothItem.NONE }
        requireViewById<View>(R.id.layout_unlock).isVisible = chosen?.locked == true
        if (chosen?.locked == true) return
        cloth = chosen
        requireViewById<ImageView>(R.id.iv_cloth).setImageResource(chosen?.image ?: 0)
    }

    /** Shows a rewarded ad for the selected locked piece: watched to its end, the piece is unlocked and put on. */
    private fun watchAd() {
        val item = clothController.selectedItem?.takeIf { it.locked } ?: return
        val unlock: PassportUnlockAction = { unlock(item) }
        val onResult = SwitchLambda(2, unlock, this)
        get<AdSession>().showRewarded(this) { watched -> onResult(watched) }
    }

    private fun unlock(item: ClothItem) {
        val unlocked = item.copy(locked = false)
        clothController.items = clothController.items.map { if (it == item) unlocked else it }
        clothController.selectedItem = unlocked
        onClothChosen(unlocked)
    }

    /** Saves the photo with its clothing and a print sheet of it, then tells of it with the saved-image dialog. */
    private fun save() {
        val source = photo ?: return
        val item = cloth
        lifecycleScope.launch {
            val saved = try {
                withContext(Dispatchers.IO) {
                    val passport = dress(source, item)
                    val stamp = System.currentTimeMillis()
                    val photoSaved = PassportPhotoSaver.save(this@PassportMakerEditorActivity, passport, "passport_$stamp.jpg")
                    val sheet = PassportPhotoSaver.printSheet(passport)
                    val sheetSaved = PassportPhotoSaver.save(this@PassportMakerEditorActivity, sheet, "passport_print_$stamp.jpg")
                    SaveResult(photoSaved, photoResult.template, null, null, null, sheetSaved)
                }
            } catch (e: IOException) {
                Logger.tree.error(e)
                handleErrorState(DialogErrorState())
                return@launch
            }
            showSavedImageDialog(saved.variant1, { _, result -> sharePhoto(result) })
        }
    }

    /** [photo] with the picture of [item] drawn over the whole of it. */
    private fun dress(photo: Bitmap, item: ClothItem?): Bitmap {
        val dressed = photo.copy(Bitmap.Config.ARGB_8888, true)
        val art = item?.let { AppCompatResources.getDrawable(this, it.image) } ?: return dressed
        art.setBounds(0, 0, dressed.width, dressed.height)
        art.draw(Canvas(dressed))
        return dressed
    }

    /** Offers the saved photo to the apps that take an image. */
    private fun sharePhoto(saved: SaveImageResult?) {
        val uri = saved?.savedUri ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, null))
    }
}
