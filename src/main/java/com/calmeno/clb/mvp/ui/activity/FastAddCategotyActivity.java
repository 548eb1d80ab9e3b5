/*
 * Screen that creates a parent category and a child category in one step, tied to a chosen label.
 * On start, initData asks the presenter for the label list, and showCategoryLabel turns the JSON
 * reply into the arrayListFenleiData tree that the label popup reads. Picking a label in the popup
 * stores label_id and shows the label's name. Save checks both names and label_id, then sends an
 * add_category request. showFastCategoryState parses the reply into a FastCategory, hands it back
 * to the caller as the "data" extra with RESULT_OK, and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calmeno.clb.di.component.DaggerFastAddCategotyComponent;
import com.calmeno.clb.mvp.contract.FastAddCategotyContract;
import com.calmeno.clb.mvp.model.entity.CategoryLabel;
import com.calmeno.clb.mvp.model.entity.CategotyOrLeble;
import com.calmeno.clb.mvp.model.entity.FastCategory;
import com.calmeno.clb.mvp.presenter.FastAddCategotyPresenter;
import com.calmeno.clb.mvp.ui.widget.CategotyOrLebleXpop;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description   : 快速新增分类
 */
public class FastAddCategotyActivity extends BaseActivity<FastAddCategotyPresenter> implements FastAddCategotyContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_name_child)
    NewClearEditText clearNameChild;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    /**
     * Handed to the label popup together with label_id as the current selection.
     */
    private String pid = "";//标签id父级id
    /**
     * Set only by the popup callback; while it is empty, saving stops with the "请选择标签" prompt.
     */
    private String label_id = "";//标签id
    /**
     * Label tree built by showCategoryLabel; it is null until the first reply, so a tap on the
     * label view before then opens nothing.
     */
    ArrayList<CategotyOrLeble> arrayListFenleiData;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects
        // mPresenter, which the null checks below rely on.
        DaggerFastAddCategotyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fast_add_categoty;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        navTitle.setText("快速新增分类");
        getcategoryLabel();
        // Save goes through AppUtils.setOnRepetitionView, so the checks and the request run from
        // its OnRepetitionView callback rather than from a plain click listener.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {

            @Override
            public void OnRepetitionView() {
                String clearNameStr = clearName.getText().toString();
                String clearNameChildStr = clearNameChild.getText().toString();
                // Checks run in order: name, child name, label. The first failure shows its
                // message and returns, so each tap shows at most one message.
                if (TextUtils.isEmpty(clearNameStr)) {
                    DialogUtil.showFail("请输入分类名称");
                    return;
                }
                if (TextUtils.isEmpty(clearNameChildStr)) {
                    DialogUtil.showFail("请输入子分类名称");
                    return;
                }
                if (TextUtils.isEmpty(label_id)) {
                    DialogUtil.showFail("请选择标签");
                    return;
                }
                // Request body holds the action name, both names and the label id, and passes
                // through AppUtils.getHashMapData before reaching the presenter.
                HashMap<String, String> map=new HashMap<>();
                map.put("act","add_category");
                map.put("parent_name", clearNameStr);
                map.put("child_name", clearNameChildStr);
                map.put("label_id", label_id);
                // If mPresenter was never injected, the tap does nothing.
                if (mPresenter != null) {
                    mPresenter.addFastCategory(AppUtils.getHashMapData(map));
                }
            }
        });
    }


    /**
     * Requests the label list with act category_label_list; the reply arrives in
     * showCategoryLabel.
     */
    private void getcategoryLabel() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_label_list");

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
        // Only checks the argument; this screen shows no message.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to views in the current layout.
        ButterKnife.bind(this);
    }



    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_biaoqian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;

            case R.id.tv_biaoqian:
                //标签
                if (arrayListFenleiData != null && arrayListFenleiData.size() > 0) {
                    // The popup receives the tree, a title, a false flag, and the current pid and
                    // label_id as the preselection.
                    CategotyOrLebleXpop leblexpop = new CategotyOrLebleXpop(this, arrayListFenleiData,
                            "选择标签", false, pid, label_id);
                    new XPopup.Builder(this)
                            .moveUpToKeyboard(false)
                            .asCustom(leblexpop)
                            .show();
                    // Only labelId and the label name are used; the callback's other values are
                    // ignored.
                    leblexpop.setCategotyOrLebleXpopLinster(new CategotyOrLebleXpop.CategotyOrLebleXpopLinster() {
                        @Override
                        public void onLebleXpop(String type, String parentid, String childId, String labelId, String labeNameName, String childNameName) {

                            label_id = labelId;
                            tvBiaoqian.setText(labeNameName);
                        }
                    });
                }

                break;
        }
    }

    @Override
    public void showCategoryLabel(String json) {
        ArrayList<CategoryLabel> arrayList;
        // An empty reply yields an empty list, so arrayListFenleiData ends up empty rather than
        // null and the label tap still opens nothing.
        if (TextUtils.isEmpty(json)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:标签分类列表" + json);
            Gson gson = new Gson();
            arrayList = gson.fromJson(json, new TypeToken<ArrayList<CategoryLabel>>() {
            }.getType());
        }
        // Rebuilt from scratch on each reply, so a repeated reply replaces the tree instead of
        // appending to it.
        arrayListFenleiData = new ArrayList<>();
        if (arrayList.size() > 0) {

            // Example: a label with an id, a catname and two children becomes one CategotyOrLeble
            // holding two CategotyOrLebleChild entries with childId, childName and parentid. For a
            // label with no children, setChildren is never called.
            for (int i = 0; i < arrayList.size(); i++) {
                CategotyOrLeble categotyOrLeble = new CategotyOrLeble();
                categotyOrLeble.setId(arrayList.get(i).getId());
                categotyOrLeble.setName(arrayList.get(i).getCatname());
                if (arrayList.get(i).getChild().size() > 0) {
                    ArrayList<CategotyOrLeble.CategotyOrLebleChild> arrayListChild = new ArrayList<>();
                    for (int j = 0; j < arrayList.get(i).getChild().size(); j++) {
                        CategotyOrLeble.CategotyOrLebleChild categotyOrLebleChild = new CategotyOrLeble.CategotyOrLebleChild();
                        categotyOrLebleChild.setChildId(arrayList.get(i).getChild().get(j).getId());
                        categotyOrLebleChild.setChildName(arrayList.get(i).getChild().get(j).getCatname());
                        categotyOrLebleChild.setParentid(arrayList.get(i).getChild().get(j).getParentid());
                        arrayListChild.add(categotyOrLebleChild);
                        categotyOrLeble.setChildren(arrayListChild);
                    }
                }
                arrayListFenleiData.add(categotyOrLeble);
            }
        }
    }

    @Override
    public void showFastCategoryState(String json) {
        // An empty reply leaves the screen open with no feedback.
        if (TextUtils.isEmpty(json)) {
            return;
        } else {
            LogUtils.i("print", "showMobileSalesStatement:标签分类列表" + json);
            Gson gson = new Gson();
            FastCategory data= gson.fromJson(json, new TypeToken<FastCategory>(){}.getType());
            Intent intent = new Intent();
            intent.putExtra("data", data);
            // RESULT_OK plus the "data" extra let the launching screen read the new category from
            // the result Intent.
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
