/*
 * Lists notifications as accordion rows in which at most one row is expanded, tracked by its index
 * in postion (-1 for none). Binding reads the title, date and HTML message of each
 * NotificationList. The expanded row shows the whole message over several lines with an up arrow;
 * every other row shows one ellipsized line with a down arrow. removeItem and restoreItem edit the
 * list in place and shift postion so it keeps pointing at the same item.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.utils.NotificationList;

import java.util.List;

public class Adapter_Notification extends RecyclerView.Adapter<Adapter_Notification.Holder>
{
    private List<NotificationList> notificationListList;
    private Context context;
    /**
     * Position of the row tapped most recently. It is written and compared only inside the click
     * handler.
     */
    private int header_postion=0;
    /**
     * Index of the expanded row, or -1 when every row is collapsed.
     */
    private int postion=-1;

    public Adapter_Notification(Context context, List<NotificationList> notificationListList)
    {
        this.notificationListList=notificationListList;
        this.context=context;
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it skip the postion
     * bookkeeping that removeItem and restoreItem do.
     */
    public List<NotificationList> getData() {
        return notificationListList;
    }

    public void removeItem(int position) {
        notificationListList.remove(position);
        // Example: with row 5 expanded, removing row 2 moves the expanded item to index 4.
        // Removing row 5 itself collapses all rows, and removing row 7 leaves it at 5.
        if (postion==position){
            postion=-1;
        }else if (postion>position){
            postion--;
        }
        notifyItemRemoved(position);
    }

    public void restoreItem(NotificationList item, int position) {
        notificationListList.add(position, item);
        // An insert at or before the expanded index pushes it down by one. With row 3 expanded,
        // restoring an item at 3 makes the expanded index 4; an insert at 4 leaves it at 3.
        if (postion>=position){
            postion++;
        }
        notifyItemInserted(position);
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_notfication,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position)
    {
        NotificationList notificationList= notificationListList.get(position);
        holder.tv_noti_title.setText(notificationList.getTitle());
        holder.tv_noti_date.setText(notificationList.getDates());

        if(postion == position){
            holder.iv_key_down.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
            holder.tv_noti_description.setVisibility(View.VISIBLE);
            holder.tv_noti_description.setSingleLine(false);
            // The fromHtml overload that takes a mode flag needs API 24 (N), so older versions use
            // the one-argument form. Both forms render the message's HTML tags as styled text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.tv_noti_description.setText(Html.fromHtml(notificationList.getMessage(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.tv_noti_description.setText(Html.fromHtml(notificationList.getMessage()));
            }
        }else {
            // Collapsed rows still show the description, cut to one line that ends in an ellipsis.
            holder.tv_noti_description.setSingleLine(true);
            holder.tv_noti_description.setEllipsize(TextUtils.TruncateAt.END);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.tv_noti_description.setText(Html.fromHtml(notificationList.getMessage(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.tv_noti_description.setText(Html.fromHtml(notificationList.getMessage()));
            }

            holder.iv_key_down.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
            holder.tv_noti_description.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the position of the last tapped row, read at tap time: rows that only
                // shifted after a removal or insert are not rebound.
                header_postion=holder.getAdapterPosition();
                // Tapping the expanded row collapses it. Tapping any other row expands that row,
                // and because only one index is kept, the previously expanded row collapses.
                if (postion==header_postion){
                    postion=-1;
                }else {
                    postion=header_postion;
                }
                // The full rebind redraws every visible row, and that is what collapses the
                // previously expanded one on screen.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return notificationListList.size();
    }
    public class Holder extends RecyclerView.ViewHolder {
        public TextView tv_noti_title,tv_noti_date,tv_noti_description;
        public ImageView iv_key_down;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_noti_title=itemView.findViewById(R.id.tv_noti_title);
            tv_noti_date=itemView.findViewById(R.id.tv_noti_date);
            tv_noti_description=itemView.findViewById(R.id.tv_noti_description);
            iv_key_down=itemView.findViewById(R.id.iv_key_down);

        }
    }
}
