// Stand-in for the AndroidEventBus library (not served by any registry): written from its callers in this app.
package org.simple.eventbus;

/**
 * Where a subscriber runs: MAIN on the main thread, POST on the posting thread, ASYNC on a
 * background thread.
 */
public enum ThreadMode {
    MAIN, POST, ASYNC
}
