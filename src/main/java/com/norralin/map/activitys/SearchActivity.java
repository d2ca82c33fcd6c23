/*
 * Runs a keyword search against the backend and lists the results. Choosing a result either opens
 * its web page or authorizes the panorama engine and then opens the street view at its
 * coordinates. The search button rejects blank input, getData sends the trimmed text through
 * Retrofit, and the callback rebuilds the shared datas list that the adapter was given in init.
 * The selected item is kept in itemBean, which the engine callback reads when authorization
 * finishes.
 */
package com.norralin.map.activitys;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.adapters.SearchAdapter;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.beans.VRBean;
import com.norralin.map.http.Api;
import com.norralin.map.http.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {
    @ViewInject(R.id.et_info)
    private EditText et_info;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;

    private Api retrofit;
    private List<VRBean.VrPanoramaBean> datas = new ArrayList<>();
    private SearchAdapter searchAdapter = null;
    //百度地图Manager
    private BMapManager mBMapManager;
    private VRBean.VrPanoramaBean itemBean;

    @Override
    public void init() {
        retrofit = RetrofitManager.getInstance().createReq(Api.class);
        //recyclerView适配器
        searchAdapter = new SearchAdapter(this, datas, this::onCategorySelected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);
    }

    private void onCategorySelected(VRBean.VrPanoramaBean bean) {
        if (bean == null) return;
        itemBean = bean;
        if (itemBean != null) {
            // Type 1 marks street-view results, as set in getData. Any other type opens the item's
            // url in WebViewActivity.
            if (itemBean.getType() == 1) {
                initEngineManager(getApplication());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", itemBean.getUrl());
                startActivity(WebViewActivity.class, bundle);
            }

        }

    }

    /**
     * 授权认证
     */
    public void initEngineManager(Context context) {
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }

        if (mBMapManager != null) {
            mBMapManager.setAgreePrivacy(getApplicationContext(), true);
            // The manager is created once and reused, but each selection starts a new thread that
            // runs init again. The outcome arrives in MyGeneralListener.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mBMapManager.init(new MyGeneralListener());
                }
            }).start();

        }
    }

    class MyGeneralListener implements MKGeneralListener {

        @Override
        public void onGetPermissionState(int error) {
            // Zero means authorization succeeded. The coordinates come from itemBean as it is when
            // the callback fires, so a later selection replaces them.
            if (error != 0) {
                showToast("全景key认证失败");
            } else {
                if (itemBean == null){
                    showToast("数据参数错误！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("lon",itemBean.getLongitude());
                bundle.putString("lat",itemBean.getLatitude());
                startActivity(StreetMapActivity.class,bundle);
            }
        }
    }

    @Override
    public void initEvent() {
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, because the text is trimmed before the
                // check.
                if (TextUtils.isEmpty(et_info.getText().toString().trim())) {
                    showToast("请输入查询内容");
                } else {
                    getData();
                }

            }
        });
    }

    private void getData() {
        String message = et_info.getText().toString().trim();
        // The progress dialog is dismissed in both onResponse and onFailure, so every request ends
        // with it closed.
        showProgressDialog();
        Call<VRBean> call = retrofit.getSearch(message);
        call.enqueue(new Callback<VRBean>() {
            @Override
            public void onResponse(Call<VRBean> call, Response<VRBean> response) {
                dismissProgressDialog();
                VRBean bean = response.body();
                if (bean == null) {
                    showToast("数据获取失败");
                    return;
                }
                // Example: two panoramas and one street view give datas [p1, p2, s1] with types 2,
                // 2, 1, and panoramas always come before street views. A 200 response with neither
                // list still clears the old results.
                if (bean.getCode() == 200) {
                    datas.clear();
                    if (bean.getVrPanorama() != null && bean.getVrPanorama().size() > 0) {
                        for (VRBean.VrPanoramaBean vrBean : bean.getVrPanorama()) {
                            vrBean.setType(2);
                            datas.add(vrBean);
                        }
                    }
                    if (bean.getStreetview() != null && bean.getStreetview().size() > 0) {
                        for (VRBean.VrPanoramaBean vrBean : bean.getStreetview()) {
                            vrBean.setType(1);
                            datas.add(vrBean);
                        }
                    }
                    searchAdapter.setData(datas);


                } else {
                    showToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<VRBean> call, Throwable t) {
                // Network failures are only logged, and the previous results stay on screen.
                Log.i(Constant.TAG, String.valueOf(t.getMessage()));
                dismissProgressDialog();
            }
        });


    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_search;
    }
}
