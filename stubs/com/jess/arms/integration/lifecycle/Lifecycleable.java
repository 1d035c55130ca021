// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * Something whose lifecycle events requests can be bound to (RxLifecycleUtils).
 */
public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
