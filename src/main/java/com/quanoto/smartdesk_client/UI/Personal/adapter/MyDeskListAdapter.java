/*
 * Keeps the given desk list by reference and redraws every row whenever a list is set through
 * setDataList or notifyData. The listener from the constructor receives row taps and the empty
 * notice and is called without a null check.
 */
package com.quanoto.smartdesk_client.UI.Personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the user's desks as "NO.code/nickname". A tap reports the row's position; a list set
 * empty reports empty().
 */
public class MyDeskListAdapter extends RecyclerView.Adapter<MyDeskListAdapter.ViewHolder> {
    private Context context;
    private MyDeskListener myDeskListener;
    private List<MyDeskListData> dataList = new ArrayList<>();

    public MyDeskListAdapter(Context context, MyDeskListener myDeskListener) {
        this.context = context;
        this.myDeskListener = myDeskListener;
    }

    /**
     * empty() fires after the redraw on each null or empty list, even when nothing changed.
     */
    public void setDataList(List<MyDeskListData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
        if (dataList == null || dataList.isEmpty()) {
            myDeskListener.empty();
        }
    }

    public List<MyDeskListData> getDataList() {
        return dataList;
    }

    /**
     * Only another name for setDataList; it behaves the same, empty() call included.
     */
    public void notifyData(List<MyDeskListData> dataList) {
        setDataList(dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the context given at construction rather than the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_desk, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MyDeskListData desk = dataList.get(position);
        // For identify code 12 and nickname Desk the row reads NO.12/Desk. A null part prints as
        // the text null, by Java string concatenation.
        holder.tvDesk.setText("NO." + desk.getIdentify_code() + "/" + desk.getNick_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the holder's current position, which is -1 (RecyclerView.NO_POSITION)
                // for a row that is being removed.
                myDeskListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDesk;

        ViewHolder(View itemView) {
            super(itemView);
            tvDesk = itemView.findViewById(R.id.tv_desk);
        }
    }

    public interface MyDeskListener {
        void itemClick(int position);

        void empty();
    }
}
