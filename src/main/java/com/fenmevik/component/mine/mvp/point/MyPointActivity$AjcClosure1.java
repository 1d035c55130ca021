/*
 * AspectJ around closure for the call join point of goShop. run ignores its args and reads the
 * three state slots set in onViewClicked (the caller, the target and the join point), then
 * forwards them to goShopAroundCall and returns null.
 */
package com.fenmevik.component.mine.mvp.point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPointActivity$AjcClosure1 extends AroundClosure {
    public MyPointActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MyPointActivity.goShopAroundCall((MyPointActivity) this.state[0], (MyPointActivity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
