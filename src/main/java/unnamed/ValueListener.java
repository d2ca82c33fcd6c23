/*
 * Callback that receives a float progress, an integer step and a float scale.
 */
package unnamed;

public interface ValueListener {

	void onProgress(float progress);

	void onStep(int step);

	void onScale(float scale);

}
