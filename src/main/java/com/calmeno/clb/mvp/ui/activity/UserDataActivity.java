/*
 * Shows a fixed two-group menu of card records and opens a related screen when an entry is tapped.
 * initData builds eight UserDataBean rows and hands them to UserDataAdapter, which picks a layout
 * per row type: type "1" rows act as group titles and type "2" rows are entries. The click handler
 * maps each list position to a target activity after a NewPermission check. Because of that
 * mapping, the row order in initData and the case numbers in the switch must change together.
 * setupActivityComponent injects the presenter, and onCreate binds the view fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerUserDataComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.UserDataContract;
import com.calmeno.clb.mvp.presenter.UserDataPresenter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class UserDataActivity extends BaseActivity<UserDataPresenter> implements UserDataContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Builds the component from the app-wide component and this view, then injects this activity,
     * which is how the base activity's presenter field gets set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout the base activity inflates; nav_back, nav_title and recyclerview must
     * exist in it, or binding in onCreate fails.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_user_data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navTitle.setText("会员卡/次卡");

        // The back arrow only closes this screen; no result is set for the caller.
        navBack.setOnClickListener(v -> {
            this.finish();
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Row order fixes the positions the click switch relies on: 0 title, 1 to 3 first-group
        // entries, 4 title, 5 to 7 second-group entries. The first argument is the type string
        // that getItemType parses, so it must be a number registered in UserDataAdapter.
        List<UserDataBean> datas = new ArrayList<>();
        datas.add(new UserDataBean("1", "会员卡"));
        datas.add(new UserDataBean("2", "充值/开卡"));
        datas.add(new UserDataBean("2", "消费流水"));
        datas.add(new UserDataBean("2", "退卡记录"));
        datas.add(new UserDataBean("1", "次卡"));
        datas.add(new UserDataBean("2", "开卡记录"));
        datas.add(new UserDataBean("2", "消费流水"));
        datas.add(new UserDataBean("2", "退卡记录"));

        UserDataAdapter adapter = new UserDataAdapter(datas);
        recyclerview.setAdapter(adapter);

        // Dispatches on position rather than row name, because rows 2 and 6 share a name, as do
        // rows 3 and 7. Positions 0 and 4 have no case, so tapping a title does nothing. Each
        // entry first calls NewPermission.checkAccess, with "145" for positions 1 to 3 and "146"
        // for 5 to 7, and returns without starting anything when it answers false.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (position) {
                case 1:
                    if (!NewPermission.checkAccess(this, "145")) return;

                    startActivity(new Intent(this, NewTabStatMenberCardOpenActivity.class));
                    break;
                case 2:
                    if (!NewPermission.checkAccess(this, "145")) return;
                    startActivity(new Intent(this, NewTabStatMenberCardBuckleActivity.class));
                    break;
                case 3:
                    if (!NewPermission.checkAccess(this, "145")) return;
                    startActivity(new Intent(this, NewTabStatMemberCardReturnActivity.class));
                    break;
                case 5:
                    if (!NewPermission.checkAccess(this, "146")) return;
                    startActivity(new Intent(this, NewTabStatMenberCiCardOpenActivity.class));
                    break;
                case 6:
                    if (!NewPermission.checkAccess(this, "146")) return;
                    startActivity(new Intent(this, NewTabStatMenberCiCardBuckleActivity.class));
                    break;
                case 7:
                    if (!NewPermission.checkAccess(this, "146")) return;
                    startActivity(new Intent(this, NewTabStatMemberCiCardReturnActivity.class));
                    break;
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Binds navBack, navTitle and recyclerview through UserDataActivity_ViewBinding against the
     * window's decor view, so the content view must already be set by super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The constructor registers one layout per item type, and the adapter chooses the layout for
     * each row from the bean's getItemType.
     */
    private class UserDataAdapter extends BaseMultiItemQuickAdapter<UserDataBean, BaseViewHolder> {

        public UserDataAdapter(List<UserDataBean> data) {
            super(data);
            addItemType(1, com.calmeno.clb.R.layout.userdata_item1);
            addItemType(2, com.calmeno.clb.R.layout.userdata_item2);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, UserDataBean item) {
            // Both registered types only put the row name into tv_name; they differ just in the
            // layout chosen in the constructor. Any other view type leaves the row unfilled.
            switch (viewHolder.getItemViewType()) {
                case 1:
                    TextView tv_name = viewHolder.getView(R.id.tv_name);
                    tv_name.setText(item.getName());
                    break;
                case 2:
                    TextView tv_name1 = viewHolder.getView(R.id.tv_name);
                    tv_name1.setText(item.getName());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Row model for UserDataAdapter; the type is stored as a string and converted on every
     * getItemType call.
     */
    private class UserDataBean implements MultiItemEntity {
        private String itemType;
        private String name;

        public UserDataBean(String itemType, String name) {
            this.itemType = itemType;
            this.name = name;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int getItemType() {
            // Parses the stored string each time. For example, "2" gives 2, so the row uses
            // userdata_item2; a non-numeric value throws NumberFormatException.
            return Integer.parseInt(itemType);
        }
    }
}
