/*
 * Lists count-card templates page by page. Each load builds a request map (act, p, rollpage and,
 * when the search box is not blank, keyword) and hands it to the presenter. The reply arrives in
 * showMenberModelData, which replaces the list for page 1 and appends for any later page. A search
 * edit, a pull-to-refresh or a return from the template screen reloads from page 1, while
 * load-more asks for the page after the one last shown. page only advances once a reply arrives,
 * through requestedPage.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMemberCiCardModelTabComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewMemberCiCardModelTabContract;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.presenter.NewMemberCiCardModelTabPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberCardCiTemplateAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 次卡 page of the pad member centre: the count-card templates, searchable and page by page; 新增次卡
 * and a tap (or 编辑) open AddMemberCiCardTemplateActivity, and the list is read again afterwards.
 */
public class NewMemberCiCardModelTabFragment extends BaseFragment<NewMemberCiCardModelTabPresenter> implements NewMemberCiCardModelTabContract.View {
    /**
     * One request code for both adding and editing; any return with it reloads, whatever the
     * result code.
     */
    private static final int CODE_EDIT = 1;
    /**
     * Rows asked for per request; a reply with this many rows means another page may exist.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The adapter's backing list, changed in place and then announced with notifyDataSetChanged.
     */
    private final List<MemberCiCardTemplate> templates = new ArrayList<>();
    private MemberCardCiTemplateAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private EditText clearSerach;
    /**
     * The page last shown; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * The page of the latest request, copied into page when a reply arrives. For example, with
     * page 2 shown, load-more calls load(3), which sets requestedPage to 3; when the reply
     * arrives, page becomes 3.
     */
    private int requestedPage = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMemberCiCardModelTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_member_ci_card_model_tab, container, false);
        clearSerach = view.findViewById(R.id.clear_serach);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MemberCardCiTemplateAdapter(templates);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.main || v.getId() == R.id.tv_edit) {
                // Taps are ignored unless NewPermission.checkAccess passes for "193".
                if (!NewPermission.checkAccess(getActivity(), "193")) {
                    return;
                }
                Intent intent = new Intent(getContext(), AddMemberCiCardTemplateActivity.class);
                // position indexes templates, the same list the adapter shows.
                intent.putExtra("data", templates.get(position));
                // "-1" opens the template screen in edit mode.
                intent.putExtra("type", "-1");
                startActivityForResult(intent, CODE_EDIT);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The add button opens the same screen with neither a data nor a type extra, and it makes
        // no permission check.
        view.findViewById(R.id.tv_add).setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), AddMemberCiCardTemplateActivity.class), CODE_EDIT));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each text change, so every keystroke restarts the list at page 1 with
                // the new keyword.
                load(1);
            }
        });
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Asks for the page after the last one shown, not the last one requested.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    /**
     * Records p before sending so the reply knows which page it answers. For example, load(2) with
     * the box holding " cat " sends p=2, rollpage=10 and keyword=cat; a blank box sends no
     * keyword, so all templates are listed.
     */
    private void load(int p) {
        requestedPage = p;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "card_ci_model_list");
        map.put("p", String.valueOf(p));
        map.put("rollpage", String.valueOf(PAGE_SIZE));
        String key = clearSerach.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            map.put("keyword", key);
        }
        mPresenter.getMenberModelList(AppUtils.getHashMapData(map));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a cancelled add or edit also reloads page 1.
        if (requestCode == CODE_EDIT) {
            load(1);
        }
    }

    @Override
    public void showMenberModelData(String data) {
        // Both are ended because the reply does not record whether a refresh or a load-more asked
        // for it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Empty data gives a null list, which is handled below as no rows.
        List<MemberCiCardTemplate> list = TextUtils.isEmpty(data) ? null
                : new Gson().fromJson(data, new TypeToken<ArrayList<MemberCiCardTemplate>>() {
        }.getType());
        page = requestedPage;
        // Page 1 replaces the list; a later page is appended after the rows already shown.
        if (page == 1) {
            templates.clear();
        }
        if (list != null) {
            templates.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Load-more stays on only when a full page came back. With 10 rows there may be more, so
        // page + 1 can be asked for; 7 rows or none means the list has ended. If the total is an
        // exact multiple of 10, one extra request returns nothing and turns it off.
        refreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
    }
}
