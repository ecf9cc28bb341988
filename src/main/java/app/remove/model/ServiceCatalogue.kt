package app.remove.model

import ixvelio.app.remove.R

/**
 * Every service the app offers, in home order. This is the same list as
 * AbstractBarcodeWriter.buildToolItems() in the first commit, where SnapService is named ToolItem,
 * ServiceSection ToolTier and ServiceTag ToolBadge.
 */
object ServiceCatalogue {

    fun services(): List<SnapService> = listOf(
        SnapService("remove_object", R.drawable.ic_remove_object, R.string.home_subtitle_remove,
            R.string.banner_removal_title, true, ServiceSection.TIER1, true, true,
            tag = ServiceTag.HOT, isAiTool = true),
        SnapService("remove_background", R.drawable.ic_remove_bg, R.string.home_subtitle_remove_background,
            R.string.banner_remove_background_title, true, ServiceSection.TIER1, false, true,
            tag = ServiceTag.NEW, isAiTool = true),
        SnapService("enhance_image", R.drawable.ic_enhance_image, R.string.home_subtitle_enhance,
            R.string.banner_enhance_title, true, ServiceSection.TIER1, true, true,
            tag = ServiceTag.NONE, isAiTool = true),
        SnapService("enhance_video", R.drawable.ic_video_enhancer_black_32dp, R.string.video_enhancer_title,
            R.string.video_enhancer_home_title, true, ServiceSection.TIER1, true, false, null, null,
            ServiceTag.NONE, MediaType.VIDEO, true),
        SnapService("anime", R.drawable.ic_ai_art, R.string.home_subtitle_anime, R.string.banner_anime_title,
            true, ServiceSection.TIER2, true, true,
            tag = ServiceTag.NEW, isAiTool = true),
        SnapService("restyle", R.drawable.ic_effect_tool, R.string.home_subtitle_restyle,
            R.string.banner_restyle_title, true, ServiceSection.TIER2, true, true,
            tag = ServiceTag.NONE, isAiTool = true),
        SnapService("hair_ai", R.drawable.ic_ai_hair_30dp, R.string.service_ai_hair_title,
            R.string.service_ai_hair_title, true, ServiceSection.TIER2, true, true,
            tag = ServiceTag.NONE, isAiTool = true),
        SnapService("sky_wizard", R.drawable.ic_sky, R.string.home_subtitle_sky_wizard,
            R.string.home_subtitle_sky_wizard, true, ServiceSection.TIER2, false, true,
            tag = ServiceTag.NONE, isAiTool = true),
        SnapService("passport_maker", R.drawable.ic_passport_maker, R.string.home_all_tool_passport_maker,
            R.string.home_all_tool_passport_maker, true, ServiceSection.TIER2, true, true,
            tag = ServiceTag.NONE, isAiTool = true),
        SnapService("restoration", R.drawable.ic_restoration, R.string.home_subtitle_restore,
            R.string.home_subtitle_restore, true, ServiceSection.TIER2, false, true,
            tag = ServiceTag.NONE, isAiTool = true),
        SnapService("remove_text", R.drawable.ic_remove_text, R.string.auto_ai_tab_text,
            R.string.auto_ai_tab_text, false, ServiceSection.TIER2, false, true,
            tag = ServiceTag.NONE, isAiTool = true),
        SnapService("remove_wire", R.drawable.ic_remove_line, R.string.auto_ai_tab_wire,
            R.string.auto_ai_tab_wire, false, ServiceSection.TIER2, false, true,
            tag = ServiceTag.NONE, isAiTool = true),
        SnapService("filters", R.drawable.ic_filter_30dp, R.string.editor_preview_tab_Filters,
            R.string.editor_preview_tab_Filters, false, ServiceSection.TIER2, false, true, null, null,
            ServiceTag.NONE, MediaType.PHOTO, false),
        SnapService("adjust", R.drawable.ic_editor_32, R.string.editor_tool_adjust,
            R.string.editor_tool_adjust, false, ServiceSection.TIER2, false, false, null, null,
            ServiceTag.NONE, MediaType.PHOTO, false),
        SnapService("stickers", R.drawable.ic_stickers, R.string.editor_tool_stickers,
            R.string.editor_tool_stickers, false, ServiceSection.TIER2, false, false, null, null,
            ServiceTag.NONE, MediaType.PHOTO, false),
        SnapService("add_text", R.drawable.ic_add_text, R.string.editor_tool_text, R.string.editor_tool_text,
            false, ServiceSection.TIER2, false, false, null, null,
            ServiceTag.NONE, MediaType.PHOTO, false),
        SnapService("ai_skin", R.drawable.tool_ai_skin, R.string.service_ai_skin_title,
            R.string.service_ai_skin_title, false, ServiceSection.TIER2, false, true, null, null,
            ServiceTag.NONE, MediaType.PHOTO, true),
        SnapService("photo_collage", R.drawable.tool_photo_collage, R.string.editor_tool_photo_collage,
            R.string.editor_tool_photo_collage, false, ServiceSection.TIER2, false, false, null, null,
            ServiceTag.NONE, MediaType.PHOTO, false)
    )
}
