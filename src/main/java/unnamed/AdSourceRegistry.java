/*
 * Singleton map from union code to plugin, filled by loadSources from AppInfo.getChannelList; both
 * getters return the same instance. The map is a ConcurrentHashMap, so lookups can run while
 * loading.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 联盟插件注册表：联盟代码 -> 插件（manifest meta-data 中声明，见 AppInfo.getChannelList）
 */
public class AdSourceRegistry {
    private static final AdSourceRegistry INSTANCE = new AdSourceRegistry();
    private final Map<String, AllianceAdPlugin> sourcesByUnionCode = new ConcurrentHashMap<>();

    public static AdSourceRegistry getInstance() {
        return INSTANCE;
    }

    public static AdSourceRegistry getSharedInstance() {
        return INSTANCE;
    }

    public Map<String, AllianceAdPlugin> getSourcesByUnionCode() {
        return sourcesByUnionCode;
    }

    public AllianceAdPlugin findSource(String unionCode) {
        // Null or empty codes return null before the lookup, which matters because
        // ConcurrentHashMap throws on a null key.
        return TextUtils.isEmpty(unionCode) ? null : sourcesByUnionCode.get(unionCode);
    }

    public void loadSources() {
        List<AllianceAdPlugin> plugins = AppInfo.getChannelList();
        for (AllianceAdPlugin plugin : plugins) {
            // A plugin whose union code repeats replaces the earlier one.
            sourcesByUnionCode.put(plugin.unionCode, plugin);
        }
        AdLogger.log("union plugins: " + sourcesByUnionCode.keySet());
    }
}
