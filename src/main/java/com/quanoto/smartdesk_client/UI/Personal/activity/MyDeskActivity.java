/*
 * Shows the user's desks in a swipe list. The list is reloaded from the presenter on every resume,
 * and the screen switches between the list and an empty view depending on which view callback the
 * presenter calls. Tapping a row saves that desk as the current user's choice in the local
 * database and closes the screen. Swiping a row shows edit and delete buttons. Edit opens
 * ModifyDeskActivity with the row's data; delete asks for confirmation in a popup, then asks the
 * presenter to delete. The swipe handler stores the row's position and desk id in fields, which
 * the popup and success callbacks read later, so both depend on that click coming first.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.MyDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter.MyDeskPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Personal.adapter.MyDeskListAdapter;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.SaveUserInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.DatabaseManager;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.widget.poup.DeleteCommonPopup;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <P>描述：我的桌子
 */
public class MyDeskActivity extends BaseActivity implements MyDeskContract.View, DeleteCommonPopup.DeleteCommonPopupListener, MyDeskListAdapter.MyDeskListener {
    @BindView(R.id.recycle_view)
    SwipeMenuRecyclerView recycleView;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    private MyDeskContract.Presenter myDeskPresenter;
    private MyDeskListAdapter myDeskListAdapter;
    private List<SaveUserInfo> saveUserInfoList = new ArrayList<>();
    private List<MyDeskListData> deskListData = new ArrayList<>();
    private int deskId;//删除桌子的id
    private int currentId;//之前的桌子id
    private DeleteCommonPopup deleteCommonPopup;
    /**
     * Captured when a swipe button is clicked. DeleteDeskSuccess removes this index, so the list
     * must keep its order between the confirm and the success callback.
     */
    private int adapterPosition;// 被操作项在列表中的位置
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_desk);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.my_desk, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
        setRightButtonImage(R.drawable.add_desk);

        myDeskListAdapter=new MyDeskListAdapter(this,this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setSwipeMenuCreator(swipeMenuCreator);
        recycleView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        recycleView.setAdapter(myDeskListAdapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        deleteCommonPopup=new DeleteCommonPopup(this,this);
        myDeskPresenter=new MyDeskPresenterImpl(this);
        // Parses only when a desk id has been stored; Integer.parseInt would throw on an empty or
        // non-numeric value.
        if(!TextUtils.isEmpty(Preferences.getDeskId()))
        currentId= Integer.parseInt(Preferences.getDeskId());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AddDeskActivity or ModifyDeskActivity reloads
        // the list.
        myDeskPresenter.GetMyDeskList();


    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        Intent intent=new Intent(this,AddDeskActivity.class);
        intent.putExtra("type","add");
        startActivity(intent);
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void GetMyDeskListSuccess(List<MyDeskListData> myDeskListData) {
        linEmpty.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        // Making the list visible again undoes an earlier empty() call that hid it.
        myDeskListAdapter.setDataList(myDeskListData);
    }

    @Override
    public void empty() {
        linEmpty.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }

    @Override
    public void ModifyDeskSuccess() {


    }

    @Override
    public void BindDeskSuccess(BindDeskResponse bindDeskResponse) {

    }

    @Override
    public void itemClick(int position) {
        // Rebuilds the saved desk choice for the current user: every stored row with this user id
        // is deleted, then one row pairing the user with the tapped desk is inserted. Example:
        // rows (user 5, desk 2) and (user 7, desk 3); user 5 taps desk 9, leaving (user 7, desk 3)
        // and (user 5, desk 9). Both branches insert the same way; the size check only skips the
        // delete loop.
        saveUserInfoList =DatabaseManager.getInstance().getQueryAll(SaveUserInfo.class);
        deskListData =myDeskListAdapter.getDataList();
        // This local deskId shadows the field, so the desk chosen for deletion is left unchanged.
        int deskId= deskListData.get(position).getId();
        // Integer.parseInt throws if the stored user id is empty or not numeric.
        int user_id= Integer.parseInt(Preferences.getUserId());

        SaveUserInfo saveUserInfo = new SaveUserInfo();
        if(saveUserInfoList.size()>0){
            for(int i=0;i<saveUserInfoList.size();i++){
                if(saveUserInfoList.get(i).getUser_id()==user_id){
                    DatabaseManager.getInstance().delete(saveUserInfoList.get(i));
                }
            }
            saveUserInfo.setUser_id(user_id);
            saveUserInfo.setDesk_id(deskId);
            DatabaseManager.getInstance().insert(saveUserInfo);
        }else{
            saveUserInfo.setUser_id(user_id);
            saveUserInfo.setDesk_id(deskId);
            DatabaseManager.getInstance().insert(saveUserInfo);
        }
        showLongToast(R.string.bind_success);
        finish();
    }

    @Override
    public void deleteCommon() {
        // Closes the confirmation, then sends the delete for the deskId captured by the swipe
        // handler.
        deleteCommonPopup.dismiss();
        myDeskPresenter.DeleteDesk(deskId);
    }

    @Override
    public void DeleteDeskSuccess() {
        // If the deleted desk is the one stored as current, its preference key is removed and
        // every saved row pointing at that desk is deleted, whatever its user.
        if(!TextUtils.isEmpty(Preferences.getDeskId())) {
            int deskId = Integer.parseInt(Preferences.getDeskId());
            if (deskId == this.deskId) {
                    Preferences.removeKey("deskId");


                saveUserInfoList = DatabaseManager.getInstance().getQueryAll(SaveUserInfo.class);
                for (int i = 0; i < saveUserInfoList.size(); i++) {
                    if (saveUserInfoList.get(i).getDesk_id() == this.deskId) {
                        DatabaseManager.getInstance().delete(saveUserInfoList.get(i));
                    }
                }
            }
        }

        // Drops the row at the position captured when the menu was clicked, with no reload from
        // the server. Example: rows A, B, C with B swiped give adapterPosition 1, so B is removed
        // and A, C remain.
        this.deskListData=myDeskListAdapter.getDataList();
        deskListData.remove(adapterPosition);
        myDeskListAdapter.notifyData(this.deskListData);


    }

    //左滑删除
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Both buttons share this width and fill the row's height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem updateItem = new SwipeMenuItem(MyDeskActivity.this).setBackground(R.drawable.selector_orange)
                    .setText("编辑") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(width)
                    .setHeight(height)
                    ;
            // The order of addMenuItem sets the menu positions: edit is 0 and delete is 1, which
            // the click listener relies on.
            swipeRightMenu.addMenuItem(updateItem); // 添加到右侧菜单。

            SwipeMenuItem deleteItem = new SwipeMenuItem(MyDeskActivity.this).setBackground(R.drawable.selector_red)
                    .setText("删除") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem); // 添加到右侧菜单。
        }
    };



    //点击左滑删除
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 菜单被点击的时候调用。
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Stored in fields so the popup confirmation and DeleteDeskSuccess act on this same
            // row later.
            adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            deskListData =myDeskListAdapter.getDataList();
           deskId= deskListData.get(adapterPosition).getId();


            // Nothing is added to the left menu, so clicks only come from the right one.
            if (direction == -1) { // 右侧菜单
                if (menuPosition == 1) {
                    // Position 1 is delete: the popup shows the desk's identify code and nick
                    // name, and the delete request waits for deleteCommon.
                    deleteCommonPopup.setDelteInfo("您简要删除",  "NO."+ deskListData.get(adapterPosition).getIdentify_code()+"/"+ deskListData.get(adapterPosition).getNick_name());
                    deleteCommonPopup.showPopupWindow();
                }

                else if(menuPosition ==0){
                    Intent intent=new Intent(MyDeskActivity.this,ModifyDeskActivity.class);
                    // Position 0 is edit. The whole row object is passed as an extra, so
                    // MyDeskListData must be Serializable or Parcelable.
                    intent.putExtra("MyDeskListData",deskListData.get(adapterPosition));
                    startActivity(intent);
                }
            }
        }
    };



}
