package dialogs

import kotlinx.coroutines.Job

/**
 * A dialog's dismiss callback that stops [job], the work that followed the dialog's data while it
 * was open. [kind] tells the dialog: 0 the invite list, 1 the invite dialog.
 */
class JobDismissListener(private val job: Job, private val kind: Int) : () -> Unit {
    override fun invoke() {
        job.cancel()
    }
}
