package unnamed;

/**
 * 自渲染广告的视图构建方（由各联盟实现传入）
 */
public interface AdViewBuilder {
}
