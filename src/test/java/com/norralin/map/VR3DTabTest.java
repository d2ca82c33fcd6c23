/*
 * Walks the main screen's 3D tab: its panorama list, the web page a row opens, and the street-view
 * list with paging, refresh and a failed load. shown reads the names of the list rows currently
 * laid out, and settle waits until the refresh layout is idle and those names match an expected
 * list, then asserts both. The fragments are reached through their static getInstance, so each is
 * used only once its view exists.
 */
package com.norralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norralin.map.activitys.MainActivity;
import com.norralin.map.activitys.WebViewActivity;
import com.norralin.map.fragments.V3DListFragment;
import com.norralin.map.fragments.VRListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tab 2 on a tall screen, so a whole page of items is laid out. */
@Config(qualifiers = "w400dp-h2000dp")
public class VR3DTabTest extends AppTest {
    /**
     * The six panorama names expected in the list, in display order.
     */
    private static final List<String> PANORAMAS = Arrays.asList(
            "杭州西湖断桥", "北京故宫太和殿", "西安大雁塔", "桂林漓江山水", "黄山迎客松", "成都宽窄巷子");
    /**
     * Eleven names in display order, one more than the first page holds.
     */
    private static final List<String> STREET_VIEWS = Arrays.asList(
            "上海外滩", "广州塔", "深圳华强北", "重庆解放碑", "南京夫子庙", "厦门中山路", "北京王府井大街",
            "天津五大道", "武汉江汉路", "长沙五一广场", "青岛八大关");

    private static List<String> shown(View page) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Only attached child rows are counted, which is why the tall screen config matters: rows
        // off screen would be missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static void settle(View page, List<String> expected) {
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // The state is checked together with the rows, so a match seen while a refresh or load is
        // still running does not end the wait.
        idleUntil(() -> refresh.getState() == RefreshState.None && shown(page).equals(expected));
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(expected, shown(page));
    }

    @Test
    public void tabListsPanoramasAndStreetViewsWithPagingAndTaps() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab_3d).performClick();
        idleUntil(() -> VRListFragment.getInstance().getView() != null);
        View vr = VRListFragment.getInstance().getView();
        assertSideBySide(main.findViewById(R.id.tv_vr), main.findViewById(R.id.tv_3d));
        settle(vr, PANORAMAS);

        ((RecyclerView) vr.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://vr.example.com/pano/beijing-gugong", web.getStringExtra("url"));
        WebViewActivity page = open(WebViewActivity.class, web);
        idle(100);
        View back = page.findViewById(R.id.img_back);
        View title = page.findViewById(R.id.tv_title);
        assertTrue(title.isShown());
        // The title must start exactly at the back button's right edge and fit within its top and
        // bottom.
        assertEquals(back.getRight(), title.getLeft());
        assertTrue(title.getTop() >= back.getTop() && title.getBottom() <= back.getBottom());

        main.findViewById(R.id.tv_3d).performClick();
        idleUntil(() -> V3DListFragment.getInstance().getView() != null);
        View streets = V3DListFragment.getInstance().getView();
        // Switching to tv_3d shows the street-view fragment, whose first page holds ten rows.
        settle(streets, STREET_VIEWS.subList(0, 10));

        // pageSize 10: load more appends the eleventh from page 2, refresh goes back to page 1
        SmartRefreshLayout refresh = streets.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        idle(100);
        settle(streets, STREET_VIEWS);
        refresh.autoRefresh();
        idle(100);
        settle(streets, STREET_VIEWS.subList(0, 10));

        // a load more that fails ends its footer, and the next one asks for the same page again
        whileBackendDown(() -> {
            refresh.autoLoadMore();
            idle(100);
            settle(streets, STREET_VIEWS.subList(0, 10));
        });
        refresh.autoLoadMore();
        idle(100);
        settle(streets, STREET_VIEWS);

        ((RecyclerView) streets.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Tapping a street view is expected to end in the toast text quoted here.
        idleUntil(() -> "全景key认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("全景key认证失败", ShadowToast.getTextOfLatestToast());
    }
}
