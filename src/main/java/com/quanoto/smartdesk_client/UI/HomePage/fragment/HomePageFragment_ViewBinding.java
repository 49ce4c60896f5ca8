/*
 * Connects the home page fragment to its layout: the constructor looks up seventeen views by id
 * and stores them in the fragment's fields, then gives seven more views a click listener that
 * forwards to the fragment's single onClick(View). The seven clicked views are kept in this
 * object's own fields because unbind needs them to detach those listeners. Both directions handle
 * the base binding first: the constructor calls super before any lookup, and unbind calls
 * super.unbind before clearing anything. After unbind the fragment's bound fields are null, so it
 * must not touch them until a new binding is made.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.JiaoZiVideo.MyJZVideoStd;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;
import com.quanoto.smartdesk_client.view.NoTouchViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Clicked views held only so unbind can remove each listener and then drop the reference;
   * nothing else in this class reads them.
   */
  private View linVoiceCallView;
  private View realTimeMonitoringView;
  private View intelligentRemindingView;
  private View linHeightView;
  private View linTiltView;
  private View linBrightnessView;
  private View linTemperatureView;

  /**
   * Every lookup is required: if an id is missing from source, the Finder throws, and the quoted
   * field or method text names the culprit in its message, instead of leaving a null field behind.
   */
  public HomePageFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.marqueeView = finder.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    // view_height and the other view_* entries are bound as plain View with no cast, unlike the
    // TextView labels bound beside them.
    target.viewHeight = finder.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.tvTilt = finder.findRequiredViewAsType(source, R.id.tv_tilt, "field 'tvTilt'", TextView.class);
    target.viewTilt = finder.findRequiredView(source, R.id.view_tilt, "field 'viewTilt'");
    target.tvBrightness = finder.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tvBrightness'", TextView.class);
    target.viewBrightness = finder.findRequiredView(source, R.id.view_brightness, "field 'viewBrightness'");
    target.tvTemperature = finder.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.viewTemperature = finder.findRequiredView(source, R.id.view_temperature, "field 'viewTemperature'");
    target.bannerVideo = finder.findRequiredViewAsType(source, R.id.banner_video, "field 'bannerVideo'", MyJZVideoStd.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
    target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.scrollHomepage = finder.findRequiredViewAsType(source, R.id.scroll_homepage, "field 'scrollHomepage'", ScrollView.class);
    target.imReminding = finder.findRequiredViewAsType(source, R.id.im_reminding, "field 'imReminding'", ImageView.class);
    target.refreshLayoutHomepage = finder.findRequiredViewAsType(source, R.id.refreshLayout_homepage, "field 'refreshLayoutHomepage'", SmartRefreshLayout.class);
    target.linDeskModel = finder.findRequiredViewAsType(source, R.id.lin_desk_model, "field 'linDeskModel'", LinearLayout.class);
    // One local is reused for each clickable view; each value is copied into its matching field
    // before the listener is set, so unbind can still reach it.
    View view;
    view = finder.findRequiredView(source, R.id.lin_voice_call, "method 'onClick'");
    linVoiceCallView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has finished
    // being handled, so a quick double tap calls onClick once. All seven views share
    // target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_time_monitoring, "method 'onClick'");
    realTimeMonitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.intelligent_reminding, "method 'onClick'");
    intelligentRemindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_height, "method 'onClick'");
    linHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_tilt, "method 'onClick'");
    linTiltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_brightness, "method 'onClick'");
    linBrightnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_temperature, "method 'onClick'");
    linTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is captured in a local before super.unbind runs, so the nulling below works on
    // it whatever the base class does to its own target reference.
    T target = this.target;
    super.unbind();

    // Clearing these fields lets the released view tree be collected while the fragment object
    // itself lives on.
    target.marqueeView = null;
    target.tvHeight = null;
    target.viewHeight = null;
    target.tvTilt = null;
    target.viewTilt = null;
    target.tvBrightness = null;
    target.viewBrightness = null;
    target.tvTemperature = null;
    target.viewTemperature = null;
    target.bannerVideo = null;
    target.recyclerView = null;
    target.viewPager = null;
    target.linEmpty = null;
    target.scrollHomepage = null;
    target.imReminding = null;
    target.refreshLayoutHomepage = null;
    target.linDeskModel = null;

    // Each listener is removed before its reference is dropped, so the detached views no longer
    // hold callbacks into the fragment.
    linVoiceCallView.setOnClickListener(null);
    linVoiceCallView = null;
    realTimeMonitoringView.setOnClickListener(null);
    realTimeMonitoringView = null;
    intelligentRemindingView.setOnClickListener(null);
    intelligentRemindingView = null;
    linHeightView.setOnClickListener(null);
    linHeightView = null;
    linTiltView.setOnClickListener(null);
    linTiltView = null;
    linBrightnessView.setOnClickListener(null);
    linBrightnessView = null;
    linTemperatureView.setOnClickListener(null);
    linTemperatureView = null;
  }
}
