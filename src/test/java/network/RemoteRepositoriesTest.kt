/*
 * Tests six remote repositories, each built through the module's generated factory from
 * ServerRule's retrofit and dataStore, plus its database for rooms, equipment and operators. Each
 * is a getter, so every use builds a fresh repository over the same rule objects, and all state
 * lives in the server and the database. Each test signs in before its first request, and the
 * invite test switches users by signing in again. Tests run create, read, update and delete,
 * reading back after each step.
 */
package network

import android.app.Application
import com.wellano.extension.handleWithDefaultEnable
import com.wellano.extension.isSuccessful
import com.wellano.model.RealTouchApiModule_ProvideEquipmentRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideGroupFriendRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideGroupRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideInviteRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideOperatorRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideUserRoomRepositoryFactory
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.model.network.api.request.user.CreateInviteRequest
import com.wellano.model.network.api.request.user.CreateUpdateGroupRequest
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest
import com.wellano.model.network.api.request.user.UpdateInviteRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ServerRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteRepositoriesTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Not cached: the getter returns a new repository on every access.
     */
    private val rooms get() = RealTouchApiModule_ProvideUserRoomRepositoryFactory.provideUserRoomRepository(server.retrofit, server.database, server.dataStore)
    private val equipments get() = RealTouchApiModule_ProvideEquipmentRepositoryFactory.provideEquipmentRepository(server.retrofit, server.database, server.dataStore)
    /**
     * This factory takes dataStore before database, unlike the two above.
     */
    private val operators get() = RealTouchApiModule_ProvideOperatorRepositoryFactory.provideOperatorRepository(server.retrofit, server.dataStore, server.database)
    /**
     * The group, invite and friend repositories need no database.
     */
    private val groups get() = RealTouchApiModule_ProvideGroupRepositoryFactory.provideGroupRepository(server.retrofit, server.dataStore)
    private val invites get() = RealTouchApiModule_ProvideInviteRepositoryFactory.provideInviteRepository(server.retrofit, server.dataStore)
    private val friends get() = RealTouchApiModule_ProvideGroupFriendRepositoryFactory.provideGroupFriendRepository(server.retrofit, server.dataStore)

    @Test
    fun roomsAreCreatedRenamedAndDeleted() = runBlocking {
        server.signIn("13900000001")
        // createRoom answers with the new room's id, unwrapped here for the rename and the delete.
        val study = rooms.createRoom(CreateUpdateRoomRequest("Study")).data!!.roomID!!
        rooms.createRoom(CreateUpdateRoomRequest("Kitchen"))
        assertTrue(rooms.updateRoom(roomId = study, params = CreateUpdateRoomRequest(name = "Office")).isSuccessful)
        // handleWithDefaultEnable turns the network result into the room list that is mapped
        // below.
        val remote = rooms.getUserRooms().handleWithDefaultEnable()
        // The renamed room keeps its place before the room created after it.
        assertEquals(listOf("Office", "Kitchen"), remote.map { it.roomName })
        // Writes the remote list to the local database, which getRoomsFromLocal reads back in the
        // same order.
        rooms.saveRooms(remote)
        assertEquals(listOf("Office", "Kitchen"), rooms.getRoomsFromLocal().map { it.roomName })
        assertTrue(rooms.deleteRoom(roomId = study).isSuccessful)
        assertEquals(listOf("Kitchen"), rooms.getUserRooms().handleWithDefaultEnable().map { it.roomName })
    }

    @Test
    fun lampsArePostedListedRenamedAndDeleted() = runBlocking {
        server.signIn("13900000002")
        val desk = rooms.createRoom(CreateUpdateRoomRequest("Desk")).data!!.roomID
        val lamp = PutEquipmentRequest(mac = "AA:BB:CC:DD:EE:01", name = "Lamp", roomId = desk, typeCode = 2)
        val posted = equipments.createEquipment(PostEquipmentRequest(equipments = listOf(lamp)))
        // The reply maps each posted mac to its device id; getValue throws if the mac is absent.
        val deviceId = posted.data!!.deviceIDs!!.getValue("AA:BB:CC:DD:EE:01")
        val stored = equipments.getEquipmentsWithDefaultRoom().single()
        // The stored row carries the name of the room created above and type 2 from typeCode.
        assertEquals(listOf(deviceId, "Lamp", "Desk", 2), listOf(stored.deviceId, stored.deviceName, stored.roomName, stored.type))
        // A request with only the name set renames the lamp.
        assertTrue(equipments.updateEquipment(deviceId, PutEquipmentRequest(name = "Reading lamp")).isSuccessful)
        assertEquals("Reading lamp", equipments.getEquipmentsFromRemote().data!!.devices!!.single().deviceName)
        assertTrue(equipments.deleteEquipment(deviceId).isSuccessful)
        // After the delete, this list is empty.
        assertEquals(emptyList<Any>(), equipments.getEquipmentsWithDefaultRoom())
    }

    @Test
    fun operatorsAreCreatedSavedUpdatedAndDeleted() = runBlocking {
        server.signIn("13900000003")
        val request = CreateUpdateOperatorRequest(operatorName = "Ann", sex = 1, jLeftEye = listOf(1, 3))
        val id = operators.createOperator(request).data!!.operatorID!!
        // Copies the server's operators into the local database, so the read by id below finds
        // one.
        operators.saveOperators(operators.getOperators().data!!.data!!)
        val local = operators.getOperatorFromLocalById(id)!!
        // The jLeftEye list 1, 3 is stored locally as the text "[1,3]".
        assertEquals(listOf<Any?>("Ann", "[1,3]"), listOf(local.operatorName, local.jLeftEye))
        assertTrue(operators.updateOperator(id, request.copy(operatorName = "Anna")).isSuccessful)
        assertEquals("Anna", operators.getOperators().data!!.data!!.single().operatorName)
        assertTrue(operators.deleteOperator(id).isSuccessful)
        assertEquals(0, operators.getOperators().data!!.data!!.size)
    }

    @Test
    fun anAcceptedInviteMakesAFriendInTheGroup() = runBlocking {
        val inviter = "13900000004"
        val invitee = "13900000005"
        server.signIn(invitee)
        // Signing in both numbers in turn leaves the inviter as the active user for creating the
        // group and the invite.
        server.signIn(inviter)
        val family = groups.createGroup(CreateUpdateGroupRequest("Family")).data!!.id!!
        assertTrue(invites.createInvite(CreateInviteRequest(countryCode = "86", inviteePhoneNumber = invitee, groupId = family)).isSuccessful)

        server.signIn(invitee)
        val invite = invites.getInvites().data!!.data!!.single()
        // The invite names its sender by phone number and carries the group's name.
        assertEquals(listOf(inviter, "Family"), listOf(invite.inviterName, invite.groupName))
        // The next checks show that status 1 accepts the invite: it leaves the invitee's list and
        // makes the invitee a friend in the group.
        assertTrue(invites.updateInvite(invite.id!!, UpdateInviteRequest(status = 1)).isSuccessful)
        assertEquals(0, invites.getInvites().data!!.data!!.size)

        server.signIn(inviter)
        // The friends map is keyed by group id.
        assertEquals(listOf(invitee), friends.getFriendsInGroups(listOf(family))[family]!!.map { it.cellphone })
        assertEquals(listOf("Family"), groups.getGroups().data!!.data!!.map { it.name })
        // Deleting the group leaves the inviter with no groups.
        assertTrue(groups.deleteGroup(family).isSuccessful)
        assertEquals(0, groups.getGroups().data!!.data!!.size)
    }
}
