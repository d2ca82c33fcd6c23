package unnamed;

/** 广告当前所属的请求任务 */
public class AdRequestTask {
}
