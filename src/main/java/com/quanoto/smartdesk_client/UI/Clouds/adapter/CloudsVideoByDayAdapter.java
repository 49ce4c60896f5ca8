/*
 * Shows the clips of a period, page by page, as a grid of cover images loaded with Glide. The
 * adapter keeps its own list: setDataList replaces it and notifyDataSetChanged(list) extends it,
 * with a full redraw either way. A tap looks the clip up by the holder's current adapter position
 * and passes its video url, cover url, start time and end time to the listener given at
 * construction.
 */
package com.quanoto.smartdesk_client.UI.Clouds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;

import java.util.ArrayList;
import java.util.List;

/**
 * A day's clips, page by page, as a grid of covers; a tap on a cover reports that clip to the
 * listener.
 */
public class CloudsVideoByDayAdapter extends RecyclerView.Adapter<CloudsVideoByDayAdapter.ViewHolder> {
    private Context context;
    private CloudsVideoByDayItemListener cloudsVideoByDayItemListener;
    /**
     * Owned by the adapter. Lists passed in are copied into it, so later changes to a caller's
     * list do not reach the grid.
     */
    private List<CloudsVideoByDayData.DataBean> mDataList = new ArrayList<>();

    public CloudsVideoByDayAdapter(Context context, CloudsVideoByDayItemListener cloudsVideoByDayItemListener) {
        this.context = context;
        this.cloudsVideoByDayItemListener = cloudsVideoByDayItemListener;
    }

    /**
     * Replaces the shown clips (a refresh from page 1).
     */
    public void setDataList(List<CloudsVideoByDayData.DataBean> dataList) {
        mDataList.clear();
        // A null list throws on addAll; an empty list simply leaves the grid empty.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends the clips of the next page.
     */
    public void notifyDataSetChanged(List<CloudsVideoByDayData.DataBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_clouds_video_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Glide.with(context).load(mDataList.get(position).getCover_url()).into(holder.imCover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, so a cell that
                // was reused or shifted by a later page still reports the clip it shows now.
                CloudsVideoByDayData.DataBean video = mDataList.get(holder.getAdapterPosition());
                cloudsVideoByDayItemListener.itemClick(video.getVideo_url(), video.getCover_url(), video.getStart_time(), video.getEnd_time());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imCover;

        ViewHolder(View itemView) {
            super(itemView);
            imCover = itemView.findViewById(R.id.im_cover);
        }
    }

    public interface CloudsVideoByDayItemListener {
        void itemClick(String video_url, String cover_url, String start_time, String end_time);
    }
}
