/*
 * Looks up five views of the layout by id and casts each to its field's type. It then gives five
 * clickable views a debounced listener each, all forwarding the tapped view to one onClick, which
 * must branch on the view's id. The clickable views are kept in this binding's own fields so
 * unbind() can detach them after clearing the activity's fields.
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
 * Binds the child's detail views of AddDeskInfoActivity and wires its five click targets to
 * onClick. unbind clears them again.
 */
public class AddDeskInfoActivity_ViewBinding<T extends AddDeskInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind() can remove the listeners; the activity itself gets no field for these
   * five views.
   */
  private View btnConfirmView;
  private View linFemaleView;
  private View linMaleView;
  private View relBirthdayView;
  private View relGradeView;

  public AddDeskInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is absent from the layout or the view has another type. The
    // quoted text names the field in that error.
    target.imMale = finder.findRequiredViewAsType(source, R.id.im_male, "field 'imMale'", ImageView.class);
    target.imFemale = finder.findRequiredViewAsType(source, R.id.im_female, "field 'imFemale'", ImageView.class);
    target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvGrade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    // The layout must hold a CleanableEditText here, not a plain EditText, or the type check
    // throws.
    target.edtSchool = finder.findRequiredViewAsType(source, R.id.edt_school, "field 'edtSchool'", CleanableEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    // The debouncing listener drops further taps on any debounced view until the main thread has
    // run the re-enable step posted by the first tap. A quick double tap on confirm therefore
    // reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.lin_male, "method 'onClick'");
    linMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_birthday, "method 'onClick'");
    relBirthdayView = view;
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
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields below are cleared
    // through it whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.imMale = null;
    target.imFemale = null;
    target.tvBirthday = null;
    target.tvGrade = null;
    target.edtSchool = null;

    // Each saved view loses its listener and is then nulled. The views are required, so none is
    // null on the first call, but a second unbind() call would throw here.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    linFemaleView.setOnClickListener(null);
    linFemaleView = null;
    linMaleView.setOnClickListener(null);
    linMaleView = null;
    relBirthdayView.setOnClickListener(null);
    relBirthdayView = null;
    relGradeView.setOnClickListener(null);
    relGradeView = null;
  }
}
