package skywizard

import android.content.Context
import androidx.lifecycle.ViewModel
import data.AppPreferences
import data.BackgroundRepository
import data.NetworkClient
import provider.AppInfoProvider

/** Koin builds this with these dependencies. */
class RemoveBackgroundMainEditorBinding(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val backgroundRepository: BackgroundRepository,
    private val networkClient: NetworkClient,
    private val eventTracker: AppInfoProvider,
) : ViewModel()
