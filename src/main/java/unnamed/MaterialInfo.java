package unnamed;

/** 广告详情物料 */
public class MaterialInfo {
}
