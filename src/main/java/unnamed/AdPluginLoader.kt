/*
 * Fetches ad configuration by posting a request JSON to the configured URL, and retries after a
 * failed request. On success it writes numeric settings into shared AdConfigHolder fields,
 * replaces its lists, and dispatches each allianceBases entry by its advertUnion string to the
 * matching plugin from AdSourceRegistry. Exceptions while applying the payload are caught and
 * printed.
 */
package unnamed

import android.text.TextUtils

class AdPluginLoader private constructor() {

    /**
     * Shared by every loadConfig call and not reset in this class, so failures across separate
     * calls draw on one budget.
     */
    private var retryCount = 0
    private val maxRetries = 3

    companion object {
        private val instance = LoaderHolder.loader
        fun getInstance(): AdPluginLoader = instance
    }

    private object LoaderHolder {
        val loader = AdPluginLoader()
    }

    fun loadConfig() {
        // From a count of 0, repeated failures give three requests: the count goes 1, 2, 3 and the
        // third retry returns here.
        if (retryCount >= maxRetries) return

        val url = AdSettings.getConfigUrl()
        val json = AdRequestJson.buildRequestJson()

        AdHttpClient.getInstance().postJson(url, json, object : AbstractReporter<AdConfigResponse>() {

            // On failure the request is repeated until maxRetries is reached.
            override fun reportCode(code: Int, errCode: Int, errMsg: String?) {
                // Incrementing before recursing is what lets the guard in loadConfig end the
                // chain.
                if (retryCount < maxRetries) {
                    retryCount++
                    loadConfig()
                }
            }

            override fun reportPayload(code: Int, msg: String?, payload: AdConfigResponse?) {
                try {
                    payload?.let { config ->
                        if (config.adsSourceValidTime > 0) {
                            // Seconds become milliseconds in Long arithmetic, e.g. 30 gives 30000;
                            // zero or negative keeps the previous value.
                            AdConfigHolder.lastClickTime = config.adsSourceValidTime * 1000L
                        }
                        if (config.adTimeout > 0) {
                            AdConfigHolder.timeoutMs = config.adTimeout.toLong()
                        }
                        // A Float widened to Double, so 0.1f is stored as about 0.10000000149.
                        AdConfigHolder.scale = config.verticalGap.toDouble()
                        AdConfigHolder.ratio = config.ep
                        AdConfigHolder.splashRatio = config.bp
                        AdConfigHolder.adMode = config.autoSwitch
                        AdConfigHolder.lastShowTime = config.cacheTime

                        // A null list keeps the previous entries; a non-null list, even an empty
                        // one, replaces them.
                        config.taskDescList?.let {
                            AdConfigHolder.taskDescList.clear()
                            AdConfigHolder.taskDescList.addAll(it)
                        }
                        config.guideLinkTexts?.let {
                            AdConfigHolder.keywords.clear()
                            AdConfigHolder.keywords.addAll(it)
                        }

                        // Fetched once for all entries; if it is null, none of the plugin branches
                        // act.
                        val sourceMap: Map<String, AllianceAdPlugin?>? = AdSourceRegistry.getInstance().getSourcesByUnionCode()

                        config.allianceBases?.takeIf { it.isNotEmpty() }?.let { bases ->
                            for (base in bases) {
                                // This entry's advertId holds a Long; a non-numeric value is
                                // printed and dropped, and continue keeps it out of the union
                                // branches.
                                if (TextUtils.equals("kuaishou_content_source", base.advertUnion)) {
                                    try {
                                        if (!TextUtils.isEmpty(base.advertId)) {
                                            val timeVal = java.lang.Long.parseLong(base.advertId!!)
                                            AppInfo.setContentSourceTime(timeVal)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    continue
                                }

                                if (TextUtils.equals("kuaishou", base.advertUnion)) {
                                    try {
                                        // Any entrust entry for this key, even a blank one, blocks
                                        // storing, whereas bindAllianceAppId needs a non-blank
                                        // value; this branch also never calls init.
                                        val hasKuaishouEntrust = AdConfigHolder.config?.entrustInitMap?.containsKey("kuaishou") == true
                                        if (!hasKuaishouEntrust && sourceMap != null && sourceMap.containsKey("kuaishou") && !TextUtils.isEmpty(base.advertId)) {
                                            // The id is stored under the plugin's class name,
                                            // where RcKsPlugin.init() reads it.
                                            MmkvStore.putString(sourceMap["kuaishou"]!!.javaClass.getName(), base.advertId)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else if (TextUtils.equals("chuanshanjia", base.advertUnion)) {
                                    bindAllianceAppId(sourceMap, "chuanshanjia", base.advertId)
                                } else if (TextUtils.equals("youlianghui", base.advertUnion)) {
                                    bindAllianceAppId(sourceMap, "youlianghui", base.advertId)
                                } else if (TextUtils.equals("baiqingteng", base.advertUnion)) {
                                    // Unlike the other unions, this sets the id with no entrust or
                                    // emptiness check and does not call init.
                                    sourceMap?.takeIf { it.containsKey("baiqingteng") }?.get("baiqingteng")?.setAllianceAppId(base.advertId)
                                }
                            }
                        }
                    }
                    // Runs after the alliance loop in the same try, so an exception escaping
                    // earlier steps skips it.
                    payload?.let { AppInfo.setDirectDownload(it.directDownload) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // Hands the server-provided app id to the plugin and initialises it,
    // unless the host app already supplied a non-blank id for this key.
    private fun bindAllianceAppId(sourceMap: Map<String, AllianceAdPlugin?>?, key: String, allianceAppId: String?) {
        try {
            if (TextUtils.isEmpty(allianceAppId)) return
            // A key present with a blank value does not count as host-supplied.
            val hasEntrust = AdConfigHolder.config?.entrustInitMap?.get(key)?.isNotBlank() == true
            if (!hasEntrust && sourceMap != null && sourceMap.containsKey(key) && !TextUtils.isEmpty(allianceAppId)) {
                sourceMap[key]?.apply {
                    // The emptiness check above guarantees the assertion holds.
                    this.allianceAppId = allianceAppId!!
                    init()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
