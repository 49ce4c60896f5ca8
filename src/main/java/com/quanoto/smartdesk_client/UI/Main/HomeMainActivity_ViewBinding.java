/*
 * Binds HomeMainActivity's pager and tab bar. After the base binding it sets both fields from the
 * layout, failing if either id is missing or has another type. unbind nulls them again once the
 * base has unbound. No listener is set here, because the activity wires the tab clicks itself in
 * initEvents.
 */
package com.quanoto.smartdesk_client.UI.Main;

import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.NoTouchViewPager;

public class HomeMainActivity_ViewBinding<T extends HomeMainActivity> extends BaseActivity_ViewBinding<T> {
  public HomeMainActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoTouchViewPager.class);
    target.linTab = finder.findRequiredViewAsType(source, R.id.lin_tab, "field 'linTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.viewPager = null;
    target.linTab = null;
  }
}
