/*
 * Does the same wiring for a BaseFragment: it finds the title text view and the left and right top
 * buttons under the given source, fills the fragment's fields and sends both buttons' clicks to
 * onTopMenuClick. unbind clears those fields and listeners. The source must already hold these
 * views when the constructor runs, since every lookup is done there.
 */
package com.quanoto.smartdesk_client.base.baseUI;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;

public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this button's click listener.
   */
  private View btnLeftView;

  private View btnRightView;

  public BaseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onTopMenuClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // Left and right buttons share one handler, which receives the clicked view to distinguish
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onTopMenuClick'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding; the target reference is cleared last so this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;

    this.target = null;
  }
}
