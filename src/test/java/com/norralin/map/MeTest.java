/*
 * Drives the me tab and the screens it opens: the three-step login chain that stores a token, the
 * login screen's checks, the VIP plan page, the feedback form and the about and agreement pages.
 * Screens that taps start are read back by next, which takes one start off the application's queue
 * per call and builds it, so calls must follow the order the taps started them. One MainActivity
 * controller is kept in main and destroyed before another is built and after each test, since the
 * tabs' fragments are shared.
 */
package com.norralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norralin.map.activitys.AboutMeActivity;
import com.norralin.map.activitys.FanKuiActivity;
import com.norralin.map.activitys.LoginActivity;
import com.norralin.map.activitys.LoginWeiChatActivity;
import com.norralin.map.activitys.LoginYZMActivity;
import com.norralin.map.activitys.MainActivity;
import com.norralin.map.activitys.VipActvity;
import com.norralin.map.activitys.YongHuXieYiActivity;
import com.norralin.map.utils.MMKVUtils;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MeTest extends AppTest {

    /** The next activity started (by an activity or through ARouter), built and shown. */
    private static <T extends Activity> T next(Class<T> type) {
        // An empty queue gives null here and the next line throws, so each call must follow a tap
        // that started something.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, post-create and resume and makes the activity visible, so
        // its views are laid out before the caller reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Holds the one main screen in use; meTab replaces it and closeMain tears it down.
     */
    private ActivityController<MainActivity> main;

    /** Main's tabs are shared fragments: the next Main may host them only once this one is gone. */
    @After
    public void closeMain() {
        // Null when a test never built the main screen; pause, stop and destroy follow the
        // lifecycle order from a resumed activity.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /**
     * Builds a main screen with the given intent, null for a plain launch or the intent the login
     * screen started, and switches it to the me tab; the earlier main screen is destroyed first so
     * the shared fragments can attach to this one.
     */
    private MainActivity meTab(Intent intent) {
        closeMain();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main.get().findViewById(R.id.tab_me).performClick();
        idle(100);
        return main.get();
    }

    /** ARouter keeps its start in statics, as for one process; this test's app starts it afresh, with its route tables. */
    private static void startRouter() throws ReflectiveOperationException {
        // Both the public class and its internal _ARouter carry a static hasInit flag; clearing
        // both lets the init call below set the router up for this test's application instead of
        // returning early.
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void userLogsInThroughTheChainAndMeShowsThemUntilLogout() throws Exception {
        startRouter();
        meTab(null).findViewById(R.id.ll_login).performClick();

        // Three screens in turn, each opened from the previous one's tv_phone view; next checks
        // each class before building it.
        LoginWeiChatActivity wechat = next(LoginWeiChatActivity.class);
        wechat.findViewById(R.id.tv_phone).performClick();
        LoginYZMActivity oneTap = next(LoginYZMActivity.class);
        TextView protocol = oneTap.findViewById(R.id.tv_protocol);
        // The protocol line must carry exactly two clickable spans.
        assertEquals(2, ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class).length);
        oneTap.findViewById(R.id.tv_phone).performClick();
        LoginActivity login = next(LoginActivity.class);

        ((TextView) login.findViewById(R.id.et_phone)).setText("13800138000");
        login.findViewById(R.id.cv_countdown).performClick();
        idle(10);
        assertEquals("123456", ShadowToast.getTextOfLatestToast());
        // The login button stays disabled until a code is typed, then enables with no other
        // action.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        ((TextView) login.findViewById(R.id.et_code)).setText("123456");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        // peek leaves the start queued, so the main-screen intent can still be taken off the queue
        // below once login finishes.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(login.isFinishing());
        // A non-empty token shows login stored a session; logout below is expected to set it back
        // to the empty string.
        assertFalse(MMKVUtils.decodeString("token").isEmpty());

        Intent toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The intent login started is fed into a new main screen, whose me tab is expected to
        // fetch and show the user's id and name.
        MainActivity again = meTab(toMain);
        idleUntil(() -> "ID10001".equals(text(again, R.id.id_idnum)));
        assertEquals("山海旅人", text(again, R.id.user_name));

        // Logging out clears the token and resets the name row at once, with no wait.
        again.findViewById(R.id.tv_out).performClick();
        assertEquals("", MMKVUtils.decodeString("token"));
        assertEquals("未登录", text(again, R.id.user_name));
    }

    @Test
    public void loginRefusesBadPhoneAndWrongCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText("1380013800");
        login.findViewById(R.id.cv_countdown).performClick();
        idle(10);
        assertEquals(login.getString(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_code)).setText("654321");
        // A well-formed number with a code other than 123456 must be refused, leave no token and
        // keep the screen open.
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", MMKVUtils.decodeString("token"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginTabsSwitchBetweenCodeAndPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The two tabs toggle each other's fields: the account tab shows the password field and
        // hides the code row, the code tab reverses it; isShown also needs every parent visible.
        login.findViewById(R.id.login_account).performClick();
        assertTrue(login.findViewById(R.id.et_psw).isShown());
        assertFalse(login.findViewById(R.id.ll_code).isShown());
        login.findViewById(R.id.login_code).performClick();
        assertFalse(login.findViewById(R.id.et_psw).isShown());
        assertTrue(login.findViewById(R.id.ll_code).isShown());
    }

    @Test
    public void vipShowsPlansFromBackendAndPayDoesNotGoThrough() {
        VipActvity vip = Robolectric.buildActivity(VipActvity.class).setup().get();
        // The second plan's name arriving marks the reply as applied; both plans' names and prices
        // are then read from the views.
        idleUntil(() -> "年度会员".equals(text(vip, R.id.tv_name2)));
        assertEquals("月度会员", text(vip, R.id.tv_name));
        assertEquals("18", text(vip, R.id.tv_price));
        assertEquals("￥30", text(vip, R.id.tv_price_old));
        assertEquals("98", text(vip, R.id.tv_price2));
        TextView old2 = vip.findViewById(R.id.tv_price_old2);
        assertEquals("￥198", old2.getText().toString());
        // The old price must be struck through by the paint flag, not only by its text.
        assertTrue((old2.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Selecting plan 2 and ll_weichat must deselect plan 1 and ll_zfb, so each pair acts as a
        // single choice.
        vip.findViewById(R.id.ll_price2).performClick();
        vip.findViewById(R.id.ll_weichat).performClick();
        assertFalse(vip.findViewById(R.id.ll_price1).isSelected());
        assertFalse(vip.findViewById(R.id.ll_zfb).isSelected());
        vip.findViewById(R.id.tv_submit).performClick();
        idle(10);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsStoredByBackendAndEmptyNoteRefused() {
        FanKuiActivity feedback = Robolectric.buildActivity(FanKuiActivity.class).setup().get();
        // The stored count is read first, so the check below holds however many entries earlier
        // tests left.
        int stored = backend().feedback().size();
        ((TextView) feedback.findViewById(R.id.et_phone)).setText("13800138000");
        // A phone number alone is refused with a prompt to describe the problem.
        feedback.findViewById(R.id.tv_submit).performClick();
        idle(10);
        assertEquals("请描述您所反馈的问题", ShadowToast.getTextOfLatestToast());

        ((TextView) feedback.findViewById(R.id.et_note)).setText("街景加载慢");
        // The counter shows typed length over a 200-character limit: the five-character note gives
        // 5/200.
        assertEquals("5/200", text(feedback, R.id.tv_num));
        feedback.findViewById(R.id.tv_submit).performClick();
        idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        // Exactly one entry is added, at index stored, and its feedbackContent field holds the
        // typed note.
        assertEquals(stored + 1, backend().feedback().size());
        assertEquals("街景加载慢", backend().feedback().get(stored).get("feedbackContent").getAsString());
    }

    @Test
    public void meOpensAboutAndBothAgreementPages() {
        // All three rows are tapped on one main screen; next consumes each start in turn, so the
        // third start, from ll_yinsi, is checked against a different title from the second.
        MainActivity main = meTab(null);
        main.findViewById(R.id.ll_about).performClick();
        assertEquals("版本 1.0", text(next(AboutMeActivity.class), R.id.tv_version));
        main.findViewById(R.id.ll_xieyi).performClick();
        assertEquals("用户协议", text(next(YongHuXieYiActivity.class), R.id.tv_title));
        main.findViewById(R.id.ll_yinsi).performClick();
        assertEquals("隐私政策", text(next(YongHuXieYiActivity.class), R.id.tv_title));
    }
}
