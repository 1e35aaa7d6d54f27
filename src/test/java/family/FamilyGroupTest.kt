/*
 * Robolectric tests that drive the family group screen, reached through HomeActivity's Profile
 * tab, with two accounts, A and B, kept by ServerRule. Groups, friends and invites are seeded
 * through repositories built from the rule's Retrofit and DataStore. Those calls act for whichever
 * account signed in last, so seed and invite both end with a sign-in that decides whose screen
 * open shows. The helpers press dialog buttons and pick list-menu entries, idling the main looper
 * after each step so that transactions and posted work finish before the next check.
 */
package family

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.familygroup.FamilyGroupFragment
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.RealTouchApiModule_ProvideGroupFriendRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideGroupRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideInviteRepositoryFactory
import com.wellano.model.network.api.request.user.CreateInviteRequest
import com.wellano.model.network.api.request.user.CreateUpdateGroupRequest
import com.wellano.model.network.api.request.user.UpdateInviteRequest
import com.wellano.welnomex.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.click
import testsupport.label
import testsupport.runOnMain
import testsupport.semanticsNodes
import testsupport.shownLabels
import testsupport.waitUntil

/** The family group screen's jobs, with two accounts on the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class FamilyGroupTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Set by open; the dialog helper reads its fragment manager, so it needs open to have run.
     */
    private lateinit var activity: HomeActivity
    /**
     * Each access builds a new repository from the rule's Retrofit and DataStore rather than the
     * app's component.
     */
    private val groups get() = RealTouchApiModule_ProvideGroupRepositoryFactory.provideGroupRepository(server.retrofit, server.dataStore)
    private val friends get() = RealTouchApiModule_ProvideGroupFriendRepositoryFactory.provideGroupFriendRepository(server.retrofit, server.dataStore)
    private val invites get() = RealTouchApiModule_ProvideInviteRepositoryFactory.provideInviteRepository(server.retrofit, server.dataStore)

    /** The owner [A] has the group "Home" (its id is returned) and the friend [B] has an account; A is signed in. */
    private fun seed(): Int = runOnMain {
        // B signs in first so that account exists. A signs in last, so A owns the new group and
        // stays signed in.
        server.signIn(B)
        server.signIn(A)
        groups.createGroup(CreateUpdateGroupRequest("Home")).data!!.id!!
    }

    /** A invites B into [groupId]; then [user] is signed in. */
    private fun invite(groupId: Int, user: String) = runOnMain {
        // The invite is created as A, because seed leaves A signed in. The sign-in after it then
        // decides which account the screen shows.
        invites.createInvite(CreateInviteRequest("86", B, groupId = groupId))
        server.signIn(user)
    }

    /** Opens home, its Profile tab and there "Family groups". */
    private fun open(): FamilyGroupFragment {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The content view's first child hosts the home tabs. Tapping "Profile" attaches
        // MyProfileFragment.
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).click("Profile")
        val profile = activity.supportFragmentManager.findFragmentByTag("MyProfileFragment")!!
        profile.requireView().findViewById<View>(R.id.compose_view)!!.click("Family groups")
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<FamilyGroupFragment>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * R.id.add_group is the Compose view that renders the group list.
     */
    private val FamilyGroupFragment.list: View get() = requireView().findViewById(R.id.add_group)!!

    /**
     * The cast is unchecked and yields null when no fragment has the tag, which
     * createsAGroupButRefusesAnEmptyName uses to wait for a dialog to close.
     */
    private fun <T : DialogFragment> dialog(tag: String): T? = activity.supportFragmentManager.findFragmentByTag(tag) as T?

    private fun DialogFragment.press(button: Int) {
        // Handles both framework and AppCompat alert dialogs. Any other dialog type throws
        // ClassCastException.
        when (val shown = dialog) {
            is AlertDialog -> shown.getButton(button)
            else -> (shown as androidx.appcompat.app.AlertDialog).getButton(button)
        }.performClick()
        idle()
    }

    /** Picks entry [index] of the "+" menu. */
    private fun FamilyGroupFragment.plusMenu(index: Int) {
        // btn_right_side opens the "+" menu. That menu is then taken as the most recently shown
        // alert dialog.
        requireView().findViewById<View>(R.id.btn_right_side)!!.performClick()
        idle()
        val menu = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        menu.listView.performItemClick(menu.listView, index, index.toLong())
        idle()
    }

    /** Picks entry [index] of [group]'s menu. */
    private fun FamilyGroupFragment.groupMenu(group: String, index: Int) {
        // Each group row has a "Menu of <name>" control that opens its menu.
        list.click("Menu of $group")
        val menu = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        menu.listView.performItemClick(menu.listView, index, index.toLong())
        idle()
    }

    @Test
    fun listsTheDefaultGroupFirstThenEachGroupWithItsMembers() {
        val home = seed()
        invite(home, B)
        runOnMain {
            // Still signed in as B from invite, this accepts the one invite with
            // UpdateInviteRequest(1). single() fails if there are zero invites or more than one. A
            // then signs in again so the screen shows the owner's view.
            invites.updateInvite(invites.getInvites().data!!.data!!.single().id!!, UpdateInviteRequest(1))
            server.signIn(A)
        }
        val list = open().list
        waitUntil { B in list.shownLabels() }
        // Top to bottom: the default group (no members), then "Home" with B.
        val tops = listOf("Default group", "No members yet", "Home", B).map { label ->
            list.semanticsNodes().first { it.label == label }.boundsInRoot.top
        }
        // The list sorts equal to itself only when the tops are non-decreasing, that is, when the
        // labels appear on screen in the listed order.
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun createsAGroupButRefusesAnEmptyName() {
        seed()
        val fragment = open()
        waitUntil { "Home" in fragment.list.shownLabels() }
        fragment.plusMenu(0)
        val input = dialog<TextInputDialogFragment>("TextInputDialogFragment")!!
        // Pressing save with an empty name shows a toast and leaves the dialog added.
        input.press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Please enter the group name", ShadowToast.getTextOfLatestToast())
        assertTrue(input.isAdded)
        input.getEditText(0)!!.setText("Office")
        input.press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { "Office" in fragment.list.shownLabels() }
        // After a valid name, the dialog fragment is removed.
        waitUntil { dialog<TextInputDialogFragment>("TextInputDialogFragment") == null }
    }

    @Test
    fun deletesAGroupFromItsMenu() {
        seed()
        val fragment = open()
        waitUntil { "Home" in fragment.list.shownLabels() }
        // Entry 1 of a group's menu deletes the group. The server's group list must then be empty.
        fragment.groupMenu("Home", 1)
        waitUntil { "Home" !in fragment.list.shownLabels() }
        runOnMain { assertEquals(emptyList<Any>(), groups.getGroups().data!!.data!!) }
    }

    @Test
    fun invitesAFriendByPhoneIntoTheChosenGroup() {
        seed()
        val fragment = open()
        waitUntil { "Home" in fragment.list.shownLabels() }
        // Entry 0 opens the invite dialog. Control 1 is a spinner preset to the chosen group, and
        // edit text 3 takes the phone number.
        fragment.groupMenu("Home", 0)
        val input = dialog<TextInputDialogFragment>("TextInputDialogFragment")!!
        assertEquals("Home", (input.getControl(1) as Spinner).selectedItem)
        input.getEditText(3)!!.setText(B)
        input.press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invite sent" }
        runOnMain {
            // B signs in to read the invite, which must name the group "Home".
            server.signIn(B)
            assertEquals("Home", invites.getInvites().data!!.data!!.single().groupName)
        }
    }

    /** As B: "+" → "Join group" lists A's invite; [answer] (Agree or Disagree) is confirmed. */
    private fun answerTheInvite(answer: Int): Int {
        val home = seed()
        invite(home, B)
        val fragment = open()
        waitUntil { "Default group" in fragment.list.shownLabels() }
        fragment.plusMenu(1)
        val rows = dialog<DialogFragment>("ListViewDialogFragment")!!.dialog!!.findViewById<RecyclerView>(com.wellano.baselibrary.R.id.recycler_view)!!
        // Exactly one row is expected: the invite from A.
        waitUntil { rows.childCount == 1 }
        val row = rows.getChildAt(0)
        assertEquals("$A invites you to join the group Home", row.findViewById<AppCompatTextView>(R.id.title_text)!!.text.toString())
        row.findViewById<View>(answer)!!.performClick()
        idle()
        // Both answers go through a MessageAlertDialogFragment confirmation before the row goes
        // away.
        dialog<DialogFragment>("MessageAlertDialogFragment")!!.press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { rows.adapter!!.itemCount == 0 }
        return home
    }

    @Test
    fun joiningAGroupAcceptsItsInvite() {
        val home = answerTheInvite(R.id.agree_button)
        runOnMain {
            server.signIn(A)
            // Checked as the owner A: the group's single member must have B's number.
            assertEquals(B, friends.getFriendsInGroup(home).data!!.data!!.single().cellphone)
        }
    }

    @Test
    fun decliningAnInviteJoinsNoGroup() {
        val home = answerTheInvite(R.id.disagree_button)
        runOnMain {
            server.signIn(A)
            // After declining, the group has no members at all.
            assertEquals(emptyList<Any>(), friends.getFriendsInGroup(home).data!!.data!!)
        }
    }

    /**
     * A owns the groups and sends invites; B is the friend who is invited.
     */
    private companion object {
        const val A = "0912000111"
        const val B = "0912000222"
    }
}
