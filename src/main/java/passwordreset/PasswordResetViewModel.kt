package passwordreset

import androidx.lifecycle.ViewModel
import data.SessionStore

/** Koin builds this with these dependencies. */
class PasswordResetViewModel(
    private val sessionStore: SessionStore,
) : ViewModel()
