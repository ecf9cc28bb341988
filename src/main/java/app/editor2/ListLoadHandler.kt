/*
 * Applies cached LUT categories; an empty cache leaves current state unchanged.
 */
package app.editor2

suspend fun EditorViewModel.loadListIntoViewModel() {
    val cached = usageRepository.local.loadCachedLutCategories()
    if (cached.isNotEmpty()) {
        applyLutCategories(cached)
    }
}
