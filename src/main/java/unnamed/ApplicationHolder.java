/*
 * Static holder for the Application. Both getters return the same field, which stays null until
 * setApplication is called.
 */
package unnamed;

import android.app.Application;

public class ApplicationHolder {
    public static Application application;

    public static Application getApplication() {
        return application;
    }

    public static Application getCurrentApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
