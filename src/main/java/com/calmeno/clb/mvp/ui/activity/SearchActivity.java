/*
 * Runs a search screen that keeps a local search history as clickable tags and, when the "isHind"
 * extra is set, suggests brands from the stored agent brand list as the user types. A query can
 * come from the search button, the keyboard search key, a history tag or a brand suggestion. Each
 * path updates arrayList, saves it through UserManage and passes the key on through
 * startActivity(String). arrayList is the one list shared by the tag adapter, the click handlers
 * and the exit methods, so every change needs adapter.notifyDataChanged() before the tags redraw.
 * Leaving through the back arrow or the back key saves a non-empty history or clears the stored
 * one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSearchComponent;
import com.calmeno.clb.di.module.SearchModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SearchContract;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.presenter.SearchPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 描述       搜索Activity
 */

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.flowlayout_id)
    TagFlowLayout flowlayoutId;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Search history in display order. The same list object backs the TagAdapter, so edits here
     * change what the tags show once notifyDataChanged runs.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Assigned in configJifen, which initData calls before any listener that uses it can fire.
     */
    private TagAdapter adapter;
    /**
     * Holds the "type" extra. When it is empty or null, startActivity(String) opens the result
     * screen; otherwise it hands the key back to the caller as a result.
     */
    String list = "";
    /**
     * Holds the "isHind" extra. Brand suggestions run only while it is non-empty.
     */
    String isHind="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window attributes get right gravity, so the screen sits at the right
        // edge. The returned id names the layout for this screen.
        if (AppUtils.isPad(this)){
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.RIGHT;
        }
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        // A null history means none has been saved yet, so the list starts empty.
        if (UserManage.getInstance().getSearchHistory() != null) {
            arrayList.addAll(UserManage.getInstance().getSearchHistory());
        }
        isHind = getIntent().getStringExtra("isHind");
        // With one column, the suggestion list is laid out as a single vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(this,1));
        Intent intent1 = this.getIntent();
        if (intent1 != null) {
            list = intent1.getStringExtra("type");
            Log.e("print", "initData: "+list );
        }
        // Builds the tag adapter on arrayList. It must come before the listeners below, which call
        // adapter.notifyDataChanged().
        configJifen(flowlayoutId);
        // Goes through killMyself, so the history is saved or cleared before finishing, the same
        // as with the back key.
        navBack.setOnClickListener(v -> killMyself());
        // Empties only the in-memory list. The stored history is cleared when the screen is left
        // with the list still empty.
        tvClear.setOnClickListener(v -> {
            arrayList.clear();
            adapter.notifyDataChanged();
        });
        searchBtn.setOnClickListener(v -> {
            // An empty query is ignored.
            String key = searchEtInput.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                // Entries equal to key are removed while scanning, then key is put first, so
                // ["a","b"] with key "c" becomes ["c","a","b"].
                for (int i = arrayList.size() - 1; i >= 0; i--) {
                    if (arrayList.get(i).equals(key)) {
                        arrayList.remove(i);
                    }
                }
                arrayList.add(0, key);
                UserManage.getInstance().saveSearchHistory(arrayList);
                // startActivity(String) finishes the activity in both of its branches; the tag
                // refresh still runs afterwards.
                startActivity(key);
                adapter.notifyDataChanged();
            }
        });
        //侦听文本编辑事件
        searchEtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Suggestions stay off unless the "isHind" extra was passed.
                if (TextUtils.isEmpty(isHind)){
                    return;
                }
                //这个应该是在改变的时候会发生的动作
                String content = s.toString();

                // Clearing the field hides the suggestion list.
                if (TextUtils.isEmpty(content)) {
                    recyclerview.setVisibility(View.GONE);
                    return;
                }
                // Without a stored, non-empty brand list nothing changes, so an earlier suggestion
                // list stays as it was.
                if (UserManage.getInstance().getAgentBrandList() != null && UserManage.getInstance().getAgentBrandList().size() > 0) {
                    ArrayList<Brand1> searchGoodsMsg = UserManage.getInstance().getAgentBrandList();
                    //存放获取到条件的数据
                    ArrayList<Brand1> levelOneList = new ArrayList<>();
                    for (int i = 0; i < searchGoodsMsg.size(); i++) {
                        Brand1 beanOne = searchGoodsMsg.get(i);
                        //如果字段包含关键字，则加入
                        if (beanOne.getName().contains(content)) {
                            levelOneList.add(beanOne);
                            Log.e("print", "onTextChanged: "+searchGoodsMsg.get(i).getName() );
                        }
                    }
                    // 有匹配的品牌时显示列表
                    if (levelOneList.size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        Log.e("print", "onTextChanged: "+levelOneList.toString() );
                        // A new adapter is built on every keystroke that has matches and replaces
                        // the old one.
                        SearchEndAdapter searchEndAdapter = new SearchEndAdapter(levelOneList);
                        recyclerview.setAdapter(searchEndAdapter);
                        // Opens the result screen for the chosen brand by id and name and records
                        // the name in history. Unlike typed searches, this path does not finish
                        // the activity.
                        searchEndAdapter.setOnItemClickListener((adapter, view, position) -> {
                            Brand1 paramsDTOList = (Brand1) adapter.getItem(position);
                            Intent intent = new Intent(SearchActivity.this, StockStoreSearchResultActivity.class);
                            intent.putExtra("brandid",paramsDTOList.getId());
                            intent.putExtra("brandName",paramsDTOList.getName());
                            startActivity(intent);
                            // Entries equal to the brand name are removed and the name is put
                            // first, as with typed keys.
                            arrayList.removeAll(Collections.singletonList(paramsDTOList.getName()));
                            arrayList.add(0, paramsDTOList.getName());
                            UserManage.getInstance().saveSearchHistory(arrayList);
                            SearchActivity.this.adapter.notifyDataChanged();
                        });

                    } else {
                        recyclerview.setVisibility(View.GONE);
                    }

                }
            }

            // 编辑框内容变化之后
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's search key the same way as the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = searchEtInput.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        for (int i = arrayList.size() - 1; i >= 0; i--) {
                            if (arrayList.get(i).equals(key)) {
                                arrayList.remove(i);

                            }
                        }
                        arrayList.add(0, key);
                        UserManage.getInstance().saveSearchHistory(arrayList);
                        startActivity(key);
                        adapter.notifyDataChanged();

                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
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
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent, then hands it to UiUtils.startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through SearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        Log.e("print", "onBackPressed: " );
        // An empty history at exit removes the stored one, so a cleared list is still empty on the
        // next visit.
        if (arrayList.size() > 0) {
            Log.e("print", "onBackPressed:有数据 " );
            UserManage.getInstance().saveSearchHistory(arrayList);
        } else {
            UserManage.getInstance().clearHistory();
            Log.e("print", "onBackPressed:没有数据 " );
        }
        this.finish();
    }

    @Override
    public void killMyself() {
        Log.e("print", "killMyself: " );
        // Uses the same save-or-clear rule as onBackPressed. The back arrow reaches the exit
        // through this method.
        if (arrayList.size() > 0) {
            Log.e("print", "killMyself:有数据 " );
            UserManage.getInstance().saveSearchHistory(arrayList);
        } else {
            UserManage.getInstance().clearHistory();
            Log.e("print", "killMyself:没有数据 " );
        }
        finish();
    }

    /**
     * Delivers a search key. With no "type" extra it opens StockStoreSearchResultActivity with the
     * key under "key". With a "type" extra it instead returns the key under "key" with RESULT_OK
     * to the caller. Either way this screen finishes.
     */
    private void startActivity(String key) {
        Log.e("print", "startActivity: "+key );
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("key", key);
        if (TextUtils.isEmpty(list)) {
            startActivity(intent);
            finish();
            Log.e("print", "start  finish" );
        } else {
            Log.e("print", "startActivity:  setResult(RESULT_OK, intent1); " );
            Intent intent1 = new Intent();
            intent1.putExtra("key",key);
            setResult(RESULT_OK, intent1);
            finish();
        }
    }

    void configJifen(TagFlowLayout flowlayout) {
        // 最多选择1个
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapter = new TagAdapter<String>(arrayList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates flowlayout_item4 and expects the text view as child 0 and the
                // delete icon as child 1.
                RelativeLayout ll = (RelativeLayout) LayoutInflater.from(SearchActivity.this).inflate(R.layout.flowlayout_item4, flowlayout, false);
                View tv = ll.getChildAt(0);
                if (tv instanceof TextView) {
                    ((TextView) tv).setText(s);
                }
                View iv = ll.getChildAt(1);
                Log.e("print", "getView: " + position);
                //点击删除
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("print", "onClick删除 " + position);
                        // position is the one bound when this view was made. notifyDataChanged
                        // rebuilds every tag, so the remaining tags get fresh positions before the
                        // next delete.
                        arrayList.remove(position);
                        adapter.notifyDataChanged();
                    }
                });
                return ll;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Plain tag clicks do nothing here; the search is started from onSelected.
                return false;
            }
        });
        //选中后跳转到下一个界面并且把所有的这个放到第一个下一次搜索还可以用
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                // An empty set, as when a tag is deselected, only redraws the tags.
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    Log.e("print", "onSelected: " + arrayList.get(position));
                    // The search starts before the reorder below, using the tapped entry.
                    startActivity(arrayList.get(position));
                    // Each entry equal to the tapped one is moved to the front. For ["a","b","c"]
                    // with "c" tapped, the list becomes ["c","a","b"].
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(position).equals(arrayList.get(i))) {
                            String s = arrayList.get(i);
                            arrayList.remove(i);
                            arrayList.add(0, s);
                        }
                    }
                    UserManage.getInstance().saveSearchHistory(arrayList);
                }
                adapter.notifyDataChanged();

            }
        });

    }

    /**
     * Shows each matching brand's name in a row of item_searchendadapter.
     */
    private class SearchEndAdapter extends BaseQuickAdapter<Brand1, BaseViewHolder> {

        public SearchEndAdapter(List<Brand1> data) {
            super(R.layout.item_searchendadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Brand1 item) {
            TextView viewById = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            viewById.setText(item.getName());
        }
    }
}
