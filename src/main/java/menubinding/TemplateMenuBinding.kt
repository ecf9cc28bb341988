package menubinding

/**
 * A binding class shared by several menus ([kind] 0: the photo editor's template menu,
 * layout/editor_preview_template_menu_view); its view slots are filled in after it is built.
 */
class TemplateMenuBinding(val kind: Int) {
    var categoryTab: Any? = null
    var loading: Any? = null
    var moreButtonDivider: Any? = null
    var revertButton: Any? = null
    var revertButtonDivider: Any? = null
    var rvTemplate: Any? = null
}
