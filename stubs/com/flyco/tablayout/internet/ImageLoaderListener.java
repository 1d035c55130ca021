// Stand-in for the FlycoTabLayout library fork (not served by any registry): loads a tab's
// server icon URL into the tab's ImageView; defaultRes is the tab's local icon for that state.
package com.flyco.tablayout.internet;

import android.widget.ImageView;

public interface ImageLoaderListener {

    void loadSelectImage(ImageView view, String url, int defaultRes);

    void loadUnSelectImage(ImageView view, String url, int defaultRes);
}
