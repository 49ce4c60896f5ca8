/*
 * Gives fragments a common base: the base layout with a TopBar, built in onCreateView, and one
 * visibility flag, supportVisible, kept in step with four lifecycle signals. Each signal
 * recomputes shownToUser and hands the result to dispatchSupportVisible. That method acts only on
 * a change and then walks the child fragments, so nested BaseFragments follow their parent. The
 * TopBar exists only after onCreateView has run, and the toast and progress methods need it.
 */
package com.quanoto.smartdesk_client.base.baseUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;

/**
 * Base of every fragment: onCreateView returns the base view (a hidden top bar, which the
 * binding needs, over an empty content area), setView fills the content area, the subclass binds its views, then initViews(),
 * initEvents() and init() run. onSupportVisible() / onSupportInvisible() follow what the user
 * sees: resume and pause, pager page changes, show and hide, and the parent fragment's own state.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {
    Button btnLeft;
    TextView tvTitle;
    Button btnRight;

    protected Context mContext;
    /**
     * Set in onCreateView, and setView looks up its content container here, so setView must run
     * after this class's onCreateView.
     */
    private View rootView;
    private TopBar topBar;
    /**
     * Holds the last state sent to the callbacks; children read it in shownToUser to learn whether
     * this parent is shown.
     */
    private boolean supportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_base, container, false);
        // Built on the hosting activity, so toasts and the progress dialog use the activity's
        // context.
        topBar = new TopBar(getActivity(), rootView.findViewById(R.id.top_bar));
        return rootView;
    }

    protected void setView(int layoutId) {
        getLayoutInflater().inflate(layoutId, (ViewGroup) rootView.findViewById(R.id.base_content), true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per view creation, after any setView content is already in the view tree.
        initViews();
        initEvents();
        init();
    }

    protected abstract void initViews();

    protected abstract void initEvents();

    protected abstract void init();

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /**
     * A parent that is not a BaseFragment never blocks the child; a BaseFragment parent blocks it
     * until its own supportVisible is true.
     */
    private boolean shownToUser() {
        Fragment parent = getParentFragment();
        boolean parentShown = !(parent instanceof BaseFragment) || ((BaseFragment) parent).supportVisible;
        return isResumed() && !isHidden() && getUserVisibleHint() && parentShown;
    }

    /**
     * The flag is set before the callback and before the child walk, so each child's shownToUser
     * sees the parent's new state. Example: when the parent goes invisible, every child gets
     * false. When it goes visible, a child turns visible only if it is itself resumed, not hidden
     * and visible-hinted.
     */
    private void dispatchSupportVisible(boolean visible) {
        // Repeated signals with an unchanged result fire no second callback.
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // The child fragment manager is walked only while the fragment is added.
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseFragment) {
                BaseFragment fragment = (BaseFragment) child;
                fragment.dispatchSupportVisible(visible && fragment.shownToUser());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(shownToUser());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing counts as invisible whatever the other signals say.
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible(shownToUser());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before attachment; isResumed is then false, so nothing fires unless the
        // flag was already true.
        dispatchSupportVisible(shownToUser());
    }

    /**
     * The fragment's top bar stays hidden; its buttons do nothing.
     */
    public void onTopMenuClick(View view) {
    }

    public void showLongToast(int textId) {
        topBar.toast(getString(textId), Toast.LENGTH_LONG);
    }

    @Override
    public void showMsg(String s) {
        topBar.toast(s, Toast.LENGTH_SHORT);
    }

    @Override
    public void showMsg(int msgResId) {
        showMsg(getString(msgResId));
    }

    @Override
    public void showProgressBar() {
        topBar.showProgress();
    }

    @Override
    public void hideProgressBar() {
        topBar.hideProgress();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroyView() {
        topBar.hideProgress();
        super.onDestroyView();
    }
}
