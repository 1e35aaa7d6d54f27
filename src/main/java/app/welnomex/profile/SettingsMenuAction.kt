/*
 * Maps a settings menu index to one action on the given SettingsFragment. Index 0 shows a web
 * dialog on the parent fragment manager, 1 pushes a FamilyGroupFragment, 2 and 3 show help and
 * about alerts with linkified text, 4 shows a language picker, and every other index asks to
 * confirm logout. Because the class implements () -> Unit, an instance can be passed wherever a
 * no-argument callback is expected, and each invoke runs performAction again. Nothing is cached,
 * so each run reads the fragment's current context and activity at that moment.
 */
package app.welnomex.profile

import android.app.AlertDialog
import android.text.SpannableString
import android.text.util.Linkify
import app.adddevice.DialogClickListener
import app.blescan.WebViewDialogFragment
import app.familygroup.FamilyGroupFragment
import ui.ClickAction as TaskRunner
import language.Language
import navigation.FragmentContainerArgs
import navigator.FragmentNavigator
import settings.SettingsFragment
import ui.DialogButtonClickListener
import app.blescan.WebViewDialogFragment as WebDialogs
import callbacks.DialogCallbacks

// Runs one settings menu entry of the fragment, chosen by index.
class SettingsMenuAction (val index: Int, val receiver: SettingsFragment) :
    () -> Unit {
     fun performAction() {
        when (index) {
            0 -> {
                // The privacy page opens on the parent fragment manager under the tag SHOW_PRIVACY.
                WebDialogs.newInstance("http://app.example/privacy", false, DialogCallbacks.privacyClosed)
                    .show(receiver.getParentFragmentManager(), "SHOW_PRIVACY")
            }
            1 -> {
                val homeActivity = receiver.getHomeActivity()
                // Without a home activity, option 1 does nothing.
                if (homeActivity != null) {
                    val supportFragmentManager = homeActivity.getSupportFragmentManager()
                    // FamilyGroupFragment goes into the container named by
                    // getFragmentContainerId2, with the current tab title passed alongside.
                    val fragmentContainerArgs = FragmentContainerArgs(
                        homeActivity.getFragmentContainerId2()
                    )
                    val currentTabTitle = homeActivity.getCurrentTabTitle()
                    // Navigation also needs a non-null fragment manager; otherwise option 1 again
                    // does nothing.
                    if (supportFragmentManager != null) {
                        FragmentNavigator.navigate(
                            supportFragmentManager,
                            FamilyGroupFragment(),
                            fragmentContainerArgs,
                            currentTabTitle
                        )
                    }
                }
            }
            2 -> {
                val spannableString =
                    SpannableString(receiver.getString(pro.wellano.welnomex.R.string.help_content))
                Linkify.addLinks(spannableString, 7)
                // requireContext throws when the fragment is not attached, so these dialog options
                // must only run while it is attached.
                AlertDialog.Builder(receiver.requireContext())
                    .setTitle(pro.wellano.welnomex.R.string.help_title)
                    .setMessage(spannableString)
                    .setNegativeButton(pro.wellano.welnomex.R.string.ok, DialogButtonClickListener(9)).create().show()
            }
            3 -> {
                // The about text is a format string from resources; its placeholder is filled
                // before the result is linkified.
                val sb = String.format(
                    receiver.getString(pro.wellano.welnomex.R.string.about_me_content),
                    "1.1.0"
                )
                val spannableString2 = SpannableString(sb)
                Linkify.addLinks(spannableString2, 7)
                AlertDialog.Builder(receiver.requireContext())
                    .setTitle(pro.wellano.welnomex.R.string.about_me_title)
                    .setMessage(spannableString2)
                    .setNegativeButton(pro.wellano.welnomex.R.string.ok, DialogButtonClickListener(8)).create().show()
            }
            4 -> {
                // The three languages, in this order, are handed with the receiver to
                // DialogClickListener, which is set as the handler for the language_list rows.
                val arrayList = ArrayList<Language>()
                arrayList.add(Language.ZH_CN)
                arrayList.add(Language.ENGLISH)
                arrayList.add(Language.ZH_TW)
                AlertDialog.Builder(receiver.requireContext())
                    .setTitle(pro.wellano.welnomex.R.string.choose_language)
                    .setItems(pro.wellano.welnomex.R.array.language_list, DialogClickListener(receiver, arrayList, 4))
                    .setNegativeButton(pro.wellano.welnomex.R.string.cancel, DialogButtonClickListener(7)).create().show()
            }
            else -> {
                // Any index outside 0 to 4, negatives included, reaches this logout confirmation,
                // whose action is a TaskRunner built on the receiver.
                receiver.messageAlert(
                    receiver.getString(pro.wellano.welnomex.R.string.logout) + "?",
                    "", true, TaskRunner(
                        27,
                        receiver
                    )
                )
            }
        }
    }

    override fun invoke() {
        this.performAction()
    }
}
