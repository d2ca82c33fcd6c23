/*
 * Shows a membership promotion screen with an image banner, a list of member notices that scrolls
 * by itself, and two payment-method buttons toggled by tapping their rows. The scroll runs as a
 * Runnable on handler that moves the list 4 pixels and re-posts itself every 100 ms, jumping back
 * to the top once the last notice is visible; onDestroy clears the handler so the loop stops with
 * the screen. The banner is fed from the images and titles lists filled in initView.
 */
package com.norralin.map.activitys;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norralin.map.R;
import com.norralin.map.adapters.ChatAdapter;
import com.norralin.map.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class VipActvity2 extends BaseActivity implements View.OnClickListener {

    private  final int SCROLL_SPEED = 4; // 滚动速度，增大这个值会使滚动更快
    private  final int SCROLL_DELAY = 100; // 滚动延时，减小这个值会使滚动更频繁

    private ChatAdapter adapter;
    @ViewInject(R.id.btn_zhifubao)
    private Button btn_zhifubao;

    @ViewInject(R.id.btn_weichat)
    private Button btn_weichat;

    @ViewInject(R.id.ll_weichat)
    private LinearLayout ll_weichat;

    @ViewInject(R.id.ll_zhifubao)
    private LinearLayout ll_zhifubao;

    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;

    @ViewInject(R.id.img_back)
    private ImageView img_back;

    @ViewInject(R.id.tv_price_old)
    private TextView tv_price_old;

    @ViewInject(R.id.tv_price_old2)
    private TextView tv_price_old2;

    @ViewInject(R.id.tv_price_old3)
    private TextView tv_price_old3;
    @ViewInject(R.id.banner)
    private Banner mBanner;
    /**
     * Filled in step with titles in initView, so each index pairs a picture with its caption.
     */
    private List<Integer> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Passed to ChatAdapter through Arrays.asList, which gives a fixed-size list backed by this
     * array.
     */
    private String[] texts = {
            "用户@q方法开通了永久会员",
            "用户@w方法开通了永久会员",
            "用户@e方法开通了永久会员",
            "用户@r方法开通了永久会员",
            "用户@方法开通了永久会员",
            "用户@方法开通了永久会员",
            "用户@方法开通了永久会员",
            "用户@ggs开通了永久会员",
            "用户@ggs开通了永久会员",
            "用户452gb开通了永久会员",
            "用户辅导费开通了永久会员"

    }; // 滚动文字

    private Handler handler;

    @Override
    public int initLayout() {
        return R.layout.activity_vip2;
    }

    @Override
    public void init() {
        // The buttons only show the selected state; the ll_weichat and ll_zhifubao rows receive
        // the clicks, and btn_weichat starts selected.
        btn_weichat.setSelected(true);
        // 初始化文字数据列表

        adapter = new ChatAdapter(Arrays.asList(texts));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A Handler created with no Looper argument binds to the calling thread's Looper, so every
        // scrollRunnable run happens on the thread that calls init.
        handler = new Handler();
        startAutoScroll();

        tv_price_old.setPaintFlags(tv_price_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_old2.setPaintFlags(tv_price_old2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_old3.setPaintFlags(tv_price_old3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    private void startAutoScroll() {

        final Runnable scrollRunnable = new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // With the 11 notices, the jump triggers when position 10 is visible; any
                    // earlier position just scrolls on by SCROLL_SPEED pixels.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = adapter.getItemCount();
                    if (lastVisibleItemPosition == totalItemCount - 1) {
                        recyclerView.scrollToPosition(0); // 滚动到列表顶部
                    } else {
                        recyclerView.smoothScrollBy(0, SCROLL_SPEED); // 调整滚动速度
                    }
                }
                // Re-posting from inside run keeps the loop going even while the layout manager is
                // null; only removeCallbacksAndMessages in onDestroy ends it.
                handler.postDelayed(this, SCROLL_DELAY); // 调整滚动延时
            }
        };
        // The first step is posted without delay, so scrolling starts as soon as the message queue
        // reaches it.
        handler.post(scrollRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止滚动
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 移除所有待处理的 Runnable 和 Message
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        ll_weichat.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // pic1 appears twice, giving three banner pages; the three titles below line up with these
        // by position.
        images.add(R.mipmap.pic1);
        images.add(R.mipmap.pic2);

        images.add(R.mipmap.pic1);

        titles.add("3D街景");
        titles.add("VR全景");
        titles.add("3D街景");

        mBanner.setBannerStyle(4);
        mBanner.setImageLoader(new GlideImageLoader());

        setBannerData();
    }

    private void setBannerData() {
        // 在此设置图片和标题数据
        mBanner.setImages(images);
        mBanner.setBannerTitles(titles);
        mBanner.setIndicatorGravity(6);
        // start is called after images and titles are set so the banner builds its pages from
        // them; the click listener added afterwards does nothing.
        mBanner.start();

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_weichat:
                btn_weichat.setSelected(true);
                btn_zhifubao.setSelected(false);
                break;
            case R.id.ll_zhifubao:
                btn_weichat.setSelected(false);
                btn_zhifubao.setSelected(true);
                break;
        }
    }

    /**
     * Gives the banner its page views and loads each picture with Glide; any exception from
     * loading is swallowed, leaving that ImageView empty.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                // Glide.with on the activity rather than the given context ties the request to
                // this activity's lifecycle.
                Glide.with(VipActvity2.this).load(path).into(imageView);
            } catch (Exception e) {
                // 加载失败时忽略
            }
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }
}
