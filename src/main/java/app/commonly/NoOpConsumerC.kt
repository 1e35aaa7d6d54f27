/*
 * Room dto callback that discards the room it is given.
 */
package app.commonly

import vb.CommonlyRoomDto

internal object NoOpConsumerC : Function1<CommonlyRoomDto, Unit> {
    override fun invoke(room: CommonlyRoomDto) {
        // no-op
    }
}
