/*
 * Hands each emitted state to BitmapUpdateCoroutine; a newer state cancels any pass still running.
 */
package app.editor.nav

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removeobj.onboarding.SuperEraseResultFragment

suspend fun SuperEraseResultFragment.StateCollectCoroutine() {
    viewModel.stateFlow.collectLatest { value ->
        BitmapUpdateCoroutine(this, value)
    }
}
