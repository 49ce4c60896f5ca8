/*
 * Binds the personal tab: its head image and name become fields of the fragment. Six rows, from
 * rel_user to rel_feedback, each get a debounced listener that passes the tapped view to the
 * fragment's onClick, which has to branch on the id. The rows are held only in this binding's
 * fields, which unbind() uses to detach them after the two fields are cleared.
 */
package com.quanoto.smartdesk_client.UI.Personal.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so unbind() can reach each row again; the fragment has no fields for them.
   */
  private View relUserView;
  private View relMyDeskView;
  private View relAccountsView;
  private View relMySetView;
  private View relCustomSetView;
  private View relFeedbackView;

  public PersonalFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if im_head is missing or not a RoundedImageView, or tv_name is missing or not a
    // TextView. The quoted text names the field.
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundedImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rel_user, "method 'onClick'");
    relUserView = view;
    // Further taps on any debounced view are dropped until the first tap's re-enable step has run
    // on the main thread, so a quick double tap on a row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_my_desk, "method 'onClick'");
    relMyDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_accounts, "method 'onClick'");
    relAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_my_set, "method 'onClick'");
    relMySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_custom_set, "method 'onClick'");
    relCustomSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_feedback, "method 'onClick'");
    relFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied before super.unbind() so the fields below are still cleared through it.
    T target = this.target;
    super.unbind();

    target.imHead = null;
    target.tvName = null;

    // Every row is required, so none is null on the first unbind(); a repeated call throws here.
    relUserView.setOnClickListener(null);
    relUserView = null;
    relMyDeskView.setOnClickListener(null);
    relMyDeskView = null;
    relAccountsView.setOnClickListener(null);
    relAccountsView = null;
    relMySetView.setOnClickListener(null);
    relMySetView = null;
    relCustomSetView.setOnClickListener(null);
    relCustomSetView = null;
    relFeedbackView.setOnClickListener(null);
    relFeedbackView = null;
  }
}
