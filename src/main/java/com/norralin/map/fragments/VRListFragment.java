/*
 * Lists VR panoramas from getVRList in a two-column grid, ten per page, with pull-to-refresh and
 * load-more moving pageNum. getData replaces datas on page 1 and appends on later pages.
 * onLoadFailed steps pageNum back after a failed or rejected request, so the same page is
 * requested next time. Tapping an item opens WebViewActivity with that item's url.
 */
package com.norralin.map.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.activitys.WebViewActivity;
import com.norralin.map.adapters.VRListAdapter;
import com.norralin.map.base.BaseFragment;
import com.norralin.map.beans.VRBean;
import com.norralin.map.http.Api;
import com.norralin.map.http.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_vrlist)
public class VRListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Cached statically, so every getInstance call after the first returns the same fragment and
     * keeps its list and page state.
     */
    private static  VRListFragment instance;
    public static VRListFragment getInstance(){
        if(instance==null){
            instance = new VRListFragment();
        }
        return instance;
    }

    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;

    private Api retrofit;
    /**
     * The adapter gets this same list at construction and again through setData, so in-place
     * changes here are what it displays.
     */
    private List<VRBean.VrPanoramaBean> datas=new ArrayList<>();
    private VRListAdapter vrListAdapter= null;

    /**
     * pageNum counts from 1 and is the page most recently requested; pageSize stays fixed at 10.
     */
    int pageNum=1;
    int pageSize=10;

    @Override
    public void init() {
        retrofit = RetrofitManager.getInstance().createReq(Api.class);
        vrListAdapter=new VRListAdapter(getActivity(),datas,bean -> {
            onCategorySelected(bean);
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.setAdapter(vrListAdapter);

        // Relies on the refresh listener from initEvent to request page 1 and fill the grid.
        refreshLayout.autoRefresh();
    }

    /**
     * Only the item's url is passed on; the item itself is not kept by the fragment.
     */
    private void onCategorySelected(VRBean.VrPanoramaBean bean) {
        Bundle bundle=new Bundle();
        bundle.putString("url",bean.getUrl());
        startActivity(WebViewActivity.class,bundle);
    }

    @Override
    public void initEvent() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response branch clear the old rows instead of
                // appending.
                pageNum=1;
                getData();

            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getData asks for the next page; onLoadFailed
                // reverts it if the request fails.
                pageNum++;
                getData();
            }
        });
    }

    private void getData() {
        retrofit.getVRList(pageNum,pageSize).enqueue(new Callback<VRBean>() {
            @Override
            public void onResponse(Call<VRBean> call, Response<VRBean> response) {
                refreshLayout.finishRefresh();
                VRBean bean=response.body();
                // A null body, for example from a non-2xx HTTP status, is handled as a failed
                // load.
                if(bean==null){
                    showToast("数据获取失败");
                    onLoadFailed();
                    return;
                }
                if(bean.getCode() ==200) {
                    if(bean.getRows()!=null&&bean.getRows().size()>0){
                        // Page 1 replaces the list while later pages append, e.g. pages 1 and 2 of
                        // 10 leave 20 items.
                        if(pageNum==1){
                            datas.clear();
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        datas.addAll(bean.getRows());
                        vrListAdapter.setData(datas);
                    }else {
                        // An empty page 1 empties the grid; an empty later page leaves the shown
                        // rows in place.
                        if(pageNum==1){
                            datas.clear();
                            vrListAdapter.setData(datas);
                        }
                        refreshLayout.finishLoadMore();
                    }
                }else {
                    // A code other than 200 shows the server message and goes through the same
                    // rollback as a network failure.
                    showToast(response.body().getMsg());
                    onLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<VRBean> call, Throwable t) {
                Log.i(Constant.TAG, String.valueOf(t.getMessage()));
                onLoadFailed();
            }
        });
    }

    /**
     * Undoes the load-more step, so a failed page 4 leaves pageNum at 3; a failed page 1 only ends
     * the refresh.
     */
    private void onLoadFailed() {
        refreshLayout.finishRefresh();
        if(pageNum>1){
            pageNum--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }
}
