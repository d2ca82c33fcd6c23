package unnamed;

public class AdConstants {
    /** 联盟插件在 manifest meta-data 中的键含此前缀（键为插件类名，值为联盟代码） */
    public static final String UNION_CODE_PREFIX = "com.rich.advert";
}
