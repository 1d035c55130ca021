/*
 * integration has no setter, so it stays 0 unless set reflectively.
 */
package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 当前积分。
 */
public class UserPointBean {
    private int integration;

    public int getIntegration() {
        return integration;
    }
}
