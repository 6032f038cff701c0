/*
 * Click handler for one room row: it captures the room, its position and group position, the
 * adapter and the row's view holder when it is created, and on each click passes them with the
 * clicked view to RoomListAdapter.onSelectionClicked. The positions are the ones captured at
 * creation and are not re-read on click.
 */
package app.hotel.adapter;

import android.view.View;

import hurb.com.domain.hotel.model.HotelRooms;

public final class RoomClickListener implements View.OnClickListener {
    public final HotelRooms room;
    public final int position;
    public final RoomListAdapter adapter;
    public final int groupPosition;
    public final RoomListAdapter.RoomViewHolder listener;

    public RoomClickListener(HotelRooms room, int position, RoomListAdapter adapter, int groupPosition, RoomListAdapter.RoomViewHolder listener) {
        this.room = room;
        this.position = position;
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        RoomListAdapter.onSelectionClicked(room, position, adapter, groupPosition, listener, v);
    }
}
