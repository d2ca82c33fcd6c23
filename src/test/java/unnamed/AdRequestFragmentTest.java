/*
 * Checks that the request manager held by the fragment that AdRequestFragment.get attaches to an
 * Activity's FragmentManager follows the host's lifecycle. It must report started after onStart
 * and stopped after onStop, with the other flag false at each check. The looper is idled right
 * after get, so the fragment is in place before the host starts.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRequestFragmentTest {

    @Test
    public void requestManagerFollowsTheHostsStartAndStop() {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).create();
        AdRequestFragment fragment = AdRequestFragment.get(host.get().getFragmentManager());
        ShadowLooper.idleMainLooper();

        host.start();
        assertTrue(fragment.getRequestManager().getStarted());
        assertFalse(fragment.getRequestManager().getStopped());

        host.resume().pause().stop();
        assertTrue(fragment.getRequestManager().getStopped());
        assertFalse(fragment.getRequestManager().getStarted());
    }
}
