package ui

import app.editor.BaseActivity

/**
 * Asks the user to confirm on [activity]: [title], [message], a cancel button and [okText];
 * [positiveAction] runs for OK and [negativeAction] for cancel.
 */
fun showConfirmDialog(
    activity: BaseActivity,
    title: String,
    message: String,
    okText: String,
    positiveAction: () -> Any?,
    negativeAction: () -> Any?,
) {
    activity.showConfirm(
        title = title,
        message = message,
        positive = okText,
        positiveAction = { positiveAction() },
        negativeAction = { negativeAction() },
    )
}
