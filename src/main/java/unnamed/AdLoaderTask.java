/*
 * A unit of loading work run by calling execute.
 */
package unnamed;

/** 点击后执行的加载任务 */
public interface AdLoaderTask {
    void execute();
}
