/*
 * Shows the desk's presets as grid cells, each with the preset's name. The adapter keeps one list
 * of its own and refills it in place through setDataList. A tap reports only the cell's current
 * adapter position, so a listener that needs the preset itself can look it up in the list that
 * getDataList returns.
 */
package com.quanoto.smartdesk_client.UI.HomePage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;

import java.util.ArrayList;
import java.util.List;

/**
 * The desk's presets as grid cells showing each preset's name. A tap on a cell reports its
 * position to the listener.
 */
public class HomeMethodListAdapter extends RecyclerView.Adapter<HomeMethodListAdapter.ViewHolder> {
    private Context context;
    private HomeMethodItemListener homeMethodItemListener;
    /**
     * Never reassigned, only cleared and refilled, so a reference taken from getDataList stays the
     * one behind the grid.
     */
    private List<DeskMethodListData> mDataList = new ArrayList<>();

    public HomeMethodListAdapter(Context context, HomeMethodItemListener homeMethodItemListener) {
        this.context = context;
        this.homeMethodItemListener = homeMethodItemListener;
    }

    /**
     * Replaces the contents of the held list, so the list from getDataList stays the one shown.
     */
    public void setDataList(List<DeskMethodListData> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. A change made through it shows on screen only after a
     * notify call on the adapter.
     */
    public List<DeskMethodListData> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_home_method_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvMethodName.setText(mDataList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the cell's place in the list
                // even if the data changed after binding.
                homeMethodItemListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMethodName;

        ViewHolder(View itemView) {
            super(itemView);
            tvMethodName = itemView.findViewById(R.id.tv_method_name);
        }
    }

    public interface HomeMethodItemListener {
        void itemClick(int position);
    }
}
