/*
 * Screen for adding or editing a child category under a parent category. initData reads the parent
 * from the "data" extra. An optional "data1" extra holds an existing child, which switches the
 * screen to edit mode and fills in the name and label. It then asks the presenter for the label
 * list, and the JSON reply comes back through showCategoryLabel, which builds the tree shown by
 * the label picker. Saving checks the input, sends an add or edit request through the presenter,
 * and showChildCategoryState closes the screen with RESULT_OK once the presenter reports success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddChildCategoryComponent;
import com.calmeno.clb.mvp.contract.NewAddChildCategoryContract;
import com.calmeno.clb.mvp.model.entity.CategoryLabel;
import com.calmeno.clb.mvp.model.entity.CategotyOrLeble;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneChildCategory;
import com.calmeno.clb.mvp.presenter.NewAddChildCategoryPresenter;
import com.calmeno.clb.mvp.ui.widget.CategotyOrLebleXpop;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class NewAddChildCategoryActivity extends BaseActivity<NewAddChildCategoryPresenter> implements NewAddChildCategoryContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    /**
     * Parent category from the "data" extra. initData reads its id and name without a null check,
     * so the extra must be supplied.
     */
    NewPhoneCategoryManage newPhoneProductManage;
    /**
     * Non-null only in edit mode. It decides the act and id sent on save and the completion
     * message shown.
     */
    NewPhoneChildCategory newCategoryData;
    @BindView(R.id.tv_big_name)
    TextView tvBigName;

    /**
     * Picker data built by showCategoryLabel. It stays null until the label reply arrives, and
     * tapping the label field does nothing while it is null or empty.
     */
    ArrayList<CategotyOrLeble> arrayListFenleiData;

    /**
     * Id of the parent category, sent as pid with every save.
     */
    private String pid = "";
    /**
     * Id of the chosen label. An empty value means no label is chosen, and sumit rejects that. It
     * is filled in from the existing child in edit mode and replaced by the picker callback.
     */
    String label_id = "";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it. This
        // is how mPresenter is set; the request methods below skip their call while it is null.
        DaggerNewAddChildCategoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_add_child_category;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        newPhoneProductManage = (NewPhoneCategoryManage) getIntent().getSerializableExtra("data");
        // A "data1" extra turns on edit mode. Without it, newCategoryData stays null and the save
        // sends an add request.
        if(getIntent().getSerializableExtra("data1")!=null){
            newCategoryData = (NewPhoneChildCategory) getIntent().getSerializableExtra("data1");
            navTitle.setText("编辑子分类");
            tvBiaoqian.setText(newCategoryData.getLabel_name());
            label_id = newCategoryData.getLabel_id();
            clearName.setText(newCategoryData.getName());
        }else{
            navTitle.setText("新增子分类");
        }
        pid = newPhoneProductManage.getId();
        tvBigName.setText(newPhoneProductManage.getName());

        // The label list is requested only once, here, and the picker depends on its asynchronous
        // reply.
        getcategoryLabel();

        tvBiaoqian.setOnClickListener(view -> {
            if (arrayListFenleiData != null && arrayListFenleiData.size() > 0) {
                // The popup also receives pid and the current label_id.
                CategotyOrLebleXpop categotyOrLebleXpop = new CategotyOrLebleXpop(this, arrayListFenleiData, "选择标签", false,pid,label_id);
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(categotyOrLebleXpop)
                        .show();
                // Only the id and labelName arguments are used: the id is stored for saving and
                // the name is shown.
                categotyOrLebleXpop.setCategotyOrLebleXpopLinster(new CategotyOrLebleXpop.CategotyOrLebleXpopLinster() {
                    @Override
                    public void onLebleXpop(String id2, String ids2, String names2, String id, String labelName,String name22) {
                        label_id = id;
                        tvBiaoqian.setText(labelName);
                    }
                });

            }
        });

        AppUtils.setOnRepetitionView(tvSave,0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print", "OnRepetitionView: 防止重复点击");
                sumit();
            }
        });

    }

    /**
     * Checks the input and sends one add or edit request. An empty name or missing label shows a
     * failure message and sends nothing; a name made only of spaces is not empty and passes.
     * Example: in edit mode with name "Dry" and label_id "5", the map holds name=Dry, label_id=5,
     * pid, act=edit_child_category and the child's id. Without "data1", it holds
     * act=add_child_category and no id.
     */
    private void sumit(){
       //提交
        String categoryName = clearName.getText().toString();
        if(TextUtils.isEmpty(categoryName)){
            DialogUtil.showFail("请输入子分类名称");
            return;
        }

        if(TextUtils.isEmpty(label_id)){
            DialogUtil.showFail("请选择标签");
            return;
        }
        HashMap<String , String> map = new HashMap<>();
        map.put("name",categoryName);
        map.put("label_id",label_id);
        map.put("pid",pid);
        if(newCategoryData!=null){
            map.put("act","edit_child_category");
            map.put("id",newCategoryData.getId());
        }else{
            map.put("act","add_child_category");
        }
        if(mPresenter!=null){
            mPresenter.addChildCategory(AppUtils.getHashMapData(map));
        }
    }
    /**
     * Sends act=category_label_list; the reply arrives in showCategoryLabel. Nothing is sent if
     * the presenter has not been injected.
     */
    private void getcategoryLabel() {
        if(mPresenter!=null){
            HashMap<String , String> map = new HashMap<>();
            map.put("act","category_label_list");
            mPresenter.getcategoryLabel(AppUtils.getHashMapData(map));

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only checks for null; the message is never displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Only checks for null; no activity is started.
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the nav_back click handler to this activity's views.
        ButterKnife.bind(this);

    }
    /**
     * Handles only nav_back. It closes without setting a result, so the caller receives
     * RESULT_CANCELED.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.calmeno.tatavet.R.id.nav_back) {
            finish();
        }
    }

    /**
     * Turns the label JSON into the entries the picker shows. Each label's id and catname become
     * the entry's id and name, and each child's id, catname and parentid become childId, childName
     * and parentid. An empty string gives an empty list, which keeps the picker closed. The list
     * is rebuilt from scratch on every call rather than appended to.
     */
    @Override
    public void showCategoryLabel(String categoryLabel) {
        ArrayList<CategoryLabel> categoryLabelArrayList;
        if (TextUtils.isEmpty(categoryLabel)) {
            categoryLabelArrayList = new ArrayList<>();
        } else {
            LogUtils.i("print","showMobileSalesStatement:标签分类列表"+categoryLabel);
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds
            // CategoryLabel objects instead of raw maps.
            Type type = new TypeToken<ArrayList<CategoryLabel>>() {
            }.getType();
            categoryLabelArrayList = gson.fromJson(categoryLabel, type);

        }

        arrayListFenleiData = new ArrayList<>();
        if (categoryLabelArrayList.size() > 0) {
            for (int i = 0; i < categoryLabelArrayList.size(); i++) {
                CategotyOrLeble categotyOrLeble = new CategotyOrLeble();
                categotyOrLeble.setId(categoryLabelArrayList.get(i).getId());
                categotyOrLeble.setName(categoryLabelArrayList.get(i).getCatname());
                if (categoryLabelArrayList.get(i).getChild().size() > 0) {
                    ArrayList<CategotyOrLeble.CategotyOrLebleChild> childArrayList = new ArrayList<>();
                    for (int j = 0; j < categoryLabelArrayList.get(i).getChild().size(); j++) {
                        CategotyOrLeble.CategotyOrLebleChild childData = new CategotyOrLeble.CategotyOrLebleChild();
                        childData.setChildId(categoryLabelArrayList.get(i).getChild().get(j).getId());
                        childData.setChildName(categoryLabelArrayList.get(i).getChild().get(j).getCatname());
                        childData.setParentid(categoryLabelArrayList.get(i).getChild().get(j).getParentid());
                        childArrayList.add(childData);
                        // The same list is set again on every pass, so after the loop the entry
                        // holds all of its children.
                        categotyOrLeble.setChildren(childArrayList);
                    }
                }
                arrayListFenleiData.add(categotyOrLeble);
            }
        }
    }

    /**
     * Acts only on success. It shows a message that matches the mode, returns RESULT_OK and
     * closes. On failure the screen stays open and the input is kept.
     */
    @Override
    public void showChildCategoryState(Boolean success) {
        if(success){
            if(newCategoryData!=null){
                DialogUtil.showCompleted("编辑完成");
            }else{
                DialogUtil.showCompleted("新增完成");
            }
            setResult(RESULT_OK);
            finish();
        }
    }
}
