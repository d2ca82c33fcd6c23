package unnamed;

/**
 * 联盟视图窗口监听：视图离开窗口时回调
 */
public class OnWindowListener {
    public void onDestroy() {
    }
}
