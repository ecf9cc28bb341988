package ixvelio.app.remove.screen.home

import app.editor.BaseActivity

/**
 * The home screen, which the splash screen opens. A placeholder for now: BaseActivity offers it the
 * optional update prompt.
 */
class HomeComposeActivity : BaseActivity()
