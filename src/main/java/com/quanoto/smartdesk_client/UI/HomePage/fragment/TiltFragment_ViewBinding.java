/*
 * Binds a TiltFragment's views. After the base binding it sets the RuleView ruler and the tilt
 * label on the fragment. It then makes the left and right text views clickable through debounced
 * listeners, both calling target.onClick with the tapped view. unbind runs the base first, then
 * nulls the two fragment fields, then removes both listeners and drops the kept views.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;
import com.quanoto.smartdesk_client.widget.ruleview.RuleView;

/**
 * Looks up the ruler and the tilt label, and routes tv_left and tv_right to target.onClick.
 */
public class TiltFragment_ViewBinding<T extends TiltFragment> extends BaseFragment_ViewBinding<T> {
    private View tvLeftView;
    private View tvRightView;

    public TiltFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.rulerTilt = finder.findRequiredViewAsType(source, R.id.ruler_tilt, "field 'rulerTilt'", RuleView.class);
        target.tvTilt = finder.findRequiredViewAsType(source, R.id.tv_tilt, "field 'tvTilt'", TextView.class);
        View view;
        // tv_left and tv_right are looked up as plain Views with no type check, unlike the ruler
        // and the label above.
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onClick'");
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.rulerTilt = null;
        target.tvTilt = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
