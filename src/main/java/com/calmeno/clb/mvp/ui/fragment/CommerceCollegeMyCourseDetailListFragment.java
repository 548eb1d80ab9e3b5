/*
 * Loads one course's chapters and sections, shows its total length and type, and lists the
 * sections in a RecyclerView hosted by CommerceCollegeMyCourseDetailActivity. initData builds a
 * second presenter by hand, shows a loading dialog and, after a short delay on a worker thread,
 * asks for the course detail on the UI thread. showCommerceCollegeMyCourseDetailData parses the
 * JSON reply, picks the section with the latest update time as the play position, requests its
 * thumbnail URL and installs the adapter and its tap listener. The tap listener and the public
 * methods the host calls share the play position (groupIds, childIds), the chosen sections
 * (listsBean, listsBean1) and the isClickList flag, and hand URLs back to the host activity.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerCommerceCollegeMyCourseDetailListComponent;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseDetailListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailListContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseDetailModel;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourseDetail;
import com.calmeno.clb.mvp.model.entity.VideoURLData;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailListPresenter;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeMyCourseDetailListAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * @description 商学院课程
 */
public class CommerceCollegeMyCourseDetailListFragment extends BaseFragment<CommerceCollegeMyCourseDetailListPresenter> implements CommerceCollegeMyCourseDetailListContract.View, CommerceCollegeMyCourseDetailContract.View  {


    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, so this and the other
     * bound views are usable only between those two calls.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(com.calmeno.clb.R.id.tv_mulv)
    TextView tvMulv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Created lazily by showLoading and reused after that; runnableLoading closes it as a timeout.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Id of the section whose URL was last requested; showVideoURLData passes it to the host with
     * the URL.
     */
    String courseId = "";
    /**
     * Built in setupActivityComponent rather than injected; every detail, video URL and thumbnail
     * request in this fragment goes through it.
     */
    CommerceCollegeMyCourseDetailPresenter mPresenter2;

    CommerceCollegeMyCourseDetailListAdapter adapter;
    private int MyindexI = 0;
    private int MyindexJ = 0;
    /**
     * Chapter and section index of the current play position, used to index adapter.getData() and
     * that chapter's lists; both stay -1 until a history position is picked or a section is
     * tapped.
     */
    private int groupIds = -1;
    private int childIds = -1;
    /**
     * Starts true; the first tap on the current position, or a call to seleteIndex, clears it, and
     * after that a repeated tap on the same position returns without requesting a URL again.
     */
    private boolean isClickList = true;

    //最终播放的记录
    CommerceCollegeMyCourseDetail.DetailBean.ListsBean listsBean1;
    // 记录当前点击的章节和节数
    CommerceCollegeMyCourseDetail.DetailBean.ListsBean listsBean;

    CommerceCollegeMyCourseDetailActivity activity;

    /**
     * The caller must set a "key" argument, because getData reads the course id from
     * getArguments(); with no arguments getArguments() returns null and getData throws.
     */
    public static CommerceCollegeMyCourseDetailListFragment newInstance() {
        CommerceCollegeMyCourseDetailListFragment fragment = new CommerceCollegeMyCourseDetailListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the list contract's presenter into this fragment through the Dagger component
        // built from the app component.
        DaggerCommerceCollegeMyCourseDetailListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commerceCollegeMyCourseDetailListModule(new CommerceCollegeMyCourseDetailListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_commerce_college_my_course_detail_list, container, false);
    }

