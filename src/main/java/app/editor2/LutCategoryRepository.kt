package app.editor2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.core.AppContextHolder
import app.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.R
import kotlinx.coroutines.flow.first
import data.LocalStore
import ui.PreferenceStore

/**
 * The editor's LUT filter catalogue: [local] keeps the categories in the settings (the catalogue
 * that ships with the app until the backend's has been kept), [remote] asks the backend for them.
 */
class LutCategoryRepository(settings: PreferenceStore, val remote: LocalStore) {
    val local = LutCategoryCache(settings)
}

/** The LUT categories kept in the settings DataStore. */
class LutCategoryCache(private val settings: PreferenceStore) {
    private val gson = Gson()
    private val type = object : TypeToken<List<EditorLibCategory>>() {}.type

    /** The kept categories, or the catalogue that ships with the app when none are kept. */
    suspend fun loadCachedLutCategories(): List<EditorLibCategory> {
        val json = settings.dataStore.data.first()[CATEGORIES]
            ?: ResourceUtils.readRawText(AppContextHolder.getContext().resources, R.raw.editor_luts)
        return try {
            gson.fromJson<List<EditorLibCategory>>(json, type).orEmpty()
        } catch (e: JsonParseException) {
            emptyList()
        }
    }

    /** Keeps [categories] in place of the kept ones. */
    suspend fun saveLutCategories(categories: List<EditorLibCategory>) {
        settings.dataStore.edit { it[CATEGORIES] = gson.toJson(categories, type) }
    }

    /** Notes when the categories were last taken from the backend. */
    suspend fun syncLutCategories() {
        settings.dataStore.edit { it[SYNCED_AT] = System.currentTimeMillis() }
    }

    private companion object {
        val CATEGORIES = stringPreferencesKey("editor_lut_categories")
        val SYNCED_AT = longPreferencesKey("editor_lut_categories_synced_at")
    }
}
