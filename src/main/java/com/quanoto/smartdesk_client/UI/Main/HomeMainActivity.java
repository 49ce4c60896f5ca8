package com.quanoto.smartdesk_client.UI.Main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quanoto.smartdesk_client.MVP.Main.contract.HomeMainContract;
import com.quanoto.smartdesk_client.MVP.Main.presenter.HomeMainPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Clouds.fragment.CloudsFragment;
import com.quanoto.smartdesk_client.UI.HomePage.activity.NewsActivity;
import com.quanoto.smartdesk_client.UI.HomePage.fragment.HomePageFragment;
import com.quanoto.smartdesk_client.UI.Personal.fragment.PersonalFragment;
import com.quanoto.smartdesk_client.UI.Statistics.fragment.StatisticsFragment;
import com.quanoto.smartdesk_client.UI.User.activity.LoginAndRegisterActivity;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.view.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;

/**
 * The main screen every sign-in path opens: four tabs (home, clouds, statistics, personal) over a
 * pager that ignores swipes. At start it fetches the user's RongCloud token and connects with it.
 * The top bar's right button opens the messages screen.
 */
public class HomeMainActivity extends BaseActivity implements HomeMainContract.View {

    /**
     * The running main screen, so that signing out elsewhere can close it.
     */
    public static HomeMainActivity instance;

    private static final int[] TITLES = {R.string.tab_home, R.string.tab_clouds, R.string.tab_statistics, R.string.tab_personal};

    @BindView(R.id.view_pager)
    NoTouchViewPager viewPager;
    @BindView(R.id.lin_tab)
    LinearLayout linTab;
    private final List<Fragment> fragments = new ArrayList<>();
    private HomeMainContract.Presenter homeMainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setView(R.layout.activity_home_main);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setRightButtonImage(R.drawable.news);
        // One page a tab, in the bar's order.
        fragments.add(new HomePageFragment());
        fragments.add(new CloudsFragment());
        fragments.add(new StatisticsFragment());
        fragments.add(new PersonalFragment());
        // All four pages stay alive, so a tab keeps its state while another is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new HomeViewPagerAdapter(getSupportFragmentManager(), fragments.size(), fragments));
        selectTab(0);
    }

    @Override
    protected void initEvents() {
        for (int i = 0; i < linTab.getChildCount(); i++) {
            final int index = i;
            linTab.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
    }

    @Override
    protected void init() {
        homeMainPresenter = new HomeMainPresenterImpl(this);
        homeMainPresenter.getRongInfo();
    }

    private void selectTab(int index) {
        viewPager.setCurrentItem(index, false);
        for (int i = 0; i < linTab.getChildCount(); i++) {
            linTab.getChildAt(i).setSelected(i == index);
        }
        setTopTitle(TITLES[index], R.color.textBlackColor);
    }

    /**
     * Opens the messages screen (NewsActivity).
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        startActivity(NewsActivity.class);
    }

    @Override
    public void getRongYunTokenSuccess(RongYunInfo rongYunInfo) {
        RongIM.connect(rongYunInfo.getRc_token());
    }

    @Override
    public void gotoLogin() {
        startActivity(LoginAndRegisterActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
