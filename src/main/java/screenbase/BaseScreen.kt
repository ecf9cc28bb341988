package screenbase

import app.editor.BaseActivity

/** A screen on BaseActivity (the name SwitchLambda's case 14 uses); showLoading(message, cancelable) shows the loading dialog. */
typealias BaseScreen = BaseActivity
