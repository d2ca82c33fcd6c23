/*
 * Runs a membership purchase screen with two plan tiles and two payment-method tiles, each pair
 * kept as a one-of-two choice through the views' selected state. init registers a WeChat API
 * handle and builds the Retrofit Api that getVipInfo uses; initData starts that request, whose
 * callback writes plan names and prices into the tiles. Tapping tv_submit calls submit, which
 * hands the selected plan's displayed name to WeChatPay.pay together with the registered handle.
 */
package com.norralin.map.activitys;

import android.graphics.Paint;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.beans.VipBean;
import com.norralin.map.http.Api;
import com.norralin.map.http.RetrofitManager;
import com.norralin.map.wxapi.WeChatPay;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipActvity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.ll_price1)
    private LinearLayout ll_price1;

    @ViewInject(R.id.ll_price2)
    private LinearLayout ll_price2;

    //原价
    @ViewInject(R.id.tv_price_old)
    private TextView tv_price_old;

    //原价
    @ViewInject(R.id.tv_price_old2)
    private TextView tv_price_old2;

    @ViewInject(R.id.ll_zfb)
    private LinearLayout ll_zfb;

    @ViewInject(R.id.ll_weichat)
    private LinearLayout ll_weichat;

    @ViewInject(R.id.tv_price)
    private TextView tv_price;

    @ViewInject(R.id.tv_name)
    private TextView tv_name;

    @ViewInject(R.id.tv_price2)
    private TextView tv_price2;

    @ViewInject(R.id.tv_name2)
    private TextView tv_name2;

    @ViewInject(R.id.tv_submit)
    private TextView tv_submit;

    @ViewInject(R.id.ll_video)
    private LinearLayout ll_video;

    private Api retrofit;

    @Override
    public int initLayout() {
        return R.layout.activity_vip;
    }

    private IWXAPI api;

    @Override
    public void init() {
        api = WeChatPay.regToWX(this);

        retrofit = RetrofitManager.getInstance().createReq(Api.class);

        ll_price1.setSelected(true);
        ll_zfb.setSelected(true);
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags and only adds the
        // strike-through for the original price.
        tv_price_old.setPaintFlags(tv_price_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_old2.setPaintFlags(tv_price_old2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        float scale = getResources().getDisplayMetrics().density;

        // Screen width minus a 25dp margin on each side, in pixels; at 1080px wide and density
        // 3.0, 25*3 = 75, so width = 1080 - 150 = 930.
        int width = point.x - (int) (25 * scale) * 2;
        // A 4:3 box: 930 * 3 / 4 = 2790 / 4 = 697 with integer division.
        int height = width * 3 / 4;

        ViewGroup.LayoutParams layoutParams1 = ll_video.getLayoutParams();
        // Only the height is overridden; the video container's width stays whatever the layout
        // gives it.
        layoutParams1.height = height;
        ll_video.setLayoutParams(layoutParams1);
    }

    @Override
    public void initEvent() {
        ll_price1.setOnClickListener(this);
        ll_price2.setOnClickListener(this);
        ll_zfb.setOnClickListener(this);
        ll_weichat.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Shows a progress dialog, then enqueues the request asynchronously; both callbacks dismiss
     * the dialog.
     */
    private void getVipInfo() {
        showProgressDialog();
        retrofit.getVipInfo().enqueue(new Callback<VipBean>() {
            @Override
            public void onResponse(Call<VipBean> call, Response<VipBean> response) {
                dismissProgressDialog();
                VipBean vipBean = response.body();
                // A null body, as Retrofit gives for non-2xx responses, leaves the tiles with
                // their layout text and only shows a toast.
                if (vipBean == null) {
                    showToast("数据获取失败");
                    return;
                }
                if (vipBean.getCode() == 200) {
                    if (vipBean.getData() != null && vipBean.getData().size() > 0) {
                        // One plan fills only the first tile; an empty or null list changes
                        // nothing, and entries past index 1 are ignored.
                        if (vipBean.getData().size() == 1) {
                            tv_name.setText(vipBean.getData().get(0).getMembershipName());
                            // Appending "" converts the price value to a String for setText.
                            tv_price.setText(vipBean.getData().get(0).getDiscountPrice() + "");
                            tv_price_old.setText("￥" + vipBean.getData().get(0).getOriginalPrice());
                        }
                        if (vipBean.getData().size() > 1) {
                            tv_name.setText(vipBean.getData().get(0).getMembershipName());
                            tv_price.setText(vipBean.getData().get(0).getDiscountPrice() + "");
                            tv_price_old.setText("￥" + vipBean.getData().get(0).getOriginalPrice());

                            tv_name2.setText(vipBean.getData().get(1).getMembershipName());
                            tv_price2.setText(vipBean.getData().get(1).getDiscountPrice() + "");
                            tv_price_old2.setText("￥" + vipBean.getData().get(1).getOriginalPrice());
                        }
                    }
                } else {
                    // Any code other than 200 shows the server's msg text; the body is non-null
                    // here because the null case returned above.
                    showToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<VipBean> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" so the log call gets a
                // non-null string.
                Log.i(Constant.TAG, String.valueOf(t.getMessage()));
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void initData() {
        getVipInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each click selects its tile and clears the other in the same pair, so one plan and
            // one payment tile stay selected, starting from ll_price1 and ll_zfb set in init.
            case R.id.ll_price1:
                ll_price1.setSelected(true);
                ll_price2.setSelected(false);
                break;
            case R.id.ll_price2:
                ll_price1.setSelected(false);
                ll_price2.setSelected(true);
                break;
            case R.id.ll_zfb:
                ll_zfb.setSelected(true);
                ll_weichat.setSelected(false);
                break;
            case R.id.ll_weichat:
                ll_zfb.setSelected(false);
                ll_weichat.setSelected(true);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private static final int SDK_PAY_FLAG = 1;

    private void submit() {
        // The plan sent is the text currently in tv_name or tv_name2, so it is the name filled in
        // by getVipInfo, or the layout default if that request has not succeeded.
        TextView plan = ll_price1.isSelected() ? tv_name : tv_name2;
        // A false return from WeChatPay.pay is reported to the user as an unfinished payment.
        if (!WeChatPay.pay(api, plan.getText().toString())) {
            showToast("支付未完成");
        }
    }

}
