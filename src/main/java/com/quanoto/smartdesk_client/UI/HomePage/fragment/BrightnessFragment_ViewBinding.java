/*
 * Binds a BrightnessFragment's views. The constructor first lets the base binding do its part,
 * then sets the fragment's six level labels. It then finds the six clickable level rows, keeps
 * each in a field, and gives each a debounced listener that calls target.onClick with the tapped
 * view. unbind undoes this in mirror order: the base first, then the labels are nulled on the
 * fragment, then each row loses its listener and its field.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;

/**
 * Looks up the six level labels, and routes the six level rows to target.onClick.
 */
public class BrightnessFragment_ViewBinding<T extends BrightnessFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Row views are kept here only so that unbind can remove their listeners; the fragment has no
     * fields for them.
     */
    private View linCloseView;
    private View linOneView;
    private View linTwoView;
    private View linThreeView;
    private View linFourView;
    private View linFiveView;

    public BrightnessFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType fails when an id is absent from the layout or belongs to another
        // view type, naming the quoted field in its message. The layout must therefore hold all
        // six labels as TextViews.
        target.tvClose = finder.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.tvOne = finder.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = finder.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = finder.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = finder.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        View view;
        // All six rows call the same target.onClick, so the view passed in, with its id from
        // lin_close to lin_five, is the only thing that tells the rows apart.
        view = finder.findRequiredView(source, R.id.lin_close, "method 'onClick'");
        linCloseView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs the re-enable task it posted, so a quick double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_one, "method 'onClick'");
        linOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_two, "method 'onClick'");
        linTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_three, "method 'onClick'");
        linThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_four, "method 'onClick'");
        linFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_five, "method 'onClick'");
        linFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, which may clear the base's own reference to it.
        T target = this.target;

        super.unbind();
        target.tvClose = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;

        // Removing each listener releases the row's hold on this binding and, through it, on the
        // fragment.
        linCloseView.setOnClickListener(null);
        linCloseView = null;
        linOneView.setOnClickListener(null);
        linOneView = null;
        linTwoView.setOnClickListener(null);
        linTwoView = null;
        linThreeView.setOnClickListener(null);
        linThreeView = null;
        linFourView.setOnClickListener(null);
        linFourView = null;
        linFiveView.setOnClickListener(null);
        linFiveView = null;
    }
}
