/*
 * Shows print settings as two panes: a list of setting categories on the left, and a child
 * fragment on the right for the chosen category. initData adds the first pane, builds the fixed
 * category list and wires clicks. A click clears every other entry's flag, redraws the list and
 * swaps the matching fragment into item_detail_container. onResume rechecks a permission each time
 * the screen returns, then shows or hides the layoutAccess overlay.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabPrintSettingComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabPrintSettingContract;
import com.calmeno.clb.mvp.presenter.NewTabPrintSettingPresenter;
import com.calmeno.clb.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class NewTabPrintSettingFragment extends BaseFragment<NewTabPrintSettingPresenter> implements NewTabPrintSettingContract.View {




    /**
     * Left-hand category list; its adapter is set in initData, not in initView.
     */
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    //右侧内容区域
    @BindView(R.id.item_detail_container)
    FrameLayout itemDetailContainer;
    /**
     * Overlay shown when the permission check in onResume fails, and hidden otherwise.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    public static NewTabPrintSettingFragment newInstance() {
        NewTabPrintSettingFragment fragment = new NewTabPrintSettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects the presenter;
        // this must run before the presenter is used.
        DaggerNewTabPrintSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_print_setting, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so a permission change made while the screen was in the
        // background takes effect when it returns.
        if (!NewPermission.checkAccess2(getActivity(),"187")){
            layoutAccess.setVisibility(View.VISIBLE);
            // Attaching a listener, even an empty one, makes the overlay clickable, so taps on it
            // are consumed instead of reaching the settings beneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }else{
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first pane is added with tag "1", matching the type of the entry that starts checked
        // below, so the highlight and the shown pane agree on first display.
        ActivityUtils.addFragmentByTag(getChildFragmentManager(), new BasePrintInfoFragmentFragment(), R.id.item_detail_container,"1");
        // Each entry holds a label, a type code that the click handler switches on, and whether it
        // starts highlighted. List order decides display order, so the type "8" entry appears
        // second.
        List<ItemBean>datas=new ArrayList<>();
        datas.add(new ItemBean("基本设置","1",true));
        datas.add(new ItemBean("打印连接设置","8",false));
        datas.add(new ItemBean("收银台小票","2",false));
        datas.add(new ItemBean("充值/开卡小票","3",false));
        datas.add(new ItemBean("寄养追加预存","4",false));
        datas.add(new ItemBean("寄养消费清单","5",false));
        datas.add(new ItemBean("寄养协议","6",false));
        datas.add(new ItemBean("预约单","7",false));
        ItemBeanAdapter adapter = new ItemBeanAdapter(datas);
        recyclerview.setAdapter(adapter);

        // Clearing every flag before setting the clicked one keeps exactly one entry highlighted,
        // and notifyDataSetChanged rebinds all rows so convert repaints their backgrounds.
        // Example: tapping the third row sets only its flag, and the type "2" case swaps
        // BasePrintCeshierFragment into the container.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemBean item = (ItemBean) adapter1.getItem(position);

            for (int n = 0; n < adapter1.getData().size(); n++) {
                ItemBean data = (ItemBean) adapter1.getItem(n);
                data.setChcek(false);

            }
            item.setChcek(true);
            adapter1.notifyDataSetChanged();


            // Each case replaces the container's child with a new instance, so tapping the already
            // selected entry rebuilds its pane. A type with no case leaves the pane unchanged
            // while the highlight still moves.
            switch (item.getType()){
                case "1":
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), new BasePrintInfoFragmentFragment(), R.id.item_detail_container);
                    break;
                case "2":
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), new BasePrintCeshierFragment(), R.id.item_detail_container);
                    break;
                case "3":
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), new BasePrintOpenCradPrintFragment(), R.id.item_detail_container);
                    break;
                case "4":
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), new BasePrintFosterAddFragment(), R.id.item_detail_container);
                    break;
                case "5":
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), new BasePrintFosterProtocolFragment(), R.id.item_detail_container);
                    break;
                case "6":
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), new BasePrintFosterOrderFragment(), R.id.item_detail_container);
                    break;

                case "7":
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), new BasePrintYYFragment(), R.id.item_detail_container);
                    break;
                case "8":
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), new BasePrintSettingFragment(), R.id.item_detail_container);
                    break;

            }




        });



    }

    private class  ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder>{


        public ItemBeanAdapter(List<ItemBean> datas) {
            super(R.layout.itembeanadapter, datas);

        }

        /**
         * Both branches set a background, so a recycled row never keeps a stale highlight from its
         * previous item.
         */
        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            TextView name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            RelativeLayout mail = helper.getView(R.id.mail);
            name.setText(item.getName());
            if (item.isChcek()){
                mail.setBackgroundResource(R.drawable.new_common_bg2_selete);
            }else{
                mail.setBackgroundResource(R.drawable.new_common_bg2);
            }


        }
    }

    /**
     * Mutable row model; the click handler flips the flag on each item in place, so the adapter's
     * list is the only record of which entry is selected.
     */
    private class  ItemBean{
        private boolean isChcek=false;

        public ItemBean(String name, String type, boolean isChcek) {
            this.name = name;
            this.type = type;
            this.isChcek = isChcek;
        }

        public boolean isChcek() {
            return isChcek;
        }

        public void setChcek(boolean chcek) {
            isChcek = chcek;
        }

        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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

    }


}
