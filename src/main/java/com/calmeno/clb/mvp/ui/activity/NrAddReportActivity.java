/*
 * Drives a screen that creates or edits a care report. The screen collects the member, pet,
 * weight, service type and item, executor, condition tags for each project, photos and remarks,
 * and sends them through the presenter as an addWash or editWash request. initData reads the
 * intent flags. Edit mode first loads the saved report; its callback fills the fields and images
 * and then reloads the project rows, so the saved tags can be preselected. Each project row
 * records its TagFlowLayout by adapter position, and saveClick reads those layouts back to build
 * the project JSON. Member search, the pet list, the executor list and photo uploads each come
 * back through presenter callbacks that update shared fields such as mid, petid and manager_id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNrAddReportComponent;
import com.calmeno.clb.mvp.contract.NrAddReportContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewManagerList;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.model.entity.WashProjectList;
import com.calmeno.clb.mvp.presenter.NrAddReportPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * Implements the contract's View side: the presenter's results arrive through the overridden
 * callbacks below, such as showMemberList, onLoadPetListSuccess, onRefreshSuccess, showUploadFiles
 * and onAddSuccess.
 */
public class NrAddReportActivity extends BaseActivity<NrAddReportPresenter> implements NrAddReportContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach_rl)
    View clear_serach_rl;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    TextView clearSerach;
    @BindView(R.id.clear_name)
    TextView clearName;
    @BindView(R.id.clear_phone)
    TextView clearPhone;
    @BindView(R.id.rl_sousuo)
    View rl_sousuo;
    @BindView(R.id.tv_pet_name1)
    TextView tv_pet_name1;
    @BindView(R.id.petNameTv)
    TextView petNameTv;
    @BindView(R.id.tv_kg)
    TextView tv_kg;
    @BindView(R.id.kgEt)
    TextView kgEt;
    @BindView(R.id.projectItemRv)
    RecyclerView projectItemRv;
    @BindView(R.id.serviceClassifyTv)
    TextView serviceClassifyTv;
    @BindView(R.id.serviceItemsTv)
    TextView serviceItemsTv;
    @BindView(R.id.executorTv)
    TextView executorTv;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.mCareAndPrecautionsEt)
    NewClearEditText mCareAndPrecautionsEt;
    /**
     * Assigned only in onActivityResult when the result code is 112.
     */
    private WashProjectList washProject;
    /**
     * Photo entries backing newImgAdapter. onLoadEditDataSuccess adds to this list directly and
     * then notifies the adapter, instead of calling addData.
     */
    ArrayList<LocalMedias> arrayListImg = new ArrayList<>();
    /**
     * Never reassigned here, so it stays "" and initView always installs the add-photo footer.
     */
    private String type = "";
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<PetBean> petBeanList = new ArrayList<>();
    /**
     * 服务项目
     */
    private List<WashProjectList> washProjectList = new ArrayList<>();
    /**
     * Rows are the items of washProjectList; each row binds a TagFlowLayout that is registered in
     * tagFlowLayoutList.
     */
    private BaseQuickAdapter<WashProjectList, BaseViewHolder> projectItemAdapter;
    /**
     * 分页
     */
    private static final int pageSize = 1000;
    /**
     * refreshData resets this to 1 and loadData increments it before each request.
     */
    private int page;
    ItemTouchHelper itemTouchHelper;
    PopupWindow popupSearchMember;
    private MemberSearchAdapter memberSearchAdapter;
    private ArrayList<NewMenbersList> menbersListData;
    NewUploadFileState newUploadFileState;
    public static final int NRADD_REQUESTCODE = 112;
    /**
     * 会员id,有id才能保存存档
     */
    private String mid = "0";
    /**
     * 宠物id
     */
    private String petid="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Enables drag reordering of the photo strip using the R.id.main view as the handle. The drag
     * callbacks are empty, so a drag only changes the order of newImgAdapter.getData(), which is
     * the order saveClick sends as images.
     */
    private void sort(NewImgAdapter cloverAdapter) {
        //拖拽
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(cloverAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        cloverAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
        cloverAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder target, int i1) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {

            }
        });
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.serviceClassifyTv, R.id.serviceItemsTv, com.calmeno.tatavet.R.id.saveTv, R.id.executorTv, R.id.petNameTv, R.id.tv_pet_name1, R.id.saveTv1})
    public void onViewClicked(View view) {
        // The two service fields open the same picker with request code 113; onActivityResult
        // matches its reply on result code 113. saveTv saves with is_update "1" and saveTv1 with
        // "0".
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.serviceClassifyTv://选择服务
                Intent intent = new Intent(this, RsServiceManageActivity.class);
                startActivityForResult(intent, 113);
                break;
            case R.id.serviceItemsTv://选择服务
                Intent intent1 = new Intent(this, RsServiceManageActivity.class);
                startActivityForResult(intent1, 113);
                break;
            case R.id.executorTv://选择执行员
                seleteManagerPopup();
                break;
            case com.calmeno.tatavet.R.id.saveTv://同步档案-保存
                // Syncing to the archive needs a member id. mid is still "0" until a member is
                // picked from search, loaded from the edit data, or taken from a booking.
                if (mid.equals("0")){
                    UiUtils.alertShowCommon(NrAddReportActivity.this, "\u4f1a\u5458\u624d\u80fd\u540c\u6b65\u6863\u6848");
                    return;
                }
                // testing() already shows the alert for the first empty field, so the handler only
                // stops here.
                if (!testing()) return;
                saveClick("1");
                break;
            case R.id.saveTv1://保存
                if (!testing()) return;
                saveClick("0");
                break;
            case R.id.tv_pet_name1:
                seletePet();
                break;
        }
    }

    private String service_id="";
    private String priceid="";
    /**
     * 选择服务分类
     */
    private void seleteServiceClassify(){
        ArrayList<DialogSelete> list = new ArrayList<>();
        list.add(new DialogSelete("0","\u5206\u7c7b1"));
        list.add(new DialogSelete("0","\u5206\u7c7b2"));
        list.add(new DialogSelete("0","\u5206\u7c7b3"));

        DialogUtil.showSeleteOneLineDialog(this, "0", "\u9009\u62e9\u670d\u52a1\u5206\u7c7b", list, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
            }
        });

    }

    /**
     * 选择执行员
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();
    /**
     * Executor id sent as manager_id; it is also passed to the wheel dialog as the current
     * selection.
     */
    private String manager_id="";
    private ReservationServiceDetailBean reservationServiceDetailBean;
    /**
     * Shows a single-column wheel over managerList, which showManagerList fills. On confirm, the
     * wheel's selected position is mapped back to the matching list entry's id. If the manager
     * list has not arrived yet, confirming does nothing.
     */
    private void seleteManagerPopup(){
        DialogUtil.showSeleteOneLineDialog(this, manager_id, "\u9009\u62e9\u6267\u884c\u5458", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
                if (managerList.size()<=0){
                    return;
                }
                manager_id = managerList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print",wheelView.getSelectedItem()+"\u9009\u62e9\u6267\u884c\u5458"+manager_id);
                executorTv.setText(wheelView.getSelectedItem());
            }
        });

    }

    /**
     * Holds the chosen service type and project. It is filled from the picker result (113), from a
     * booking in setData, or from the edit data. saveClick reads its type name, type id and
     * project id.
     */
    private RsAddData rsAddData = new RsAddData();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 112) {
            if (data != null) {
                washProject = (WashProjectList) data.getSerializableExtra("data");
                washProject.getLabel();
            }
        }
        if (requestCode == 188) {
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                // Files are keyed "file0", "file1", … by index in the picker result. The upload
                // runs only when at least one file was returned.
                Map<String, File> map = new HashMap<>();
                for (int i = 0; obtainMultipleResult != null && i < obtainMultipleResult.size(); i++) {
                    LocalMedia localMedia = obtainMultipleResult.get(i);
                    //返回是否是压缩图
                    Log.i("print", "\u662f\u5426\u538b\u7f29:" + localMedia.isCompressed());
                    Log.i("print", "\u538b\u7f29:" + localMedia.getCompressPath());
                    Log.i("print", "\u539f\u56fe:" + localMedia.getPath());
                    //返回是否是裁剪过的图片
                    Log.i("print", "\u662f\u5426\u88c1\u526a:" + localMedia.isCut());
                    Log.i("print", "\u88c1\u526a:" + localMedia.getCutPath());

                    String path = null;
                    // A cropped path is used when there is one, otherwise the original path. The
                    // compressed path is only logged.
                    if (localMedia.getCutPath() != null) {
                        path = localMedia.getCutPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    File file = new File(path);
                    map.put("file" + i, file);
                }
                if (map.size() > 0) {
                    if (mPresenter != null) {
                        mPresenter.uploadFile(map);
                    }
                }
            }
        }
        if (resultCode == 113&&data!=null) {
            // Replaces rsAddData with the picker's object, so any type or project set earlier from
            // a booking or the edit data is dropped.
            rsAddData = (RsAddData) data.getSerializableExtra("data");
            serviceClassifyTv.setText(rsAddData.getTypeName());
            serviceItemsTv.setText(rsAddData.getProjectName());
            this.service_id = rsAddData.getTypeId();
            this.priceid = rsAddData.getProjectId();
        }
    }

    /**
     * Set from the intent; when true in add mode, the member, pet and service fields are locked.
     */
    private boolean addNoEdit ; //=true 数据不能编辑
    private boolean isPda;//判断是不是pad
    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        isPda = getIntent().getBooleanExtra("isPda",false);
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        addNoEdit=getIntent().getBooleanExtra("addNoEdit",false);
        if (isEdit) {
            navTitle.setText("\u7f16\u8f91\u62a5\u544a");
            // In edit mode the member comes from the saved report, so the member search bar is
            // hidden.
            rl_sousuo.setVisibility(View.GONE);
            String id = getIntent().getStringExtra("id");
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "washInfo");
            map.put("id", id);
            mPresenter.loadDataToNrD(map);
        } else {
            navTitle.setText("\u65b0\u589e\u62a5\u544a");
            refreshData();
            // Locks the member name, phone, pet name and both service pickers. The executor stays
            // selectable.
            if (addNoEdit) {
                noEdit(clearName);
                noEdit(clearPhone);
                noEdit(petNameTv);
                serviceItemsTv.setClickable(false);
                serviceClassifyTv.setClickable(false);
            }
        }
        // getStringExtra returns null when the extra is absent. saveClick then omits petid because
        // of its isEmpty check.
        petid=getIntent().getStringExtra("petid");
        // mContext is used by conf2 and addLabel to inflate tag views.
        this.mContext = this;
        initView();
        initData();
        //执行员
        getManagerList();
        reservationServiceDetailBean =(ReservationServiceDetailBean) getIntent().getSerializableExtra("reservationServiceDetailBean");
        if (reservationServiceDetailBean != null) {//预约订单过来才不为null
            setData();
        }
    }

    /**
     * 新增不可编辑状态
     * @param tv
     */
    private void noEdit(TextView tv){
       tv.setEnabled(false);
       tv.setFocusable(false);
       tv.setFocusableInTouchMode(false);
       tv.setKeyListener(null);
       tv.setClickable(false);
       tv.setKeyListener(null);
    }

    /**
     * Copies the booking into the form and into rsAddData, so saveClick sends the booking's
     * service, project, executor, member and pet.
     */
    private void setData() {
        petNameTv.setText(reservationServiceDetailBean.getPetname());
        clearName.setText(reservationServiceDetailBean.getName());
        clearPhone.setText(reservationServiceDetailBean.getPhone());

        serviceClassifyTv.setText(reservationServiceDetailBean.getType());
        rsAddData.setTypeId(reservationServiceDetailBean.getService_id());
        rsAddData.setTypeName(reservationServiceDetailBean.getType());
        rsAddData.setProjectId(reservationServiceDetailBean.getPriceid());
        rsAddData.setProjectName(reservationServiceDetailBean.getPrice_name());
        serviceItemsTv.setText(reservationServiceDetailBean.getPrice_name());
        executorTv.setText(reservationServiceDetailBean.getManager());
        manager_id = reservationServiceDetailBean.getManager_id();

        mid = reservationServiceDetailBean.getMid();
        // Integer.parseInt throws for a null or non-numeric mid. A value of zero or less hides the
        // sync button.
        if (Integer.parseInt(mid)<=0){
            saveTv.setVisibility(View.GONE);
        }
        petid = reservationServiceDetailBean.getPetid();
        if (reservationServiceDetailBean.getPet_data()!=null){
            kgEt.setText(reservationServiceDetailBean.getPet_data().getWeight());
        }

        // The member is fixed by the booking, so the search bar is hidden.
        rl_sousuo.setVisibility(View.GONE);

    }

    private void initData() {

    }

    /**
     * Sets up the horizontal photo strip. Its footer acts as an add tile: tapping it opens
     * SeletePhotoPopup, whose album or camera choice starts the picker, and the picker's reply
     * returns through onActivityResult.
     */
    private void initView() {
        initProjectItemRv();
        recyclerview = findViewById(com.calmeno.tatavet.R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        newImgAdapter = new NewImgAdapter(arrayListImg, type);
        if (!type.equals("1")) {
            newImgAdapter.addFooterView(emptyView);
            newImgAdapter.setFooterViewAsFlow(true);
            emptyView.setOnClickListener(v -> {
                SeletePhotoPopup popup = new SeletePhotoPopup(NrAddReportActivity.this);
                new XPopup.Builder(NrAddReportActivity.this).moveUpToKeyboard(false)
                        .asCustom(popup).show();
                popup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        //相册
                        PictureSelectorUtils.pictureFromMyPhoto(NrAddReportActivity.this, 9, true, false, false);
                    }
                });
                popup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        //拍照
                        PictureSelectorUtils.pictureFromCamera(NrAddReportActivity.this);
                    }
                });

            });
        }
        recyclerview.setAdapter(newImgAdapter);
        sort(newImgAdapter);

        // Typing three or more characters requests the member list. Two or fewer characters close
        // the search popup. For example, "138" triggers a search, while "13" only dismisses the
        // popup.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>2){
                    getMemberList();
                }else {
                    if (popupSearchMember != null && popupSearchMember.isShowing()) {
                        popupSearchMember.dismiss();
                    }
                }
            }
        });
    }
    /**
     * 初始化Rv
     */
    private void initProjectItemRv() {
        // Vertical list of wash projects. Each row numbers the project and binds its condition
        // tags through conf2.
        projectItemRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        projectItemAdapter = new BaseQuickAdapter<WashProjectList, BaseViewHolder>(R.layout.layout_inspect_project_item, washProjectList) {
            @Override
            protected void convert(BaseViewHolder helper, WashProjectList item) {
                TagFlowLayout mFlowLayout = helper.getView(R.id.mFlowLayout);
                int pos = helper.getLayoutPosition();
                // Pads the list with nulls up to this position so that set(pos) cannot go out of
                // range. For example, if position 3 binds first on an empty list, four nulls are
                // added and index 3 is replaced. saveClick relies on index i here matching
                // washProjectList index i.
                while (tagFlowLayoutList.size() <= pos) {
                    tagFlowLayoutList.add(null);
                }
                tagFlowLayoutList.set(pos, mFlowLayout);
                TextView textView = helper.getView(R.id.textView);
                // Produces "1.name", "2.name", … from the layout position.
                textView.setText(helper.getLayoutPosition()+1+"."+item.getName());
                List<String> itemLabel = item.getLabel();
                // Makes sure the add-tag sentinel is the last label, added only once. The item's
                // own label list is changed in place, which is why saveClick skips the sentinel.
                if (itemLabel.isEmpty() || !"+\u6dfb\u52a0\u60c5\u51b5".equals(itemLabel.get(itemLabel.size() - 1))) {
                    itemLabel.add("+\u6dfb\u52a0\u60c5\u51b5");
                }
                conf2(mFlowLayout, item.getLabel(), item);
            }
        };
        projectItemRv.setAdapter(projectItemAdapter);
        refreshLayout = findViewById(com.calmeno.tatavet.R.id.refreshLayout);
        // Pull-down calls refreshData, which reloads page 1 and replaces the rows. Load-more calls
        // loadData, which appends the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1; refreshData also does this itself.
                page = 0;
                page++;
                refreshData();
            }
        });
        page = 0;
        page++;
    }

    /**
     * 勾选响应
     *
     * @param mFlowLayout
     * @param list
     * @param item
     */
    private void conf2(TagFlowLayout mFlowLayout, ArrayList<String> list, WashProjectList item) {
        final TagAdapter finalTagAdapter = (TagAdapter) new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = null;
                if ("+\u6dfb\u52a0\u60c5\u51b5".equals(s)) {
                    textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.new_flowlayout_item1,
                            mFlowLayout, false);
                    textView.setText(s);
                } else {
                    textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.new_flowlayout_item3,
                            mFlowLayout, false);
                    textView.setText(s);
                    textView.setSelected(true);
                }
                return textView;
            }
        };
        // Non-null only in edit mode, after onLoadEditDataSuccess has stored the report.
        if (nursingReportList != null) {
            Set<Integer> selectedList1 = new HashSet<>();
            List<NursingReportDetail.ProjectBean> selectedList0 = nursingReportList.getProject();
            for (int i = 0; i < selectedList0.size(); i++) {
                NursingReportDetail.ProjectBean projectBean = selectedList0.get(i);
                if (item.getName().equals(projectBean.getName())) {
                    List<String> label = item.getLabel();
                    List<String> tempLabel = projectBean.getLabel();
                    for (int j = 0; j < tempLabel.size(); j++) {
                        for (int k = 0; k < label.size(); k++) {
                            // Matching is by text, so a label that appears twice in the item's
                            // list has both of its indexes selected.
                            if (tempLabel.get(j).equals(label.get(k))) {
                                selectedList1.add(k);
                            }
                        }
                    }
                }
            }
            finalTagAdapter.setSelectedList(selectedList1);
        }
        mFlowLayout.setAdapter(finalTagAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                int size = selectPosSet.toArray().length;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // convert and addLabel keep the sentinel last, so the position childCount - 1 is
                // the sentinel tag. Tapping it opens the add-label dialog.
                if (parent.getChildCount() - 1 == position) {
                    addLabel(mFlowLayout, finalTagAdapter, item);
                }
                return false;
            }
        });
    }

    /**
     * 显示添加标签弹窗
     *
     * @param mFlowLayout
     * @param finalTagAdapter
     * @param item
     */
    private void addLabel(TagFlowLayout mFlowLayout, TagAdapter finalTagAdapter, WashProjectList item) {
        DialogUtil.showNewCommonEditDialog(NrAddReportActivity.this, "", "\u8bf7\u8f93\u5165\u6807\u7b7e\u540d", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = ((TextView) view).getText().toString();
                item.getLabel().remove(item.getLabel().size() - 1);
                item.getLabel().add(content);
                item.getLabel().add("+\u6dfb\u52a0\u60c5\u51b5");
                int childCount = mFlowLayout.getChildCount();
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.new_flowlayout_item,
                        mFlowLayout, false);
                textView.setText(content);
                // When the sentinel is the only child, the new view goes in front of it at index
                // 0.
                if (childCount == 1) {
                    mFlowLayout.addView(textView, 0);
                    finalTagAdapter.notifyDataChanged();
                } else {
                    mFlowLayout.addView(textView, childCount - 2);
                    finalTagAdapter.notifyDataChanged();
                }

            }
        }, "\u786e\u5b9a", "\u53d6\u6d88", "2");
    }

    /**
     * 获取会员列表
     */
    public void getMemberList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "member_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "100");
            hashMap.put("type", "1");
            hashMap.put("sort_type", "");
            String clearSerachStr = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(clearSerachStr)) {
                hashMap.put("keyword", clearSerachStr);
            }
            mPresenter.getMemberList(AppUtils.getHashMapData(hashMap));
        }
    }
    @Override
    public void showMemberList(String s) {
        if (TextUtils.isEmpty(s)) {
            menbersListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:\u65b0\u7248\u4f1a\u5458\u5217\u8868" + s);
            menbersListData = new Gson().fromJson(s, new TypeToken<ArrayList<NewMenbersList>>() {
            }.getType());
        }
        if (menbersListData.size() > 0) {
            if (popupSearchMember == null) {
                popupSearchMember = new PopupWindow();
                popupSearchMember.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupSearchMember.setHeight(600);
                View contentView = View.inflate(this, R.layout.popup_foster_member, null);
                popupSearchMember.setContentView(contentView);
                popupSearchMember.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupSearchMember.setFocusable(false);
                popupSearchMember.setOutsideTouchable(true);
                RecyclerView mRecyclerView = contentView.findViewById(com.calmeno.tatavet.R.id.recyclerview);
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                memberSearchAdapter = new MemberSearchAdapter(menbersListData);
                mRecyclerView.setAdapter(memberSearchAdapter);
                popupSearchMember.showAsDropDown(clearSerach, 0, 0);
                // Picking a member sets mid, fills name and phone, closes the popup and requests
                // that member's pets.
                memberSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                     //获取当前点击的会员信息。
                    NewMenbersList newMenbersList = (NewMenbersList) adapter.getItem(position);
                    mid=newMenbersList.getId();
                    clearName.setText(newMenbersList.getName());
                    clearPhone.setText(newMenbersList.getPhone());
                    popupSearchMember.dismiss();
                    getPetList(newMenbersList.getId());
                });
            } else {
                memberSearchAdapter.replaceData(menbersListData);
                popupSearchMember.showAsDropDown(clearSerach, 0, 0);
            }
        }
    }

    /**
     * 获取会员的宠物列表
     */
    public void getPetList(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_pet_list");
        map.put("userid", userId);
        map.put("keyword", "");
        mPresenter.petList(map);
    }

    /**
     * Sync-to-archive button; hidden whenever there is no member id.
     */
    @BindView(com.calmeno.tatavet.R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.saveTv1)
    TextView saveTv1;
    NewImgAdapter newImgAdapter;

    /**
     * Read from the intent in initData. It chooses editWash over addWash and the edit-mode request
     * parameters.
     */
    private boolean isEdit;
    /**
     * The saved report in edit mode. It is used for field echo in setEditData and for tag
     * preselection in conf2.
     */
    private NursingReportDetail nursingReportList;
    private Context mContext;
    /**
     * Indexed by project-row adapter position; saveClick reads each row's selected tags from it.
     */
    private List<TagFlowLayout> tagFlowLayoutList = new ArrayList<>();

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws for a null message.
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

    public void inspectItemClick(View view) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter.
        DaggerNrAddReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.activity_nr_add_report1;
    }
    private List<PetBreedBean> petBreedBeanList;
    /**
     * Requests the breed list; onLoadPetBreedListSuccess stores it in petBreedBeanList.
     */
    public void petBreedClick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "petBreedList");
        map.put("pid", "0");
        mPresenter.petBreedList(map);
    }

    /**
     * 宠物列表
     */
    public void savePetClick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_pet_list");
        map.put("userid", getIntent().getStringExtra("mid"));
        mPresenter.petList(map);
    }
    /**
     * 保存
     */
    public void saveClick(String issave) {
        Map<String, String> map = new HashMap<>();
        // Edit mode posts editWash with the report id. Add mode posts addWash and, when opened
        // from a booking, also sends that booking's id as order_id.
        if (isEdit) {
            map.put("act", "editWash");
            String id = getIntent().getStringExtra("id");
            map.put("id", id);
        } else {
            map.put("act", "addWash");
            if (reservationServiceDetailBean!=null){
                map.put("order_id", reservationServiceDetailBean.getId());
            }
        }
        map.put("mid", mid);
        map.put("m_name", clearName.getText().toString());
        map.put("m_phone", clearPhone.getText().toString());
        // String concatenation turns a null id into the text "null".
        map.put("manager_id", ""+manager_id);
        map.put("type", rsAddData.getTypeName());
        map.put("service_id", ""+rsAddData.getTypeId());
        map.put("priceid", ""+rsAddData.getProjectId());
        if (!TextUtils.isEmpty(petid) && !petid.equals("0")) {
            map.put("petid", petid);
        }
        // petNum2 is true when the member has several pets; the name then comes from the pet
        // picker field.
        if (petNum2) {
            map.put("pet_name", tv_pet_name1.getText().toString());
        } else {
            map.put("pet_name", petNameTv.getText().toString());
        }
        map.put("pet_weight", kgEt.getText().toString());
        // For each project row, the selected tag indexes from its TagFlowLayout are mapped to
        // label texts, skipping the sentinel. They are grouped into one entry per row with that
        // project's name and id. For example, labels [A,B,sentinel] with selection {0,2} give
        // {name, id, label [A]}. Rows with no real selection are left out.
        List<WashProjectList> projectList = new ArrayList<>();
        for (int i = 0; i < washProjectList.size(); i++) {
            WashProjectList item = washProjectList.get(i);
            TagFlowLayout tagFlowLayout = tagFlowLayoutList.get(i);
            Set<Integer> selectedList = tagFlowLayout.getSelectedList();
            Object[] objects = selectedList.toArray();
            if (objects.length > 0) {
                WashProjectList projectBean = null;
                int indexTemp1 = -1;
                int indexTemp2 = -1;
                for (int j = 0; j < objects.length; j++) {
                    int index = (int) objects[j];  //被选中的index
                    List<String> label = item.getLabel();
                    for (int k = 0; k < label.size(); k++) {
                        if (k == index && !"+\u6dfb\u52a0\u60c5\u51b5".equals(label.get(k))) {
                            // indexTemp1 and indexTemp2 only record that this row's entry exists.
                            // The first valid tag creates the entry, and later tags are appended
                            // to its label list in the selection set's iteration order.
                            if (indexTemp1 == -1 && indexTemp2 == -1) {
                                indexTemp1 = i;
                                indexTemp2 = k;
                                projectBean = new WashProjectList();
                                List<String> labelList = new ArrayList<>();
                                labelList.add(label.get(k));
                                projectBean.setLabel((ArrayList<String>) labelList);
                                projectBean.setName(item.getName());
                                projectBean.setId(item.getId());
                                projectList.add(projectBean);
                            } else if (projectBean != null) {
                                projectBean.getLabel().add(label.get(k));
                            }
                        }
                    }
                }
            }
        }

        // Removes every exact `,"viewType":1` fragment from the Gson output, so that field is not
        // sent for the projects.
        map.put("project", new Gson().toJson(projectList).replaceAll(",\"viewType\":1", ""));
        // Without a member, is_update is "0" whichever button was used.
        if ("0".equals(mid)){
            map.put("is_update", "0");
        }else {
            map.put("is_update", issave);
        }

        // Image paths are taken in the adapter's current order. That order reflects any drag
        // reordering and includes both uploaded and edit-mode images.
        List<String> imageList = new ArrayList<>();
        if (newImgAdapter != null) {
            for (int i = 0; i < newImgAdapter.getData().size(); i++) {
                imageList.add(newImgAdapter.getData().get(i).getPath());
            }
            map.put("images", new Gson().toJson(imageList));//图片集合
        }
        map.put("remarks", mCareAndPrecautionsEt.getText().toString());
        mPresenter.addWash(map);
    }

    @Override
    public void onAddSuccess() {
        Toast.makeText(this, "\u6210\u529f", Toast.LENGTH_SHORT).show();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (isPda) {
            EventBus.getDefault().post("", "Rs");
        } else {
            setResult(RESULT_OK, new Intent()); // the report list refreshes on a result with data
        }
        finish();

    }

    @Override
    public void onLoadPetBreedListSuccess(List<PetBreedBean> response) {
        petBreedBeanList = response;
    }

    /**
     * True once a member with more than one pet has been loaded; it switches the pet name source
     * and the check in testing().
     */
    private boolean petNum2 = false;

    /**
     * 宠物列表
     * @param petData
     */
    @Override
    public void onLoadPetListSuccess(List<PetBean> petData) {
        if (petData!= null && petData.size() > 0) {
            if (petData.size() == 1) {
                petNameTv.setText(petData.get(0).getName());
                kgEt.setText(petData.get(0).getWeight());
                petid = petData.get(0).getId();
            } else {
                this.petBeanList = petData;
                petid = petData.get(0).getId();
                petNameTv.setVisibility(View.GONE);
                tv_pet_name1.setVisibility(View.VISIBLE);
                petNum2 = true;
            }
        }
    }

    /**
     * Checks the name, phone, pet name (picker or text, depending on petNum2) and weight, in that
     * order. It alerts on the first empty field and returns false; the weight text is not checked
     * for being numeric.
     */
    private boolean testing() {
        if (TextUtils.isEmpty(clearName.getText().toString())) {
            UiUtils.alertShowCommon(NrAddReportActivity.this, "\u7528\u6237\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (TextUtils.isEmpty(clearPhone.getText().toString())) {
            UiUtils.alertShowCommon(NrAddReportActivity.this, "\u7535\u8bdd\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (petNum2){
            if (TextUtils.isEmpty(tv_pet_name1.getText().toString())) {
                UiUtils.alertShowCommon(NrAddReportActivity.this, "\u8bf7\u9009\u62e9\u5ba0\u7269");
                return false;
            }
        }else {
        if (TextUtils.isEmpty(petNameTv.getText().toString())) {
            UiUtils.alertShowCommon(NrAddReportActivity.this, "\u8bf7\u8f93\u5165\u5ba0\u7269\u6635\u79f0");
            return false;
        }
        }
        if (TextUtils.isEmpty(kgEt.getText().toString())) {
            UiUtils.alertShowCommon(NrAddReportActivity.this, "\u8bf7\u8f93\u5165\u5ba0\u7269\u4f53\u91cd");
            return false;
        }
        return true;
    }

    /**
     * 选择宠物
     */
    private void seletePet(){
        ArrayList<DialogSelete> list = new ArrayList<>();
        for (PetBean petBean:petBeanList) {
            list.add(new DialogSelete(petBean.getId(), petBean.getName()));
        }
        DialogUtil.showSeleteOneLineDialog(this, "0", "\u9009\u62e9\u5ba0\u7269", list, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
                int selectedPosition = wheelView.getSelectedPosition();
                petid = petBeanList.get(selectedPosition).getId();
                kgEt.setText( petBeanList.get(selectedPosition).getWeight());
                tv_pet_name1.setText(petBeanList.get(selectedPosition).getName());

            }
        });
    }

    /**
     * Requests page 1 of the staff list with up to 1000 rows; the result arrives in
     * showManagerList.
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "manager_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showManagerList(String s) {
        ArrayList<NewManagerList> newMenbersListData;
        if (TextUtils.isEmpty(s)) {
            newMenbersListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:\u5e97\u5458\u7ba1\u7406" + s);
            newMenbersListData = new Gson().fromJson(s, new TypeToken<ArrayList<NewManagerList>>() {
            }.getType());
        }
        if (newMenbersListData.size() > 0) {
            for (int i = 0; i < newMenbersListData.size(); i++) {
                DialogSelete dialogSelete = new DialogSelete(newMenbersListData.get(i).getId(), newMenbersListData.get(i).getTruename());
                managerList.add(dialogSelete);
            }
        }
    }

    /**
     * 下拉刷新数据
     */
    private void refreshData() {
        page = 0;
        page++;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "washProjectList");
        if (isEdit) {
            map.put("wash_id", getIntent().getStringExtra("id"));
        }
        map.put("key", "");
        map.put("start_time", "");
        map.put("end_time", "");
        map.put("p", page + "");
        map.put("rollpage", pageSize + "");
        mPresenter.refreshWashProjectList(map);
    }

    /**
     * 上拉加载数据
     */
    private void loadData() {
        page++;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "washProjectList");
        if (isEdit) {
            map.put("wash_id", getIntent().getStringExtra("id"));
        }
        map.put("key", "");
        map.put("start_time", "");
        map.put("end_time", "");
        map.put("p", page + "");
        map.put("rollpage", pageSize + "");
        mPresenter.washProjectList(map);
    }

    @Override
    public void onLoadSuccess(List<WashProjectList> menbersList) {
        refreshLayout.finishLoadMore();
        projectItemAdapter.addData(menbersList);
    }

    @Override
    public void onRefreshSuccess(List<WashProjectList> menbersList) {
        refreshLayout.finishRefresh();
        if (projectItemAdapter != null) {
            projectItemAdapter.getData().clear();
            if (!isEdit) {
                projectItemAdapter.addData(menbersList);
            } else {
                if (nursingReportList != null) {
                    List<NursingReportDetail.ProjectBean> project = nursingReportList.getProject();
                    projectItemAdapter.addData(menbersList);
                }
            }
        }
    }

    @Override
    public void showUploadFiles(NewUploadFileState newUploadFileState) {
        Log.e("print", "showUploadFiles: "+newUploadFileState.toString());
        this.newUploadFileState = newUploadFileState;
        if (newUploadFileState!=null&&newUploadFileState.imgsrc!=null&&newUploadFileState.imgsrc.length>0){
            ArrayList<LocalMedias> anArrayList = new ArrayList<>();
            for (int i = 0; i < newUploadFileState.imgsrc.length; i++) {
                LocalMedias ms = new LocalMedias();
                ms.setPath(newUploadFileState.imgsrc[i]);
                anArrayList.add(ms);
            }
            newImgAdapter.addData(anArrayList);
        }
    }

    @Override
    public void onLoadEditDataSuccess(NursingReportDetail nursingReportDetail) {
        this.nursingReportList = nursingReportDetail;
        /**
         * 显示图片
         */
        if (nursingReportDetail.getImages() != null && nursingReportDetail.getImages().size() > 0) {
            for (int i = 0; i < nursingReportDetail.getImages().size(); i++) {
                String path = nursingReportDetail.getImages().get(i);
                LocalMedias l = new LocalMedias();
                l.setPath(path);
                arrayListImg.add(l);
            }
            newImgAdapter.notifyDataSetChanged();
        }
        refreshData();
        setEditData();
    }

    /**
     * 编辑报告数据回显
     */
    private void setEditData() {
        // Copies the saved member, pet, service, executor, weight and remarks back into the form.
        // It also restores mid, manager_id, petid and rsAddData's type and project, so an
        // unchanged save sends the same values. The sync button is shown only when mid is
        // non-empty and not "0".
        if (nursingReportList != null) {
            clearName.setText(nursingReportList.getM_name());
            clearPhone.setText(nursingReportList.getM_phone());
            petNameTv.setText(nursingReportList.getPet_name());
            serviceClassifyTv.setText(nursingReportList.getType());
            serviceItemsTv.setText(nursingReportList.getPrice_name());
            executorTv.setText(nursingReportList.getManager_name());
            kgEt.setText(nursingReportList.getPet_weight());
            mCareAndPrecautionsEt.setText(nursingReportList.getRemarks());
            mid=nursingReportList.getMid();
            manager_id=nursingReportList.getManager_id();
            rsAddData.setTypeName(nursingReportList.getType());
            rsAddData.setTypeId(nursingReportList.getService_id());
            rsAddData.setProjectId(nursingReportList.getPriceid());
            petid=nursingReportList.getPetid();
            if (TextUtils.isEmpty(mid)||mid.equals("0")){
                saveTv.setVisibility(View.GONE);
            }else {
                saveTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rows for the member search popup, each showing "phone_name".
     */
    private class MemberSearchAdapter extends BaseQuickAdapter<NewMenbersList, BaseViewHolder> {

        public MemberSearchAdapter(List<NewMenbersList> data) {
            super(R.layout.popup_foster_member_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersList item) {
            TextView nameTv = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            String text = item.getPhone() + "_" + item.getName();
            nameTv.setText(text);
        }
    }

}
