package screen

/**
 * A screen that takes a confirmed action from an alert, such as the Profile tab's sign-out.
 */
interface ScreenController {
    fun onAction()
}