    /**
     * Wires the detail presenter from the app component's repository manager, error handler, image
     * loader and app manager, passing this fragment as its view; it must run before getData, which
     * uses mPresenter2.
     */
    private void setupActivityComponent() {
        AppComponent appComponent = BaseApplication.GetAppContext().getAppComponent();
        mPresenter2 = new
                CommerceCollegeMyCourseDetailPresenter(
                new CommerceCollegeMyCourseDetailModel(
                        BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(),
                        BaseApplication.GetAppContext()
                ),
                this,
                appComponent.rxErrorHandler(),
                BaseApplication.GetAppContext(),
                appComponent.imageLoader(),
                appComponent.appManager()
        );

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        showLoading();
        //延时请求数据
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(400);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // If the fragment has been detached during the wait, getActivity() returns null
                // and no request is made; the loading dialog then closes only through its timeout
                // or a tap.
                final Activity hostActivity = getActivity();
                if (hostActivity != null) {
                    hostActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    });
                }
            }
        }).start();
        // A grid with a span count of 1 lays the chapters out as a single vertical column.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The host must be CommerceCollegeMyCourseDetailActivity, otherwise this cast throws
        // ClassCastException; every later handler calls into this field.
        activity = (CommerceCollegeMyCourseDetailActivity) getActivity();
    }

    public void getData() {
        // The course id from the "key" argument is sent with the user's token under the "detail"
        // action.
        String id = getArguments().getString("key");
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "detail");
        map.put("id", id);
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter2.getCommerceCollegeMyCourseDetailData(map);
    }

    /**
     * Parsed detail reply; the tap listener reads getIs_buy from it each time a section is tapped.
     */
    CommerceCollegeMyCourseDetail data;

    @Override
    public void hideLoading() {
        //关闭dialog
        try {
            // Removing runnableLoading here cancels the pending 20 second timeout along with the
            // dialog.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing before dropping the reference, so the dialog
        // window does not outlive the fragment.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // The GIF dialog is built only on the first call; later calls just show it again.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                //这样适配不同分辨率
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                // The user can close the dialog by tapping outside it or pressing back.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            //最多20秒
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void closeDialog() {
        //关闭dialog
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showCommerceCollegeMyCourseDetailData(String message) {
        // The dialog is hidden before the empty check, so an empty reply still closes it.
        LogUtils.i("print", "商学院详情" + message);
        hideLoading();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:商学院详情" + message);
        Gson gson = new Gson();
        data = gson.fromJson(message, new TypeToken<CommerceCollegeMyCourseDetail>() {
        }.getType());
        List<CommerceCollegeMyCourseDetail.DetailBean> detailBeans = data.getDetail();
        int timeT = 0;
        //1.获取总时长
        for (int i = 0; i < detailBeans.size(); i++) {
            if (detailBeans.get(i) != null && detailBeans.get(i).getLists() != null)
                for (int j = 0; j < detailBeans.get(i).getLists().size(); j++) {
                    timeT += Long.parseLong(detailBeans.get(i).getLists().get(j).getDuration());
                }
        }
        // Type "0" is labelled as video and any other value as audio.
        if (data.getType().equals("0")) {
            tvTime.setText("课程时长  " + TimeUtils.format1(timeT) + "     课程类型  视频");
        } else {
            tvTime.setText("课程时长  " + TimeUtils.format1(timeT) + "     课程类型  音频");
        }
        //2.配置数据
        // 设置播放位置的问题
        boolean isGK = isGK(detailBeans);
        // Picking a play position, setting the play button text and requesting a thumbnail happen
        // only when at least one chapter has a section.
        if (detailBeans.size() > 0 && hasSection(detailBeans)) {
            ArrayList<ArraType> timeTemp = new ArrayList();
            for (int i = 0; i < detailBeans.size(); i++) {
                //获取每章中最近更新的一节
                if (detailBeans.get(i).getLists() != null && detailBeans.get(i).getLists().size() > 0) {
                    int index = 0;
                    for (int j = 0; j < detailBeans.get(i).getLists().size(); j++) {

                        long time1 = TextUtils.isEmpty(detailBeans.get(i).getLists().get(j).getUpdate_time()) ? 0 : Long.parseLong(detailBeans.get(i).getLists().get(j).getUpdate_time());
                        long time2 = TextUtils.isEmpty(detailBeans.get(i).getLists().get(index).getUpdate_time()) ? 0 : Long.parseLong(detailBeans.get(i).getLists().get(index).getUpdate_time());
                        if (time1 > time2) {
                            index = j;
                        } else if (!TextUtils.isEmpty(detailBeans.get(i).getLists().get(j).getUpdate_time())) {
                            Long.parseLong(detailBeans.get(i).getLists().get(j).getUpdate_time());
                        }

                    }
                    Log.e("print", "第 " + i + "章最大的章节为" + index);
                    // Stores the chapter index, the section index and that section's update time,
                    // kept in the duration field.
                    ArraType arraType = new ArraType();
                    arraType.setIndexI(i);
                    arraType.setIndexJ(index);
                    arraType.setDuration(TextUtils.isEmpty(detailBeans.get(i).getLists().get(index).getUpdate_time()) ? 0 : Long.parseLong(detailBeans.get(i).getLists().get(index).getUpdate_time()));// 最新的观看时间
                    timeTemp.add(arraType);
                }
            }
            // Picks the entry with the largest update time across chapters, the first on ties;
            // finaliIndex indexes timeTemp, not chapters, because chapters without sections add no
            // entry, e.g. chapter 0 at 120 and chapter 2 at 300 give finaliIndex 1, which holds
            // chapter 2.
            int finaliIndex = 0;
            for (int i = 0; i < timeTemp.size(); i++) {
                Log.e("print", timeTemp.get(i).getIndexI() + "--获取上次播放的时长--" + timeTemp.get(i).duration);
                if (timeTemp.get(i).getDuration() > timeTemp.get(finaliIndex).getDuration()) {
                    finaliIndex = i;
                }
            }
            ArraType arraTypeLaster = timeTemp.get(finaliIndex);
            // After a load with sections, the play position is no longer -1, so the first tap goes
            // through the already-recorded branch of the tap listener.
            groupIds = arraTypeLaster.getIndexI();
            childIds = arraTypeLaster.getIndexJ();
            Log.e("print", "历史播放记录为: " + "第" + groupIds + "章" + "第" + childIds + "节");
            // If the chosen chapter or section cannot be read, falls back to the first section of
            // the first chapter.
            if (detailBeans.size() >= groupIds && detailBeans.get(arraTypeLaster.getIndexI()) != null && detailBeans.get(arraTypeLaster.getIndexI()).getLists() != null && detailBeans.get(arraTypeLaster.getIndexI()).getLists().size() > 0 && detailBeans.get(arraTypeLaster.getIndexI()).getLists().size() >= childIds && detailBeans.get(arraTypeLaster.getIndexI()).getLists().get(arraTypeLaster.getIndexJ()) != null) {
                listsBean1 = detailBeans.get(arraTypeLaster.getIndexI()).getLists().get(arraTypeLaster.getIndexJ());
            } else {// 防止出现空指针问题
                Log.e("print", "默认第一章: ");
                listsBean1 = detailBeans.get(0).getLists().get(0);


            }

            Log.e("print", "最后更新的章节为: " + listsBean1.getTitle());
            // 判断之前是否观看过
            if (isGK) {
                activity.setTvGotoPlay("上次播放记录为" + listsBean1.getTitle() + "-继续播放");
            } else {
                activity.setTvGotoPlay("开始播放");
            }
            //判断是否已经支付
            if (data.getIs_buy() == 1) {
                //获取图片
                getImgDatas(listsBean1.getId());
            } else {
                // 若没有支付，判断试听
                if (listsBean1.getIs_free().equals("1")) {
                    // 获取试听图片
                    getImgDatas(listsBean1.getId());
                } else {
                    //获取未付款、没试听的图片
                    activity.setThumbImageView("", listsBean1, groupIds, childIds);
                }
            }
        }

        // A new adapter is created from the parsed list on every reply, replacing any earlier
        // adapter and its listener.
        if (detailBeans.size() > 0) {
            adapter = new CommerceCollegeMyCourseDetailListAdapter(detailBeans);
            recyclerview.setAdapter(adapter);
            adapter.setOnItemCourseDetailList(new CommerceCollegeMyCourseDetailListAdapter.onItemCourseDetailList() {
                @Override
                public void onItemCourseDetailListListener(BaseQuickAdapter adapters, RecyclerView recyclerViews, int groupPosition, int childPosition) {

                    Log.e("print", childPosition + "===onItemCourseDetailListListener:== " + groupPosition);
                    // For an unbought course only sections with is_free "1" go on; any other tap
                    // shows a toast and returns without changing the play position or highlights.
                    if (data.getIs_buy() != 1) {
                        // 若没有支付，判断试听
                        if (((CommerceCollegeMyCourseDetail.DetailBean.ListsBean) adapters.getItem(childPosition)).getIs_free().equals("1")) {
                            // 试听
                            Log.e("print", "onItemCourseDetailListListener: " + "试看课程");
                        } else {
                            Toast.makeText(getContext(), "暂无试听章节，请先购买！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // 当前点击的节目
                    CommerceCollegeMyCourseDetail.DetailBean.ListsBean LastlistsBean = adapter.getItem(groupPosition).getLists().get(childPosition);
                    // 判断是否在播放中的听课信息
                    if (activity.getProgress1() > 0) {
                        //保存记录
                        adapter.getData().get(groupIds).getLists().get(childIds).setMy_duration(activity.getProgress1());
                    }
                    activity.setProgress1(0);
                    // 重置所有节目的播放状态
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i) == null || adapter.getData().get(i).getLists() == null) {
                            continue;
                        }
                        for (int j = 0; j < adapter.getData().get(i).getLists().size(); j++) {
                            if (adapter.getData().get(i) == null || adapter.getData().get(i).getLists() == null) {
                                continue;
                            }
                            adapter.getData().get(i).getLists().get(j).setPlay(false);
                        }
                    }
                    LastlistsBean.setPlay(true);
                    adapter.notifyDataSetChanged();
                    // 获取列表节目
                    listsBean = detailBeans.get(groupPosition).getLists().get(childPosition);
                    courseId = listsBean.getId();
                    activity.setRlGoumaiPlayGONE();
                    // 记录播放的位置
                    if (groupIds == -1) {
                        groupIds = groupPosition;
                        childIds = childPosition;
                    } else {
                        if (groupIds == groupPosition && childIds == childPosition) {
                            // 判断是否是已经播放了
                            if (isClickList) {
                                isClickList = false;
                            } else {
                                return;
                            }
                        } else {
                            isClickList = false;
                            groupIds = groupPosition;
                            childIds = childPosition;
                        }
                    }
                    //判断是否可以播放视频
                    if (listsBean.getIs_free().equals("1") || data.getIs_buy() == 1) {
                        Log.e("print", "onItemCourseDetailListListener: " + courseId);
                        getVideoDatas(courseId);
                    } else {
                        Toast.makeText(activity, "尚未购买课程", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * True as soon as one chapter is non-null with a non-empty list; false for an empty list.
     */
    private boolean hasSection(List<CommerceCollegeMyCourseDetail.DetailBean> detailBeans) {
        for (CommerceCollegeMyCourseDetail.DetailBean bean : detailBeans) {
            if (bean != null && bean.getLists() != null && bean.getLists().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first section whose update_time is not exactly "0", so a blank value
     * also counts as watched; null chapters and chapters without lists are skipped, and an empty
     * list gives false.
     */
    private boolean isGK(List<CommerceCollegeMyCourseDetail.DetailBean> detailBeans) {
        if (detailBeans.size() > 0) {
            for (int i = 0; i < detailBeans.size(); i++) {
                if (detailBeans.get(i) == null || detailBeans.get(i).getLists() == null)
                    continue;
                for (int j = 0; j < detailBeans.get(i).getLists().size(); j++) {
                    if (!detailBeans.get(i).getLists().get(j).getUpdate_time().equals("0")) {
                        Log.e("print", "已经看过: ");
                        return true;
                    } else {
                        Log.e("print", "没有观看历史: ");
                    }
                }

            }
        }
        return false;
    }

    /**
     * Writes the given progress into my_duration of the current play position; once the adapter
     * has data, groupIds and childIds must be valid indexes there.
     */
    public void setIndexBFB(int progress) {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.getData().get(groupIds).getLists().get(childIds).setMy_duration(progress);
        }
    }

    /**
     * Moves the host's progress into the given section when it is positive, and always resets the
     * host's progress to 0.
     */
    public void setProgress2(int groupPosition, int childPosition) {
        if (activity.getProgress1() > 0) {
            adapter.getData().get(groupPosition).getLists().get(childPosition).setMy_duration(activity.getProgress1());
        }
        activity.setProgress1(0);
    }

    @Override
    public void showVideoData(Boolean message) {
        // A true reply is only logged; false is ignored.
        if (message) {
            Log.e("print", "showVideoData:进度保存完成 ");
        }
    }

    /**
     * 选择播放位置
     */
    public void playVideos() {
        // Public entry used to start playback at the chosen position.
        seletePlayPosition();
    }

    /**
     * 选择播放位置
     */
    private void seletePlayPosition() {
        // Does nothing until listsBean1 is set; it then highlights that section, makes it the
        // current section and requests its URL, and it needs the adapter, which the detail handler
        // creates in the same call when there are sections.
        if (listsBean1 != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i) == null || adapter.getData().get(i).getLists() == null)
                    continue;
                for (int j = 0; j < adapter.getData().get(i).getLists().size(); j++) {
                    if (adapter.getData().get(i) == null || adapter.getData().get(i).getLists() == null)
                        continue;
                    adapter.getData().get(i).getLists().get(j).setPlay(false);
                }
            }
            // 获取列表节目
            listsBean1.setPlay(true);
            adapter.notifyDataSetChanged();
            courseId = listsBean1.getId();
            listsBean = listsBean1;
            getVideoDatas(courseId);
        }
    }

    /**
     * 选择播放位置
     */
    public void seleteIndex() {
        // Only highlights listsBean1, without requesting a URL, and only while isClickList is
        // true; clearing the flag means a later tap on the same position is ignored.
        if (listsBean1 != null) {
            if (isClickList) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i) == null || adapter.getData().get(i).getLists() == null)
                        continue;
                    for (int j = 0; j < adapter.getData().get(i).getLists().size(); j++) {
                        if (adapter.getData().get(i) == null || adapter.getData().get(i).getLists() == null)
                            continue;
                        adapter.getData().get(i).getLists().get(j).setPlay(false);
                    }
                }
                listsBean1.setPlay(true);
                adapter.notifyDataSetChanged();
                isClickList = false;
            }
        }
    }

    /**
     * 获取视频播放地址
     */
    public void getVideoDatas(String courseIdd) {
        // Sends the same parameters as getImgDatas; only the presenter method called differs.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "getvideourl");
        map.put("course_detail_id", courseIdd);
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter2.getVideoData(map);
    }
    /**
     * 获取视频播放图片地址
     */
    public void getImgDatas(String courseIdd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "getvideourl");
        map.put("course_detail_id", courseIdd);
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter2.getVideoDataImg(map);
    }

    public int getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(int groupIds) {
        this.groupIds = groupIds;
    }

    public int getChildIds() {
        return childIds;
    }

    public void setChildIds(int childIds) {
        this.childIds = childIds;
    }

    /**
     * Stores the bean as both the current and the chosen section together with its position, then
     * highlights that position; a null bean still updates the position but skips the highlight,
     * and the indexes must be valid in the adapter's data.
     */
    public void setListsBean(CommerceCollegeMyCourseDetail.DetailBean.ListsBean listsBean, int groupIds, int childIds) {
        this.listsBean = listsBean;
        this.groupIds = groupIds;
        this.childIds = childIds;
        this.listsBean1 = listsBean;
        if (listsBean != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i) == null || adapter.getData().get(i).getLists() == null)
                    continue;
                for (int j = 0; j < adapter.getData().get(i).getLists().size(); j++) {
                    if (adapter.getData().get(i) == null || adapter.getData().get(i).getLists() == null)
                        continue;
                    adapter.getData().get(i).getLists().get(j).setPlay(false);
                }
            }
            // 获取列表节目
            adapter.getData().get(groupIds).getLists().get(childIds).setPlay(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取到视频地址后开始播放
     *
     * @param message
     */
    @Override
    public void showVideoURLData(String message) {
        // An empty reply is ignored; courseId, listsBean and the position are read when the reply
        // arrives, so they reflect the latest request or tap.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        LogUtils.i("print", "showMobileSalesStatement:商学院视频链接" + message);
        Gson gson = new Gson();
        VideoURLData data = gson.fromJson(message, new TypeToken<VideoURLData>() {
        }.getType());
        String duration = data.getUrl();
        Log.e("print", "视频播放链接为: "+duration);
        activity.playVideo(duration,courseId,listsBean,groupIds,childIds);
    }

    @Override
    public void showVideoURLDataImg(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:商学院视频链接" + message);
        Gson gson = new Gson();
        VideoURLData data = gson.fromJson(message, new TypeToken<VideoURLData>() {
        }.getType());
        String duration = data.getUrl();
        Log.e("print", "视频播放链接为: "+duration);
        activity.setThumbImageView(duration,listsBean1,groupIds,childIds);
    }

    @Override
    public void showDianzanData(Boolean message) {

    }

    @Override
    public void showRatingsData( Boolean message) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the annotated views to the inflated view returned by the base class; the matching
        // unbind is in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showBuyCourse(String message) {

    }

    @Override
    public void showVideoShareInfo(String message) {

    }

    /**
     * Holder for one chapter's candidate: chapter index, section index, and its latest update time
     * kept in duration.
     */
    private class ArraType {
        private int indexI = 0;
        private int indexJ = 0;
        private long duration = 0;

        public int getIndexI() {
            return indexI;
        }

        public void setIndexI(int indexI) {
            this.indexI = indexI;
        }

        public int getIndexJ() {
            return indexJ;
        }

        public void setIndexJ(int indexJ) {
            this.indexJ = indexJ;
        }


        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }


    }

}
