/*
 * Builds one value per call, chosen by the integer kind given at construction: preference helpers,
 * list and editor controllers, preset text styles, colour palettes, category lists, a fixed
 * number, or an application provider. Kinds 1, 6 and 22 each try a stored or remote source first
 * and fall back to data bundled with the app. Kind 14 logs an analytics event and returns Unit,
 * and kinds 26 and 27 always throw. Nothing is cached in this class, so every invoke runs its
 * branch again and builds a new object each time.
 */
package ixvelio.app.remove.screen.skywizard

import android.graphics.Color
import android.os.Bundle

import com.mbridge.msdk.foundation.same.report.tracking.grBPMGdLYk
import com.mbridge.msdk.video.dynview.a.CBn.LesfNWvxbH

import util.RemoteJsonConfig

import hx.PreferenceHelper

import config.AppConfig
import config.CollectionCategoryTypeToken
import config.GraphicCategoryTypeToken

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.customview.ColorEpoxyController
import ixvelio.app.remove.snapbg.data.backgroundgeneration.BackgroundGenerationStyleResponse
import ixvelio.app.remove.snapbg.data.editor.ImageGraphicCategory
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextAllStyleController
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextController
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.collection.CollectionCategoryEpoxyController
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.collection.CollectionEpoxyController
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic.GraphicCategoryEpoxyController
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic.GraphicEpoxyController
import ixvelio.app.remove.snapbg.screen.editor.resize.ResizeController
import ixvelio.app.remove.snapbg.screen.home.list.TemplateCategoryController
import ixvelio.app.remove.snapbg.screen.home.list.TemplateController

import text.labels.CategoryNames

import app.util.ResourceUtils

import app.core.AppContextHolder

import app.tracking.AnalyticsProvider

import provider.ApplicationProvider

