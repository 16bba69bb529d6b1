/*
 * Shows a two-pane category browser: the left list holds first-level categories and the right list
 * holds the second-level entries of whichever left entry is selected. On start, the left request
 * loads the first-level list, preselects its first entry and chains a right request with that
 * entry's id. Tapping a left entry or receiving a ClassifyEvent moves the selection flag and sends
 * the right request again with the new id in cid. Both requests follow one pattern: code 1001
 * fills an adapter, and any other code or a failure shows the toast.
 */
package com.weltebex.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.R;
import com.weltebex.health.activity.HomeHotKeyActivity;
import com.weltebex.health.adapter.ClassifyLeftAdapter;
import com.weltebex.health.adapter.ClassifyRightAdapter;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.bean.HomeClassifyBean;
import com.weltebex.health.conn.HomeClassifyPost;
import com.weltebex.health.event.ClassifyEvent;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyFragment extends BaseFragment {
    @BindView(R.id.left_recycleview)
    CustomRecycleView leftRecycleview;
    @BindView(R.id.right_recycleview)
    CustomRecycleView rightRecycleview;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    private ClassifyLeftAdapter classifyLeftAdapter;
    private ClassifyRightAdapter classifyRightAdapter;
    /**
     * Runs once from initData and expects at least one first-level entry, because index 0 is read
     * for the default selection.
     */
    private HomeClassifyPost classifyLeftPost = new HomeClassifyPost(new AsyCallBack<HomeClassifyBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o ,HomeClassifyBean homeClassifyBean) throws Exception {
            if (homeClassifyBean.getCode()==1001){
                // Kept in a field so onClassifyEvent can look entries up by id after the load.
                data = homeClassifyBean.getData().getGoodsCateType1();
                homeClassifyBean.getData().getGoodsCateType1().get(0).setSelect(true);
                classifyLeftAdapter.setNewData(homeClassifyBean.getData().getGoodsCateType1());
                // The numeric id becomes a string by concatenation, so 12 gives "12"; cid is set
                // before each execute so the request carries the selected entry's id.
                classifyRightPost.cid = homeClassifyBean.getData().getGoodsCateType1().get(0).getId()+"";
                classifyRightPost.execute();
            }else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Only fills the right list and never touches the selection flags, which the left-list code
     * and the event handler own.
     */
    private HomeClassifyPost classifyRightPost = new HomeClassifyPost(new AsyCallBack<HomeClassifyBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o ,HomeClassifyBean homeClassifyBean) throws Exception {
            if (homeClassifyBean.getCode()==1001){
                classifyRightAdapter.setNewData(homeClassifyBean.getData().getGoodsCateType2());
            }else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the left request starts and unregistered in onDestroy, so events are
        // received for the whole time in between.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        leftRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecycleview.setAdapter(classifyLeftAdapter = new ClassifyLeftAdapter());

        rightRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecycleview.setAdapter(classifyRightAdapter = new ClassifyRightAdapter());

        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeHotKeyActivity.startActivity(getContext());
            }
        });
    }

    private void initData() {
        classifyLeftPost.execute(true);
        // Every flag is cleared first so exactly one entry stays selected, then the whole list is
        // redrawn and the right pane is reloaded for the tapped id.
        classifyLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i=0;i<adapter.getData().size();i++){
                    ((HomeClassifyBean.DataBean.GoodsCateType1Bean) adapter.getData().get(i)).setSelect(false);
                }
                ((HomeClassifyBean.DataBean.GoodsCateType1Bean) adapter.getData().get(position)).setSelect(true);
                adapter.notifyDataSetChanged();
                classifyRightPost.cid = ((HomeClassifyBean.DataBean.GoodsCateType1Bean) adapter.getData().get(position)).getId()+"";
                classifyRightPost.execute(true);
            }
        });
    }
    private List<HomeClassifyBean.DataBean.GoodsCateType1Bean> data;
    /**
     * POSTING delivers on whatever thread posts the event, so the adapters are touched on that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onClassifyEvent(ClassifyEvent event) {
        // The right pane is emptied first, so it stays blank when no entry's id matches the event
        // id.
        classifyRightAdapter.setNewData(new ArrayList<HomeClassifyBean.DataBean.GoodsCateType2Bean>());
        // data is assigned only in the left-list success callback; until then no entry matches.
        for (int i=0;data!=null&&i<data.size();i++){
            // Ids are compared as strings; with a duplicate id each match sends a request, and the
            // last match is the one left selected.
            if (event.getId().equals(""+data.get(i).getId())){
                for (int j=0;j<data.size();j++){
                    data.get(j).setSelect(false);
                }
                data.get(i).setSelect(true);
                classifyLeftAdapter.setNewData(data);
                classifyRightPost.cid = ""+data.get(i).getId();
                classifyRightPost.execute();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
