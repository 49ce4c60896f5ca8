/*
 * Connects a HeightFragment to its layout. The constructor fills rulerHeight and tvHeight and
 * routes taps on tv_low and tv_high to onClick, and unbind reverses each of these steps.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;
import com.quanoto.smartdesk_client.widget.ruleview.RuleView;

public class HeightFragment_ViewBinding<T extends HeightFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * These hold the two clickable views so unbind can detach their listeners.
     */
    private View view2131231580;
    private View view2131231569;

    public HeightFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // These are required lookups: ButterKnife throws if the id is missing or the view is not
        // of the given type, and names the field in the message.
        target.rulerHeight = finder.findRequiredViewAsType(source, R.id.ruler_height, "field 'rulerHeight'", RuleView.class);
        target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.tv_low, "method 'onClick'");
        view2131231580 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted by the first
        // click has run, so a quick double tap steps the ruler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_high, "method 'onClick'");
        view2131231569 = view;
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

        // Fields are nulled and listeners removed after the base unbind, so the views no longer
        // reach the fragment and the fragment no longer holds the views.
        super.unbind();
        target.rulerHeight = null;
        target.tvHeight = null;

        view2131231580.setOnClickListener(null);
        view2131231580 = null;
        view2131231569.setOnClickListener(null);
        view2131231569 = null;
    }
}
