/*
 * Shows the instant-messaging conversation list under a header showing the current desk's status.
 * initViews adds a ConversationListFragment into rong_content, and init creates the presenter.
 * Every onResume requests the desk list and reads the stored desk id. If an id is stored, the
 * current desk is fetched and shown through GetCurrentDeskSuccess. Without one, the header shows
 * the no-desk state, and tapping it opens either the desk list or the bind screen.
 */
package com.quanoto.smartdesk_client.UI.HomePage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.CurrentDeskPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Personal.activity.AddDeskActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.MyDeskActivity;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.Preferences;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity implements CurrentDeskContract.View {

    @BindView(R.id.rong_content)
    FrameLayout rongContent;
    @BindView(R.id.im_sign)
    ImageView imSign;
    @BindView(R.id.tv_desk)
    TextView tvDesk;
    private CurrentDeskContract.Presenter currentDeskPresenter;
    private String deskId;
    /**
     * Starts empty but is replaced by whatever list GetDeskListSuccess delivers, which is why
     * onClick also checks it for null.
     */
    private List<MyDeskListData> deskListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_news);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.news_title, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
        setRightButtonText(R.string.other_desk, R.color.textBlackColor);
        initRongConversation();
    }

    public void initRongConversation() {
        ConversationListFragment fragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置用户的私聊消息在非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组的消息为非聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组的消息非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统消息为非聚合显示
                .build();
        fragment.setUri(uri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, fragment);
        // Runs from initViews, so one fragment is added per activity creation, not per resume.
        transaction.commit();

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls rerun on each resume, so a desk bound on another screen appears when the user
        // comes back.
        currentDeskPresenter.GetDeskList();
        initDesk();
    }

    //获取和设置当前桌面编号
    public void initDesk() {
        // Stored in a field because onClick decides what to open based on this value.
        deskId = Preferences.getDeskId();
        if (TextUtils.isEmpty(deskId)) {
            imSign.setImageResource(R.drawable.tips_no_net);
            tvDesk.setText(R.string.desk_bind_no_net);
        } else {
            // A non-numeric stored id makes Integer.parseInt throw NumberFormatException.
            int desk = Integer.parseInt(deskId);
            currentDeskPresenter.GetCurrentDesk(desk);
        }
    }


    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        startActivity(MyDeskActivity.class);
    }

    @OnClick(R.id.lin_desk)
    public void onClick() {
        // The tap only acts when no desk id is stored. If the desk list is non-empty it opens
        // MyDeskActivity, otherwise AddDeskActivity with type "bind". With a stored id nothing
        // happens.
        if (TextUtils.isEmpty(deskId)) {
            if (deskListData != null && deskListData.size() > 0) {
                startActivity(MyDeskActivity.class);
            } else {
                Intent intent = new Intent(this, AddDeskActivity.class);
                intent.putExtra("type", "bind");
                startActivity(intent);
            }
        }
    }

    @Override
    public void UpdateDeskRtInfoSuccess() {

    }

    @Override
    public void UpdateDeskRtInfoFail() {

    }

    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData currentDeskData) {
        imSign.setImageResource(R.drawable.on_line);
        // With identify code 12 and nick name Desk the header reads NO.12/Desk.
        String desk = "NO." + currentDeskData.getIdentify_code() + "/" + currentDeskData.getNick_name();
        tvDesk.setText(desk);
    }

    @Override
    public void GetDeskListSuccess(List<MyDeskListData> deskListData) {
        // Replaces the field with the delivered reference; the list is not copied.
        this.deskListData = deskListData;
    }
}
