/*
 * Holds the list it is given by reference and redraws all rows on each setDataList call. The
 * listener supplied at construction gets both row taps and the empty notice, and it is called
 * without a null check.
 */
package com.quanoto.smartdesk_client.UI.Personal.adapter;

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
 * Rows of a desk's presets by name. A tap reports the row's position; a list set empty reports
 * empty().
 */
public class DeskMethodListAdapter extends RecyclerView.Adapter<DeskMethodListAdapter.ViewHolder> {
    private DeskMethodListener deskMethodListener;
    private List<DeskMethodListData> dataList = new ArrayList<>();

    public DeskMethodListAdapter(DeskMethodListener deskMethodListener) {
        this.deskMethodListener = deskMethodListener;
    }

    /**
     * The caller's list is kept, not copied, so later changes to it need their own notify call.
     * empty() runs after the redraw on every call with a null or empty list, even if the list was
     * empty already.
     */
    public void setDataList(List<DeskMethodListData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
        if (dataList == null || dataList.isEmpty()) {
            deskMethodListener.empty();
        }
    }

    public List<DeskMethodListData> getDataList() {
        return dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_desk_method, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvMethod.setText(dataList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition() gives the row's current place rather than the bound
                // position. It is RecyclerView.NO_POSITION (-1) for a row being removed, so the
                // listener may receive -1.
                deskMethodListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, though getDataList() then returns null.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMethod;

        ViewHolder(View itemView) {
            super(itemView);
            tvMethod = itemView.findViewById(R.id.tv_method);
        }
    }

    public interface DeskMethodListener {
        void itemClick(int position);

        void empty();
    }
}
