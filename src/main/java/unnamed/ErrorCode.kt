/*
 * Pairs each failure with a string code and a Chinese message, grouped by range: 2xx for HTTP,
 * 100xx for strategy and union errors, 200xx for business rules, 6000xx for ad slot, load and
 * request errors. 2345 and 444444 fall outside these ranges. Codes are strings, so compare them
 * with equals, not numerically. @JvmField exposes code and message to Java as plain fields, and
 * both are var, so reassigning one changes it for every user of that constant.
 */
package unnamed

/**
 * 错误码定义
 */
enum class ErrorCode(@JvmField var code: String, @JvmField var message: String) {

    // -----------------http层面的错误码-------------------
    //http通信协议响应成功
    HTTP_RESPONSE_SUCCESS_CODE("200", "http通信协议响应成功"),

    //http通信协议响应异常，存在IO异常的情况
    HTTP_RESPONSE_IO_EXCEPTION_CODE("201", "http通信IO异常(通信异常无网、404、505等情况)"),

    // ------------------请求策略时候的错误码-----------------
    //api响应未到达异常
    API_RESPONSE_NOT_ARRIVED_EXCEPTION("10001", "api响应未到达异常"),

    //策略数据json解析异常
    API_STRATEGY_DATA_PARSE_EXCEPTION("10002", "策略数据json解析异常"),

    //获取到的服务器策略数据为空数据
    STRATEGY_DATA_EMPTY("10003", "服务器策略数据返回为空"),

    //服务器范围的广告请求超时
    AD_REQUEST_TIME_OUT("10004", "广告请求超时"),

    //广告主返code为空信息code
    AD_RESULT_INFO_EMPTY("10005", "广告主返回code为空"),

    //联盟请求任意物料加载为空
    AD_LOAD_EMPTY("10006", "联盟请求物料空"),

    //联盟渲染失败
    AD_RENDER_FAILED("10007", "联盟渲染失败"),

    //MobVista加载错误
    AD_MGT_LOAD_FAILED("10008", "MobVista加载错误"),

    /**
     * Not-ready status from the same source as 10008.
     */
    AD_MGT_NOT_READY_STATUS("10009", "MobVista ready status error"),

    /**
     * Enable-status code for one specific union.
     */
    AD_KS_ENABLE_STATUS("10010", "快手 ad enable status"),

    /**
     * Load failure from another union; each union gets its own 100xx code.
     */
    AD_BQT_LOAD_FAILED("10011", "百青藤加载错误"),

    AD_TOP_MOB_LOAD_FAILED("10012", "TopMob加载错误"),

    /**
     * Self-operated content came back empty.
     */
    OPERATE_INFO_DATA_EMPTY("10015", "自运营数据返回为空"),

    /**
     * Every strategy request finished and all of them failed.
     */
    AD_REQUEST_OVER_AND_FAILED("10016", "广告策略请求完毕且全部请求失败"),

    /**
     * A union reported that a splash request timed out.
     */
    AD_REQUEST_CSJ_SPLASH_TIME_OUT("10017", "穿山甲联盟返回错误码-开屏请求超时"),

    /**
     * A union has not finished initializing.
     */
    AD_REQUEST_CSJ_UN_INIT_SUCCESS("10018", "穿山甲联盟未初始化完成"),

    /**
     * A splash request failed.
     */
    AD_REQUEST_BQT_SPLASH_ERROR("10019", "百度开屏请求失败"),

    AD_REQUEST_M_SPLASH_TIME_OUT("10020", "M开屏请求超时"),

    /**
     * A splash request came too soon after the previous one.
     */
    AD_REQUEST_WY_SPLASH_FAST("10021", "万裕开屏请求过快"),

    /**
     * A scene interface request failed.
     */
    EXTERNAL_REQUEST_SERVER_EXCEPTION("10022", "场景接口请求异常"),

    /**
     * One vendor's request threw an exception.
     */
    AD_REQUEST_OPPO_REQUEST_ERROR("10023", "OPPO请求异常"),

    // ---------------------业务层面的错误码------------------
    //业务层面广告位传入异常
    BUSINESS_AD_POSITION_EMPTY("20002", "广告位传入异常"),

    //暂无收录次类型
    BUSINESS_AD_NO_AD_TYPE("20003", "暂无收录次类型"),

    //当前版本暂无收录次联盟
    NO_UNION_ERROR("20004", "当前版本暂无收录此联盟"),

    //息屏下不请求广告
    RESTING_SCREEN_ERROR("20005", "息屏下不请求广告"),

    //页面已为空
    ACTIVITY_HAVE_EMPTY("20006", "页面已为空"),

    //广告位时间、关闭周期、频控 三者中有受控条件
    AD_POSITION_NOT_AVAILABLE("20007", "广告位时间、关闭周期、频控 三者中有受控条件"),

    // -------------------广告位层面的错误码-----------------
    //任意层级广告配置异常
    AD_REQUEST_PARAMS_EXCEPTION("600001", "广告请求参数异常"),

    //并行广告策略请求参数异常
    AD_REQUEST_PARALLEL_STRATEGY_EXCEPTION("600002", "广告策略请求参数为空"),

    //请求广告位超时
    AD_UNIT_REQUEST_TIME_OUT("600003", "广告位请求超时"),

    //请求广告加载超时
    AD_LOAD_REQUEST_TIME_OUT("600004", "广告加载请求超时"),

    //广告源加载位未知错误
    AD_LOAD_UN_KNOW("600005", "广告源加载未知异常"),

    /**
     * The load was cancelled rather than failed.
     */
    AD_LOAD_REQUEST_TIME_CANCEL("600006", "广告加载取消"),

    /**
     * Unknown load error, separate from 600005.
     */
    AD_LOAD_REQUEST_UNKONW("600007", "广告加载未知错误"),

    /**
     * Unknown error at the ad-slot request level.
     */
    APP_LOAD_REQUEST_UNKONW("600008", "广告位请求未知错误"),

    /**
     * A generic request failure outside the numbered ranges.
     */
    AD_REQUEST_QM_FAILED("444444", "广告请求失败"),

    // -------------------请求层面的错误码-----------------
    //策略请求未知错误
    AD_REQUEST_STRATEGY_UNKONW("600009", "策略请求未知错误"),

    //2345未知错误错误code
    AD_REQUEST_2345_ERROR("2345","2345请求错误"),

    //vlion广告数据加载失败
    AD_REQUEST_VLION_LOAD_ERROR("600010","vlion广告数据加载失败"),

    //vlion广告视图渲染失败
    AD_REQUEST_VLION_RENDER_ERROR("600011","vlion广告视图渲染失败"),

    /**
     * No usable entry was found in the cache pool; the semicolon ends the constant list.
     */
    AD_GET_CACHE_ERROR("600012","缓存池内没有取到可用缓存");

}
