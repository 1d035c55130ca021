/*
 * AspectJ around closure for the execution join point of goShop. run reads the two state slots
 * built inside goShop (the activity and the join point), calls goShopAroundExecution and returns
 * null.
 */
package com.fenmevik.component.mine.mvp.point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPointActivity$AjcClosure3 extends AroundClosure {
    public MyPointActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MyPointActivity.goShopAroundExecution((MyPointActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
