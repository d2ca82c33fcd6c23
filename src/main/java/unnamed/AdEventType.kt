/*
 * Lists the event types the ad SDK reports, each pairing an event code string with a Chinese
 * description. Only code is a property; description is a plain constructor parameter, so it is not
 * stored or readable at runtime.
 */
package unnamed

/**
 * All codes are distinct, but several differ from the constant names, so name and valueOf cannot
 * stand in for code.
 */
enum class AdEventType(val code: String, description: String) {
    RICH_APP_REQUEST("RICH_APP_REQUEST", "APP广告位请求"),

    RICH_CONFIG_REQUEST("RICH_CONFIG_REQUEST", "广告策略请求事件"),

    RICH_CONFIG_OFFER("RICH_CONFIG_OFFER", "广告策略下发事件"),


    RICH_SOURCE_REQUEST("RICH_SOURCE_REQUEST", "广告源请求事件"),
    RICH_SOURCE_OFFER("RICH_SOURCE_OFFER", "广告源填充事件"),
    RICH_REQUEST_ID_OFFER("RICH_REQUEST_ID_OFFER", "广告request_id填充事件"),
    RICH_REQUEST_ID_IMPRESSION("RICH_REQUEST_ID_IMPRESSION", "广告request_id曝光事件"),
    RICH_REQUEST_ID_CLICK("RICH_REQUEST_ID_CLICK", "广告request_id点击事件"),
    RICH_REQUEST_ID_CLOSE("RICH_REQUEST_ID_CLOSE", "广告request_id关闭事件"),

    RICH_SHOWDIFF_TIME("RICH_SHOWDIFF_TIME", "广告展示时长事件"),

    //物料
    RICH_SOURCE_OFFER_MATERIEL("RICH_SOURCE_OFFER_MATERIEL", "广告源填充物料事件"),

    RICH_AD_OFFER("RICH_AD_OFFER", "广告位下发/填充事件"),
    RICH_APP_OFFER("RICH_APP_OFFER", "APP广告位填充"),

    /**
     * Its description repeats SHOW_INVOKE's, so descriptions cannot identify a constant; only code
     * is unique.
     */
    RICH_IMPRESSION("RICH_IMPRESSION", "广告位展示事件"),
    RICH_TASK_CLICK("RICH_TASK_CLICK", "广告任务点击事件"),
    RICH_IMPRESSION_2("RICH_IMPRESSION_2", "广告位展示txt"),

    /**
     * The code is lowercase, so AdEventType.valueOf("show_invoke") throws
     * IllegalArgumentException; to find a constant by code, scan values() and compare code.
     */
    SHOW_INVOKE("show_invoke", "广告位展示事件"),
    RICH_IMPRESSION_NEW("RICH_IMPRESSION_NEW", "广告曝光（为埋点回传决策服务）"),
    RICH_IMPRESSION_NUMBER("RICH_IMPRESSION_NUMBER", "广告位展示次数事件"),

    RICH_ABANDON("RICH_ABANDON", "广告丢弃"),
    RICH_CHECK_ABANDON_INFO("RICH_CHECK_ABANDON_INFO", "检查广告丢弃前的新戏，是否满足丢弃"),
    RICH_CHECK_ABANDON_RESULT("RICH_CHECK_ABANDON_RESULT", "检查广告丢弃状态"),
    RICH_CLICK("RICH_CLICK", "广告位点击事件"),
    RICH_CLOSE("RICH_CLOSE", "广告关闭事件"),
    RICH_REWARDED("RICH_REWARDED", "激励视频广告激励事件"),
    RICH_REWARDED_NEW("RICH_REWARDED_NEW", "新激励视频广告激励事件"),




    //保底运营位
    RICH_DD_OFFER("RICH_DD_OFFER", "保底运营位填充事件"),
    RICH_DD_IMPRESSION("RICH_DD_IMPRESSION", "保底运营位曝光事件"),
    RICH_DD_CLICK("RICH_DD_CLICK", "保底运营位点击事件"),
    RICH_DD_CLOSE("RICH_DD_CLOSE", "保底运营位关闭事件"),


    //流程一
    ADX2345API_REQUEST("2345API_REQUEST", "流程一发起请求时上报"),
    ADX2345API_OFFER("2345API_OFFER", "流程一接口有返回广告时上报"),
    ADX2345API_IMPRESSION("2345API_IMPRESSION", "流程一命中竞胜概率时上报"),
    ADX2345API_CLICK("2345API_CLICK", "流程一命中点击概率时上报"),
    ADX2345API_INVERT("2345API_INVERT", "流程一命中转化概率时上报"),

    RICH_TRANSFORM("RICH_TRANSFORM", "广告位我方转化事件"),

    CHECK_CLICK_START("CHECK_CLICK_START", "广告点击前检查"),
    CHECK_CLICK_CLICK("CHECK_CLICK_CLICK", "广告点击"),
    CHECK_CLICK_CALLBACK("CHECK_CLICK_CALLBACK", "广告点击回调，用于销毁页面"),
    CHECK_DESTORY_ACTIVITY("CHECK_DESTORY_ACTIVITY", "调用页面销毁"),
    CHECK_SET_HOOKPARAMS("CHECK_SET_HOOKPARAMS", "检查设置参数"),


    //自运营广告位
    //广告曝光
    AD_OPERATION_SHOW("ad_operation_show", "自运营广告曝光"),
    //广告点击
    AD_OPERATION_CLICK("ad_operation_click", "自运营广告点击"),
    //安装成功
    AD_OPERATION_INSTALL_SUCCESS("ad_operation_install_success", "自运营广告安装成功"),
    AD_OPERATION_INSTALL_SUCCESS_OPEN("ad_operation_install_success_open", "自运营广告无素材"),
    AD_OPERATION_NO_MATERIAL("ad_operation_no_material", "自运营广告无素材"),
    AD_OPERATION_OPEN_POPUP_SHOW("ad_operation_open_popup_show", "自运营广告位打开弹窗曝光"),
    /**
     * Like the ad_operation_ codes above, APKLIST_NUMBER and AD_UNION_MNCLICK use lowercase codes,
     * so their names and codes differ in case.
     */
    APKLIST_NUMBER("apklist_number", "apk个数"),

    
    //网盟广告位
    AD_UNION_MNCLICK("ad_union_mnclick", "网盟广告点击"),


    //报价
    RICH_BAOJIA_UP_SUCCESS("RICH_BAOJIA_UP_SUCCESS", "apk个数"),
    //广告位打开事件
    RICH_OPEN("RICH_OPEN", "广告位打开事件"),

    RICH_ECPM_DATA("RICH_ECPM_DATA", "广告竞价与非竞价ECPM事件"),


}
