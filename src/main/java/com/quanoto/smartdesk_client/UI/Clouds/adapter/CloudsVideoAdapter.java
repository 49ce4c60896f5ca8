/*
 * Shows cloud videos grouped by day: each outer row has a day header and a four-column staggered
 * grid. The grid is built by a nested CloudsVideoListAdapter over that day's brief videos.
 * setDataList replaces the whole list and redraws it. Clicks on a video in the grid and on a day
 * header go out through the CloudsVideoItemListener given to the constructor. An empty list also
 * raises that listener's empty().
 */
package com.quanoto.smartdesk_client.UI.Clouds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;
import com.quanoto.smartdesk_client.view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CloudsVideoAdapter extends RecyclerView.Adapter<CloudsVideoAdapter.ViewHolder> {

    private Context context;
    private CloudsVideoItemListener cloudsVideoItemListener;

    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first row is created; the
     * divider decoration is built from it.
     */
    private Context mContext = null;
    private List<CloudsVideoData> mDataList = new ArrayList<>();


    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's reference, so
     * the caller may reuse its list. A null argument throws at addAll. Only an empty result calls
     * empty(); a non-empty one calls nothing on the listener.
     */
    public void setDataList(List<CloudsVideoData> dataList) {  //更新数据
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
        if (mDataList.size() > 0) {
        } else {
            cloudsVideoItemListener.empty();
        }
    }

    /**
     * Returns the adapter's live list, not a copy; changes made through it are not shown until a
     * notify call.
     */
    public List<CloudsVideoData> getDataList() {
        return mDataList;
    }

    public CloudsVideoAdapter(Context activity, CloudsVideoItemListener cloudsVideoItemListener) {
        this.context = activity;
        this.cloudsVideoItemListener = cloudsVideoItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_clouds_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //添加数据
        holder.tvDay.setText(mDataList.get(position).getDay());
        // A fresh inner adapter is made on every bind, so a recycled holder never shows another
        // day's videos.
        CloudsVideoListAdapter adapter = new CloudsVideoListAdapter(mDataList.get(position).getDaily_desk_videos_brief());
        //初始化瀑布流
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        holder.recyclerViewDay.setLayoutManager(manager);
        // Holders are recycled, and each rebind comes through here again; without this check every
        // rebind would stack another divider on the same inner RecyclerView.
        if (holder.recyclerViewDay.getItemDecorationCount() == 0) {
            holder.recyclerViewDay.addItemDecoration(new DividerGridItemDecoration(mContext));
        }
        holder.recyclerViewDay.setAdapter(adapter);
        // Forwards inner grid clicks unchanged, so the outer listener gets video and cover URLs
        // and start and end times straight from the clicked video.
        adapter.setCloudsVideoListListener(new CloudsVideoListAdapter.CloudsVideoItemListener() {
            @Override
            public void itemClick(String video_url, String cover_url, String start_time, String end_time) {
                cloudsVideoItemListener.itemClick(video_url, cover_url, start_time, end_time);
            }
        });
        holder.relDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the day by the position captured when this row was bound and hands that
                // day string to itemDayClick.
                cloudsVideoItemListener.itemDayClick(mDataList.get(position).getDay());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rel_day)
        RelativeLayout relDay;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.recycler_view_day)
        RecyclerView recyclerViewDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the list: itemClick comes from a video tile, itemDayClick
     * from a day header, and empty from setDataList when the new list has no entries.
     */
    public interface CloudsVideoItemListener {
        void itemClick(String video_url, String cover_url, String start_time, String end_time);

        void itemDayClick(String dayTime);

        void empty();
    }
}
