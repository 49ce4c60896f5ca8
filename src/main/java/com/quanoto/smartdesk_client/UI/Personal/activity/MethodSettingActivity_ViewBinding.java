/*
 * Fills the activity's height, tilt, brightness and temperature text fields from the layout, then
 * sets one debounced listener on each of five clickable views. All five forward to the same
 * onClick, so that method must tell them apart by the view's id. The clickable views live only in
 * this binding's fields, which unbind() uses to detach their listeners after clearing the text
 * fields.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the four value views of MethodSettingActivity and wires its four picker rows and the
 * confirm button to onClick. unbind clears them again.
 */
public class MethodSettingActivity_ViewBinding<T extends MethodSettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Not visible to the activity; kept here so unbind() can reach the views to remove their
   * listeners.
   */
  private View relHeightView;
  private View relTiltView;
  private View relBrightnessView;
  private View relTemperatureView;
  private View btnConfirmView;

  public MethodSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws at once if the id is missing from the layout or the view is not a
    // TextView. The quoted text names the field in that message.
    target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvTilt = finder.findRequiredViewAsType(source, R.id.tv_tilt, "field 'tvTilt'", TextView.class);
    target.tvBrightness = finder.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tvBrightness'", TextView.class);
    target.tvTemperature = finder.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rel_height, "method 'onClick'");
    relHeightView = view;
    // A tap that arrives before the main thread has run the re-enable step posted by an earlier
    // debounced tap is dropped, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_tilt, "method 'onClick'");
    relTiltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_brightness, "method 'onClick'");
    relBrightnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_temperature, "method 'onClick'");
    relTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied before super.unbind() so the fields below are cleared through this local whatever the
    // base does with its own reference.
    T target = this.target;
    super.unbind();

    target.tvHeight = null;
    target.tvTilt = null;
    target.tvBrightness = null;
    target.tvTemperature = null;

    // The views are required, so none is null on the first unbind(); a second call finds them
    // nulled and throws.
    relHeightView.setOnClickListener(null);
    relHeightView = null;
    relTiltView.setOnClickListener(null);
    relTiltView = null;
    relBrightnessView.setOnClickListener(null);
    relBrightnessView = null;
    relTemperatureView.setOnClickListener(null);
    relTemperatureView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
