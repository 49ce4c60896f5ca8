/*
 * Binds CloudsVideoPlayActivity's player and four labels for ButterKnife. The constructor finds
 * each required view by id and stores it in the activity's field, and unbind clears those fields
 * after the base binding's unbind so the activity stops holding them.
 */
package com.quanoto.smartdesk_client.UI.Clouds.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.JiaoZiVideo.MyJZVideoStd;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

public class CloudsVideoPlayActivity_ViewBinding<T extends CloudsVideoPlayActivity> extends BaseActivity_ViewBinding<T> {
  public CloudsVideoPlayActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.myJzVideo = finder.findRequiredViewAsType(source, R.id.my_jz_video, "field 'myJzVideo'", MyJZVideoStd.class);
    target.tvDeskInfo = finder.findRequiredViewAsType(source, R.id.tv_desk_info, "field 'tvDeskInfo'", TextView.class);
    target.tvVideoLength = finder.findRequiredViewAsType(source, R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied first so its fields can still be cleared after super.unbind.
    T target = this.target;

    super.unbind();
    target.myJzVideo = null;
    target.tvDeskInfo = null;
    target.tvVideoLength = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
