/*
 * Binds a TemperatureFragment's views the same way BrightnessFragment_ViewBinding binds its own.
 * After the base binding, it sets the colder, intermediate and warm labels on the fragment. It
 * then gives each of the three rows a debounced listener that calls target.onClick with the tapped
 * row. unbind runs the base first, then nulls the labels, then clears each row's listener and
 * field.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;

/**
 * Looks up the three colour temperature labels, and routes their rows to target.onClick.
 */
public class TemperatureFragment_ViewBinding<T extends TemperatureFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Kept only for unbind, which needs these views to clear their listeners.
     */
    private View linColderView;
    private View linIntermediateView;
    private View linWarmView;

    public TemperatureFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.tvColder = finder.findRequiredViewAsType(source, R.id.tv_colder, "field 'tvColder'", TextView.class);
        target.tvIntermediate = finder.findRequiredViewAsType(source, R.id.tv_intermediate, "field 'tvIntermediate'", TextView.class);
        target.tvWarm = finder.findRequiredViewAsType(source, R.id.tv_warm, "field 'tvWarm'", TextView.class);
        View view;
        // The three rows share target.onClick; only the row's id, lin_colder, lin_intermediate or
        // lin_warm, distinguishes them there.
        view = finder.findRequiredView(source, R.id.lin_colder, "method 'onClick'");
        linColderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_intermediate, "method 'onClick'");
        linIntermediateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_warm, "method 'onClick'");
        linWarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind, which may clear this.target.
        T target = this.target;

        super.unbind();
        target.tvColder = null;
        target.tvIntermediate = null;
        target.tvWarm = null;

        linColderView.setOnClickListener(null);
        linColderView = null;
        linIntermediateView.setOnClickListener(null);
        linIntermediateView = null;
        linWarmView.setOnClickListener(null);
        linWarmView = null;
    }
}
