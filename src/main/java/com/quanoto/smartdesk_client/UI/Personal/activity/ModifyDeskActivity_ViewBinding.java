/*
 * Four view lookups feed the activity's fields with the desk's values, among them both an editable
 * school field and a plain school text, and the desk code as a plain TextView. Five clickable
 * views get debounced listeners that pass the tapped view unchanged to one onClick, which tells
 * them apart by view id. unbind() clears the fields first, then detaches the listeners and drops
 * the saved views.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

/**
 * Binds the desk's editable views of ModifyDeskActivity and wires its five click targets to
 * onClick. unbind clears them again.
 */
public class ModifyDeskActivity_ViewBinding<T extends ModifyDeskActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Saved only for unbind(); none of these five views becomes a field of the activity.
   */
  private View relBirthdayView;
  private View linMaleView;
  private View linFemaleView;
  private View relGradeView;
  private View btnConfirmView;

  public ModifyDeskActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Both edit fields must be CleanableEditText in the layout. A plain EditText with the same id
    // fails the type check and throws here.
    target.edtNickname = finder.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", CleanableEditText.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.imMale = finder.findRequiredViewAsType(source, R.id.im_male, "field 'imMale'", ImageView.class);
    target.imFemale = finder.findRequiredViewAsType(source, R.id.im_female, "field 'imFemale'", ImageView.class);
    target.edtSchool = finder.findRequiredViewAsType(source, R.id.edt_school, "field 'edtSchool'", CleanableEditText.class);
    // edtSchool and tvSchool are separate required views, so the layout has to contain both ids
    // even if only one is shown.
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGrade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rel_birthday, "method 'onClick'");
    relBirthdayView = view;
    // Debounced: further taps on any such view are dropped until the re-enable step posted by the
    // first tap has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_male, "method 'onClick'");
    linMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_female, "method 'onClick'");
    linFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_grade, "method 'onClick'");
    relGradeView = view;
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
    // Read before super.unbind() so the clearing below still has the activity.
    T target = this.target;
    super.unbind();

    target.edtNickname = null;
    target.tvCode = null;
    target.tvBirthday = null;
    target.imMale = null;
    target.imFemale = null;
    target.edtSchool = null;
    target.tvSchool = null;
    target.tvGrade = null;

    // Each listener is removed before its reference is dropped. On a repeated unbind() the first
    // line here would throw, as the field is already null.
    relBirthdayView.setOnClickListener(null);
    relBirthdayView = null;
    linMaleView.setOnClickListener(null);
    linMaleView = null;
    linFemaleView.setOnClickListener(null);
    linFemaleView = null;
    relGradeView.setOnClickListener(null);
    relGradeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
