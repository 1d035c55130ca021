package com.fenmevik.component.commonadapter.common_adapter.holder;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The item layout of a CommonHolder subclass, e.g. {@code @LayoutId(R.layout.x)} on the class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutId {
    @LayoutRes int value();
}