class ProvisionSupplier(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Only exact values 0 through 27 match a branch. Any other value, including a negative
        // one, falls to the else branch at the end.
        return when (kind) {
            // The helper comes from PreferenceHelper.create(); kind 12 builds one through
            // PreferenceHelper.of instead.
            0 -> PreferenceHelper.create()
            1 -> {
                // A stored response with styles wins; otherwise the bundled raw JSON is parsed.
                val cached = RemoteJsonConfig.read(
                    BackgroundGenerationStyleResponse::class.java,
                    "KEY_BACKGROUND_GENERATION_STYLES"
                )
                // Both a null read and a stored response whose styles list is null or empty go to
                // the bundled file. For example, a stored response with an empty styles list is
                // ignored and the raw resource is parsed instead.
                if (cached != null && !cached.styles.isNullOrEmpty()) {
                    // The check above guarantees a non-empty list here, so the stored styles are
                    // returned as they are.
                    cached.styles ?: emptyList()
                } else {
                    // Resources come from the application held by AppContextHolder, so this branch
                    // does not need an Activity.
                    val resources = AppContextHolder.application().resources
                    // The raw resource is read as text and then handed to the parser on the next
                    // line.
                    val json = ResourceUtils.readRaw(resources, R.raw.background_generation_styles)
                    val response: BackgroundGenerationStyleResponse =
                        AppConfig.jsonParser.parse(BackgroundGenerationStyleResponse::class.java, json)
                    // If the bundled file has no styles, the result is an empty list rather than
                    // null.
                    response.styles ?: emptyList()
                }
            }

            // Returns a new ResizeController on each call. Kind 8 returns the same type.
            2 -> ResizeController()
            // Sixteen preset text styles are returned as a List in the order written. Each entry
            // takes an id, a display label, a size, a text colour, a font resource, an optional
            // textStyle and a background colour. Each Color.parseColor call parses its string when
            // invoke runs, and it throws IllegalArgumentException if a string is malformed. The
            // mansalva label holds a line break, so its text has two lines, and only all_caps
            // passes isAllCaps = true.
            3 -> arrayOf(
                TextItem(
                    "base", "Base", 20.0f, Color.BLACK,
                    fontRes = R.font.inter_medium, backgroundColor = Color.WHITE
                ),
                TextItem(
                    "headline", "Headline", 20.0f, Color.parseColor("#4014EF"),
                    fontRes = R.font.oswald_medium, textStyle = 1, backgroundColor = Color.WHITE
                ),
                TextItem(
                    "all_caps", "ALL CAPS", 14.0f, Color.BLACK,
                    fontRes = R.font.plusjakartasans_semi_bold, textStyle = 1,
                    backgroundColor = Color.parseColor("#EEEEEE"), isAllCaps = true
                ),
                TextItem(
                    "sleek", "Sleek", 22.0f, Color.WHITE,
                    fontRes = R.font.plusjakartasans_semi_bold, textStyle = 1,
                    backgroundColor = Color.parseColor("#6DAE43")
                ),
                TextItem(
                    "line", "Line", 20.0f, Color.parseColor("#8204FF"),
                    fontRes = R.font.bungeeoutline_regular, textStyle = 0,
                    backgroundColor = Color.parseColor("#FEE4FF")
                ),
                TextItem(
                    "bungee_shade", "3D", 24.0f, Color.parseColor("#46FFD3"),
                    fontRes = R.font.bungeeshade_regular, textStyle = 0, backgroundColor = Color.BLACK
                ),
                TextItem(
                    "cherry_bomb", "Bubbies", 18.0f, Color.WHITE,
                    fontRes = R.font.cherrybombone_regular, textStyle = 0,
                    backgroundColor = Color.parseColor("#FF59BD")
                ),
                TextItem(
                    "iceiel_albra", "Fashion", 18.0f, Color.WHITE,
                    fontRes = R.font.icielalbra_lightitalic, textStyle = 0,
                    backgroundColor = Color.parseColor("#96533E")
                ),
                TextItem(
                    "foldit_variablefont", "Sharpen", 28.0f, Color.parseColor("#0047FF"),
                    fontRes = R.font.foldit_variablefont_wght, textStyle = 0,
                    backgroundColor = Color.parseColor("#E1EDFF")
                ),
                TextItem(
                    "copwriter", "copywriter", 10.0f, Color.BLACK,
                    fontRes = R.font.robotomono_regular, textStyle = 1, backgroundColor = Color.WHITE
                ),
                TextItem(
                    "greate_vibe", "Gentles", 22.0f, Color.parseColor("#FD5674"),
                    fontRes = R.font.greatvibes_regular, textStyle = 0,
                    backgroundColor = Color.parseColor("#FFF1ED")
                ),
                TextItem(
                    "electrolize", "Futuristic", 16.0f, Color.BLACK,
                    fontRes = R.font.electrolize_regular, textStyle = 0,
                    backgroundColor = Color.parseColor("#FFF736")
                ),
                TextItem(
                    "neon", "Neon", 22.0f, Color.parseColor("#9CFF6D"),
                    fontRes = R.font.neonderthaw_regular, textStyle = 0,
                    backgroundColor = Color.parseColor("#052C0E")
                ),
                TextItem(
                    "mansalva", "Hand\nwriting", 16.0f, Color.BLACK,
                    fontRes = R.font.mansalva_regular, textStyle = 0,
                    backgroundColor = Color.parseColor("#FEFBE8")
                ),
                TextItem(
                    "graviti", "Graffiti", 20.0f, Color.parseColor("#FF4003"),
                    fontRes = R.font.sedgwickave_regular, textStyle = 0, backgroundColor = Color.WHITE
                ),
                TextItem(
                    "robot", "Robot", 22.0f, Color.WHITE,
                    fontRes = R.font.vt323_regular, textStyle = 0,
                    backgroundColor = Color.parseColor("#8370FA")
                ),
            ).toList()

            // Returns a new AddTextController on each call.
            4 -> AddTextController()
            // Returns a new AddTextAllStyleController on each call.
            5 -> AddTextAllStyleController()
            6 -> {
                // apply runs the loading below on the new controller and returns the controller
                // itself, not the list.
                GraphicCategoryEpoxyController().apply {
                    // The type token supplies the full generic type List<ImageGraphicCategory>,
                    // which a class literal cannot express because of erasure.
                    val type = GraphicCategoryTypeToken().type
                    // Three cases reach the catch block and its bundled list: fromJson throws,
                    // fromJson returns null so that !! throws NullPointerException, or the list is
                    // empty so that error throws IllegalStateException. For example, a remote
                    // value of "[]" parses to an empty list, takeIf yields null, error throws, and
                    // the seven bundled categories are used.
                    val data: List<ImageGraphicCategory> = try {
                        // The remote value is read from Firebase Remote Config under the
                        // insert-layer category key every time this kind is invoked.
                        AppConfig.jsonParser.fromJson<List<ImageGraphicCategory>>(
                            FirebaseRemoteConfig.getInstance().getString("KEY_SNAP_BG_EDITOR_INSERT_LAYER_CATEGORY"),
                            type
                        )!!.takeIf { it.isNotEmpty() } ?: error("Empty Template")
                    } catch (e: Exception) {
                        // Bundled categories when the remote list is missing, broken or empty
                        arrayOf(
                            ImageGraphicCategory(
                                "sharps", "graphics/sharps/sharp_geometric_08.png", "Sharps", 768, 768
                            ),
                            ImageGraphicCategory("tags", "graphics/tags/new_tag_01.png", "Tags", 768, 768),
                            ImageGraphicCategory(
                                "stickers", "graphics/stickers/sticker_retro_15.png", CategoryNames.label, 768, 768
                            ),
                            ImageGraphicCategory(
                                "3d_objects", "graphics/3d_objects/3D_object_14.png", "3D objects", 768, 768
                            ),
                            ImageGraphicCategory(
                                "accessories", "graphics/accessories/accessories_09.png", "Accessories", 768, 752
                            ),
                            ImageGraphicCategory("emojis", "graphics/emojis/emoji_10.png", "Emojis", 768, 768),
                            ImageGraphicCategory("arrows", "graphics/arrows/arrow_16.png", "Arrows", 768, 768),
                        ).toList()
                    }
                    // setItems runs once, with either the remote list or the bundled one, so the
                    // controller never receives an empty list from this branch.
                    setItems(data)
                }
            }

            // Returns a new GraphicEpoxyController, with no items set here.
            7 -> GraphicEpoxyController()
            8 -> ResizeController()
            // Returns a new TemplateCategoryController on each call.
            9 -> TemplateCategoryController()
            // Returns a new TemplateController on each call.
            10 -> TemplateController()
            // Kinds 11, 13, 21 and 25 do no work and return Unit.
            11 -> Unit
            // The feature flag is read each time invoke runs, so the helper reflects the flag's
            // value at that moment.
            12 -> PreferenceHelper.of(AppConfig.featureFlags.isVideoEnabled)
            13 -> Unit
            14 -> {
                Bundle()
                // The bundle sent with the event holds a single string parameter, session_id.
                val bundle = Bundle()
                bundle.putString("session_id", "")
                // The event is logged on every invoke of kind 14, so each call counts as a
                // separate event.
                AnalyticsProvider.get().logEvent("POPUP_BACK_CLICK_CANCEL", bundle)
                // Returning Unit means callers of this kind get no usable value. The logging is
                // the only effect.
                Unit
            }

            // A twenty-colour palette given as hex strings. Entries nine and twelve come from
            // constants defined in other classes rather than from literals, and the other eighteen
            // match the lists for kinds 16 and 18 to 20.
            15 -> ColorEpoxyController().apply {
                // The controller receives the strings as they are, and this branch does not parse
                // or check them.
                setColors(
                    arrayOf(
                        "#FFFFFF",
                        "#000000",
                        "#FFE601",
                        "#FA3232",
                        "#00B05C",
                        "#4481F8",
                        "#FD9F00",
                        "#FF7F50",
                        grBPMGdLYk.LvXeLekjebwue,
                        "#FFD700",
                        "#FFFF00",
                        LesfNWvxbH.eWPYFriVWpSPa,
                        "#00FF00",
                        "#008000",
                        "#008080",
                        "#0000FF",
                        "#4B0082",
                        "#DDA0DD",
                        "#FF0000",
                        "#5E17EB"
                    ).toList()
                )
            }

            // Kinds 16, 18, 19 and 20 each build the same twenty-string list separately, so
            // changing one palette does not change the others.
            16 -> ColorEpoxyController().apply {
                setColors(
                    arrayOf(
                        "#FFFFFF",
                        "#000000",
                        "#FFE601",
                        "#FA3232",
                        "#00B05C",
                        "#4481F8",
                        "#FD9F00",
                        "#FF7F50",
                        "#FFA07A",
                        "#FFD700",
                        "#FFFF00",
                        "#7FFF00",
                        "#00FF00",
                        "#008000",
                        "#008080",
                        "#0000FF",
                        "#4B0082",
                        "#DDA0DD",
                        "#FF0000",
                        "#5E17EB"
                    ).toList()
                )
            }

            // Returns a new EditorMainMenuEpoxyController on each call.
            17 -> EditorMainMenuEpoxyController()
            // The same palette as kind 16, built again as a new list for a new controller.
            18 -> ColorEpoxyController().apply {
                setColors(
                    arrayOf(
                        "#FFFFFF",
                        "#000000",
                        "#FFE601",
                        "#FA3232",
                        "#00B05C",
                        "#4481F8",
                        "#FD9F00",
                        "#FF7F50",
                        "#FFA07A",
                        "#FFD700",
                        "#FFFF00",
                        "#7FFF00",
                        "#00FF00",
                        "#008000",
                        "#008080",
                        "#0000FF",
                        "#4B0082",
                        "#DDA0DD",
                        "#FF0000",
                        "#5E17EB"
                    ).toList()
                )
            }

            // The same palette as kind 16, built again as a new list for a new controller.
            19 -> ColorEpoxyController().apply {
                setColors(
                    arrayOf(
                        "#FFFFFF",
                        "#000000",
                        "#FFE601",
                        "#FA3232",
                        "#00B05C",
                        "#4481F8",
                        "#FD9F00",
                        "#FF7F50",
                        "#FFA07A",
                        "#FFD700",
                        "#FFFF00",
                        "#7FFF00",
                        "#00FF00",
                        "#008000",
                        "#008080",
                        "#0000FF",
                        "#4B0082",
                        "#DDA0DD",
                        "#FF0000",
                        "#5E17EB"
                    ).toList()
                )
            }

            // The same palette as kind 16, built again as a new list for a new controller.
            20 -> ColorEpoxyController().apply {
                setColors(
                    arrayOf(
                        "#FFFFFF",
                        "#000000",
                        "#FFE601",
                        "#FA3232",
                        "#00B05C",
                        "#4481F8",
                        "#FD9F00",
                        "#FF7F50",
                        "#FFA07A",
                        "#FFD700",
                        "#FFFF00",
                        "#7FFF00",
                        "#00FF00",
                        "#008000",
                        "#008080",
                        "#0000FF",
                        "#4B0082",
                        "#DDA0DD",
                        "#FF0000",
                        "#5E17EB"
                    ).toList()
                )
            }

            21 -> Unit
            22 -> {
                // Follows the same load-or-fallback steps as kind 6, but reads the collection
                // category key and uses a different type token.
                CollectionCategoryEpoxyController().apply {
                    val type = CollectionCategoryTypeToken().type
                    // An empty, null or unparsable remote value falls to the sixteen bundled
                    // background categories. Each bundled entry carries an id, an asset path, a
                    // label and two integers written in that order.
                    val data: List<ImageGraphicCategory> = try {
                        // The remote string is read on every invoke, so an updated remote value
                        // takes effect the next time this kind is requested.
                        AppConfig.jsonParser.fromJson<List<ImageGraphicCategory>>(
                            FirebaseRemoteConfig.getInstance().getString("KEY_SNAP_BG_EDITOR_COLLECTION_CATEGORY"),
                            type
                        )!!.takeIf { it.isNotEmpty() } ?: error("Empty Template")
                    } catch (e: Exception) {
                        // Bundled categories when the remote list is missing, broken or empty
                        arrayOf(
                            ImageGraphicCategory(
                                "black-white",
                                "backgrounds/black-white/quill-works-nDd3dIkkOLo-unsplash.jpg",
                                "Black & white",
                                5023,
                                3349
                            ),
                            ImageGraphicCategory(
                                "colorful",
                                "backgrounds/colorful/pexels-rian-tavel-1704120.jpg",
                                "Colorful",
                                1724,
                                1417
                            ),
                            ImageGraphicCategory(
                                "gradient",
                                "backgrounds/gradient/RB%20Gradient%20Background%20004.jpg",
                                "Gradient",
                                3840,
                                2160
                            ),
                            ImageGraphicCategory(
                                "landscape",
                                "backgrounds/landscape/odo-frisk-MxGPHq_UHaA-unsplash.jpg",
                                "Landscape",
                                5669,
                                3189
                            ),
                            ImageGraphicCategory(
                                "light",
                                "backgrounds/light/pexels-lumavee-251603.jpg",
                                "Light",
                                5184,
                                3456
                            ),
                            ImageGraphicCategory(
                                "nature",
                                "backgrounds/nature/pemro-7d7OR-RvufU-unsplash-min.jpg",
                                "Nature",
                                3200,
                                4000
                            ),
                            ImageGraphicCategory(
                                "pastel",
                                "backgrounds/pastel/ila-ren-_C5zsV_p-YI-unsplash.jpg",
                                "Pastel",
                                3648,
                                4560
                            ),
                            ImageGraphicCategory(
                                "podium-3d",
                                "backgrounds/podium-3d/taro-velkin--G0xN0EOCHA-unsplash.jpg",
                                "Podium 3D",
                                3000,
                                2250
                            ),
                            ImageGraphicCategory(
                                "seasons",
                                "backgrounds/seasons/mira-stenholt-gKkiUhz8UvY-unsplash.jpg",
                                "Seasons",
                                2126,
                                1417
                            ),
                            ImageGraphicCategory(
                                "shadow",
                                "backgrounds/shadow/corin-dale-zB1JO_sWlOE-unsplash.jpg",
                                "Shadow",
                                2126,
                                1417
                            ),
                            ImageGraphicCategory(
                                "sky",
                                "backgrounds/sky/velo-zndRuT8ztME-unsplash.jpg",
                                "Sky",
                                2126,
                                1417
                            ),
                            ImageGraphicCategory(
                                "street-wall",
                                "backgrounds/street-wall/noel-brack-4e3MNCrkxxg-unsplash.jpg",
                                "Street & Wall",
                                2268,
                                1512
                            ),
                            ImageGraphicCategory(
                                "studio",
                                "backgrounds/studio/tessa-morlin-BlIhVfXbi9s-unsplash.jpg",
                                "Studio",
                                6016,
                                4016
                            ),
                            ImageGraphicCategory(
                                "texture-pattern",
                                "backgrounds/texture-pattern/ivo-kestrel-8uZPynIu-rQ-unsplash.jpg",
                                "Texture & pattern",
                                4000,
                                6000
                            ),
                            ImageGraphicCategory(
                                "wood",
                                "backgrounds/wood/dani-vorsk-q2Fyzn-KJOQ-unsplash.jpg",
                                "Wood",
                                2126,
                                1417
                            ),
                            ImageGraphicCategory(
                                "workspace",
                                "backgrounds/workspace/pexels-emil-rast-317377-min.jpg",
                                "Workspace",
                                2268,
                                1501
                            ),
                        ).toList()
                    }
                    // As with kind 6, the controller receives exactly one non-empty list, and
                    // apply returns the controller.
                    setItems(data)
                }
            }

            // Returns a new CollectionEpoxyController, with no items set here.
            23 -> CollectionEpoxyController()
            // Returns the fixed Int 1000, boxed as Any.
            24 -> 1000
            25 -> Unit
            // Invoking with kind 26 always throws IllegalStateException with this message, and no
            // value is ever returned.
            26 -> error("HomeNavigator is not provided")
            // Kind 27 behaves in the same way and always throws IllegalStateException.
            27 -> error("HomeAnalytics is not provided")
            else -> ApplicationProvider(AppContextHolder.application())
        }
    }
}
