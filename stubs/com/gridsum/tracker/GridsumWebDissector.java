// Stand-in for the Gridsum web analytics tracker (not served by any registry; analytics is not
// rebuilt): keeps the Application it is given.
package com.gridsum.tracker;

import android.app.Application;

public class GridsumWebDissector {
    private static final GridsumWebDissector INSTANCE = new GridsumWebDissector();

    private Application application;

    private GridsumWebDissector() {
    }

    public static GridsumWebDissector getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
