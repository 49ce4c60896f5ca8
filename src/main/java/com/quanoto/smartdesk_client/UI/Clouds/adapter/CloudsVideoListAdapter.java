/*
 * Shows one day's brief clip entries as a grid of cover images loaded with Glide. It draws
 * straight from the list given at construction, which it keeps rather than copies. A tap reads the
 * clip at the holder's current adapter position and passes its video url, cover url, start time
 * and end time to the listener set through setCloudsVideoListListener.
 */
package com.quanoto.smartdesk_client.UI.Clouds.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;

import java.util.List;

/**
 * One day's clips as a grid of covers; a tap on a cover reports that clip to the listener.
 */
public class CloudsVideoListAdapter extends RecyclerView.Adapter<CloudsVideoListAdapter.ViewHolder> {
    private List<CloudsVideoData.DailyDeskVideosBriefBean> mDataList;
    private CloudsVideoItemListener cloudsVideoItemListener;

    public CloudsVideoListAdapter(List<CloudsVideoData.DailyDeskVideosBriefBean> dailyDeskVideosBrief) {
        // The caller's list is kept by reference, so later changes to it show only once the
        // adapter is notified. A null list gives an empty grid through getItemCount.
        this.mDataList = dailyDeskVideosBrief;
    }

    public void setCloudsVideoListListener(CloudsVideoItemListener cloudsVideoItemListener) {
        this.cloudsVideoItemListener = cloudsVideoItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_clouds_video_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Glide.with(holder.imCover.getContext()).load(mDataList.get(position).getCover_url()).into(holder.imCover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloudsVideoData.DailyDeskVideosBriefBean brief = mDataList.get(holder.getAdapterPosition());
                // The listener comes only from setCloudsVideoListListener; the constructor does
                // not take one.
                cloudsVideoItemListener.itemClick(brief.getVideo_url(), brief.getCover_url(), brief.getStart_time(), brief.getEnd_time());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imCover;

        ViewHolder(View itemView) {
            super(itemView);
            imCover = itemView.findViewById(R.id.im_cover);
        }
    }

    public interface CloudsVideoItemListener {
        void itemClick(String video_url, String cover_url, String start_time, String end_time);
    }
}
