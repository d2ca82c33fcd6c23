// Stand-in for xUtils 3's entry point (not served): the application and the view injector.
package org.xutils;

import android.app.Application;

public final class x {
    private static Application app;
    private static final ViewInjector VIEW_INJECTOR = new ViewInjector();

    private x() {
    }

    public static Application app() {
        return app;
    }

    public static ViewInjector view() {
        return VIEW_INJECTOR;
    }

    public static class Ext {
        public static void init(Application application) {
            app = application;
        }
    }
}
