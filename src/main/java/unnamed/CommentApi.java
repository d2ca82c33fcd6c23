/*
 * Sends the app's comment requests as JSON posts through the shared AdHttpClient and delivers each
 * reply either to a callback or to an on-screen toast. Both requests carry the configured app id
 * and deviceType. loadComments hands the returned CommAdItem list to a caller-supplied
 * CommentCallback. submitComment also sends the ad position and the text, then shows the outcome
 * itself in a centered long toast on the top activity.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;

import java.util.List;

import org.json.JSONObject;

public class CommentApi {

    /**
     * Read again at each request, so changing it affects every later loadComments and
     * submitComment call.
     */
    public static String  deviceType = "android";


    /**
     * 根据appId 获取一些评论
     */
    public static void loadComments(CommentCallback callback) {
        JSONObject jsonObject = new JSONObject();
        // Both puts share one try block; if one throws, the exception is only printed and the
        // request still goes out with the keys added before it.
        try {
            jsonObject.put("appId", AdConfigHolder.config.getAppId());
            jsonObject.put("deviceType", deviceType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdHttpClient.getInstance().postJsonOnMain(AdSettings.AdSettingsStore.getCommentUrl(), jsonObject.toString(),
                new AbstractReporter<List<CommAdItem>>() {
                    @Override
                    public void reportCode(int code, int errorcode, String msg) {

                        // A null callback is allowed and the reply is then dropped; every failure
                        // path reports false with no list.
                        if (callback != null) {
                            callback.onResult(false, null);
                        }
                    }

                    @Override
                    public void reportPayload(int code, String msg, List<CommAdItem> datas) {
                        if (callback != null) {
                            callback.onResult(true, datas);
                        }
                    }
                }
        );
    }


    /**
     * 提交评论
     */
    public static void submitComment(String content, AdInfoModel adInfoModel) {

        JSONObject jsonObject = new JSONObject();
        // The keys are added in order inside one try, so an exception at any put (for example from
        // a null adInfoModel) is printed and the post still goes out without that key and the ones
        // after it.
        try {
            jsonObject.put("appId", AdConfigHolder.config.getAppId());
            jsonObject.put("deviceType", deviceType);
            jsonObject.put("adsPositionId", adInfoModel.adPositionId);
            jsonObject.put("content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdHttpClient.getInstance().postJsonOnMain(AdSettings.AdSettingsStore.getSubmitCommentUrl(), jsonObject.toString(),
                new AbstractReporter<List<CommAdItem>>() {
                    @Override
                    public void reportCode(int code, int errorcode, String msg) {

                        // errorcode and msg are the server's own unless its reply did not arrive.
                        String text = errorcode == Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code) ? "评论提交失败" : "评论提交失败：" + msg;
                        Toast toast = Toast.makeText(AdRenderUtils.getTopActivity(), text, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                    @Override
                    public void reportPayload(int code, String msg, List<CommAdItem> datas) {
                        // The returned list is not read; the toast only reports that a payload
                        // came back.
                        Toast toast = Toast.makeText(AdRenderUtils.getTopActivity(), "评论提交成功", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
        );
    }

    public interface CommentCallback {

        public void onResult(boolean isSuccess, List<CommAdItem> datas);
    }

}
