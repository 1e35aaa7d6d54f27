/*
 * Lists the user's rooms for a new lamp in a RecyclerView of plain text rows built in code.
 * setData always appends one null entry, which binds to the "don't bind room" text. Clicks reach
 * the caller as a bare position, so a position equal to the number of rooms means that extra row.
 */
package app.blescan

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view._BaseRecyclerViewAdapter
import com.wellano.model.local.database.entity.UserRoom
import pro.wellano.welnomex.R

/**
 * The room picker of a new lamp: one row per room, then a "no room" row (a position past the
 * rooms, so the pick gives no room).
 */
class RoomListAdapter(context: Context) :
    _BaseRecyclerViewAdapter<UserRoom?, RoomListAdapter.RoomViewHolder>(context) {

    class RoomViewHolder(val nameView: AppCompatTextView) : RecyclerView.ViewHolder(nameView)

    /**
     * A null source gives a list holding just the trailing null, so the picker still offers the
     * no-room row. With three rooms the list has four entries, and position 3 means no room.
     */
    override fun setData(sources: List<UserRoom?>?) = super.setData(sources.orEmpty() + null)

    /** Reports the picked row's position. */
    fun setOnItemClickListener(onItemClick: (Int) -> Unit) =
        setOnItemClickListener { _: UserRoom?, position: Int -> onItemClick(position) }

    /**
     * Each row is a single text view that fills the width, with 16 dp of padding on every side
     * converted to pixels for this context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val padding = mContext.dpToPx(16f)
        return RoomViewHolder(AppCompatTextView(mContext).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            setTextColor(Color.BLACK)
            textSize = 16f
        })
    }

    override fun onBindViewHolder(viewHolder: RoomViewHolder, index: Int) {
        super.onBindViewHolder(viewHolder, index)
        // The elvis covers both the trailing null entry and a room whose roomName is null, so
        // either one shows the no-room text.
        viewHolder.nameView.text =
            dataList[index]?.roomName ?: mContext.getString(R.string.ble_device_scan_dont_bind_room)
    }
}
