/*
 * Shows street-view entries from get3DList in a two-column grid, ten items per page, inside a
 * pull-to-refresh layout. Refresh sets pageNum to 1 and load-more increments it before getData
 * runs. The response callback then either replaces or appends to datas, and onLoadFailed steps
 * pageNum back when a request fails. Tapping an item stores it in itemBean and starts the panorama
 * engine on a background thread. MyGeneralListener then reads itemBean and opens StreetMapActivity
 * with its longitude and latitude.
 */
package com.norralin.map.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.activitys.StreetMapActivity;
import com.norralin.map.adapters.V3DListAdapter;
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

@ContentView(R.layout.fragment_vr_3d)
public class V3DListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Held statically, so once it is created every getInstance call returns this same fragment,
     * along with its list and page state.
     */
    private static  V3DListFragment instance;
    public static V3DListFragment getInstance(){
        if(instance==null){
            instance = new V3DListFragment();
        }
        return instance;
    }

    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;

    private Api retrofit;

    /**
     * Shared by reference with the adapter; getData changes it in place and passes it back through
     * setData after each change.
     */
    private List<VRBean.VrPanoramaBean> datas=new ArrayList<>();
    private V3DListAdapter vrListAdapter= null;

    /**
     * pageNum is the 1-based page last requested and changes only through refresh, load-more and
     * onLoadFailed; pageSize goes unchanged with every request.
     */
    int pageNum=1;
    int pageSize=10;
    @Override
    public void init() {
        retrofit = RetrofitManager.getInstance().createReq(Api.class);
        vrListAdapter=new V3DListAdapter(getActivity(),datas,bean -> {
            onCategorySelected(bean);
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.setAdapter(vrListAdapter);

        // Fires the refresh listener registered in initEvent, which requests page 1 and fills the
        // grid.
        refreshLayout.autoRefresh();
    }

    private VRBean.VrPanoramaBean itemBean;
    /**
     * The engine reports back asynchronously, so the tapped item is kept in a field for
     * MyGeneralListener to read later.
     */
    private void onCategorySelected(VRBean.VrPanoramaBean itemBean) {
        this.itemBean = itemBean;
        // 初始化全景引擎
        initEngineManager(getActivity().getApplication());
    }


    // 声明一个 BMapManager 对象
    private BMapManager mBMapManager;

    /**
     * Creates the manager once and reuses it on later taps, but starts a new init thread on every
     * call; privacy consent is set before that thread starts.
     */
    public void initEngineManager(Context context) {
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }
        if (mBMapManager != null) {
            // 设置用户同意隐私政策
            mBMapManager.setAgreePrivacy(getActivity().getApplicationContext(), true);
            // 创建一个子线程来执行全景引擎的初始化操作
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The outcome arrives through MyGeneralListener.onGetPermissionState, not as a
                    // return value.
                    mBMapManager.init(new MyGeneralListener());
                }
            }).start();
        }
    }

    @Override
    public void initEvent() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so the response branch for page 1
                // drops the old rows.
                pageNum=1;
                getData();

            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; on failure onLoadFailed undoes it, e.g. 2 goes to 3
                // and back to 2.
                pageNum++;
                getData();
            }
        });
    }
    private void getData() {
        retrofit.get3DList(pageNum, pageSize).enqueue(new Callback<VRBean>() {
            @Override
            public void onResponse(Call<VRBean> call, Response<VRBean> response) {
                refreshLayout.finishRefresh();
                VRBean bean = response.body();
                // Retrofit leaves the body null when it has no parsed body, for example on a
                // non-2xx HTTP status, so this counts as a failed load.
                if (bean == null) {
                    showToast("数据获取失败");
                    onLoadFailed();
                    return;
                }
                if (bean.getCode() == 200) {
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        // Page 1 replaces the list and later pages append, so three full pages of
                        // 10 leave 30 items.
                        if (pageNum == 1) {
                            datas.clear();
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        datas.addAll(bean.getRows());
                        vrListAdapter.setData(datas);
                    } else {
                        // An empty first page clears the grid; an empty later page keeps the rows
                        // already shown and leaves pageNum as it is.
                        if (pageNum == 1) {
                            datas.clear();
                            vrListAdapter.setData(datas);
                        }
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // Any code other than 200 shows the server's message and rolls the page back
                    // like a network failure.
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
     * Rolls back the load-more increment: a failed request for page 3 leaves pageNum at 2, so the
     * next load-more asks for page 3 again. On page 1 only the refresh is stopped.
     */
    private void onLoadFailed() {
        refreshLayout.finishRefresh();
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }

    // 定义一个内部类 MyGeneralListener 实现 MKGeneralListener 接口
    class MyGeneralListener implements MKGeneralListener {
        // 当获取权限状态时回调此方法
        @Override
        public void onGetPermissionState(int data) {
            // 如果权限验证失败
            if (data != 0) {
                // 弹出权限验证失败的提示
                showToast("全景key认证失败");
            }else{
                // Reached only when the permission code is 0; itemBean is whichever item was
                // tapped last before this callback ran.
                if(itemBean == null){
                    showToast("数据参数错误！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("lon", itemBean.getLongitude());
                bundle.putString("lat", itemBean.getLatitude());
                // 跳转到 StreetMapActivity
                startActivity(StreetMapActivity.class,bundle);
            }
        }
    }
}
