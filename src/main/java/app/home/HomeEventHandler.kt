/*
 * Routes one untyped callback value to the home navigator by a kind code fixed at construction.
 * Kinds 0 and 1 read it as a banner string, 2 and 3 as a permission result, and every other kind
 * as a SnapService whose service is opened.
 */
package app.home

import asset.AssetType
import picker.AssetPickerIntents
import app.remove.model.SnapService
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType

class HomeEventHandler(
  private val navigator: HomeNavigator,
  private val kind: Int
) : (Any?) -> Unit {
  /**
   * The value's runtime type must match the cast for the chosen kind, or a ClassCastException is
   * thrown.
   */
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> navigator.onTopBannerClick(value as String)
      1 -> navigator.onTopBannerClick(value as String)
      // A false result does nothing.
      2 -> if (value as Boolean) navigator.activity.onPermissionGranted()
      3 -> {
        // When granted, opens the asset picker for photos tagged photo_collage with
        // SelectionType.Multiple(2, 9).
        if ((value as Boolean)) {
          navigator.activity.startActivity(
            AssetPickerIntents.newIntent(
              navigator.activity,
              AssetPickerConfig("photo_collage", AssetType.PHOTO, SelectionType.Multiple(2, 9), true, false),
              null
            )
          )
        }
      }
      4 -> navigator.onServiceClick((value as SnapService).service)
      5 -> navigator.onServiceClick((value as SnapService).service)
      6 -> navigator.onServiceClick((value as SnapService).service)
      7 -> navigator.onServiceClick((value as SnapService).service)
      8 -> navigator.onServiceClick((value as SnapService).service)
      9 -> navigator.onServiceClick((value as SnapService).service)
      else -> navigator.onServiceClick((value as SnapService).service)
    }
  }
}
