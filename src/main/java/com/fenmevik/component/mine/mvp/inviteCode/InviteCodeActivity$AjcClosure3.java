/*
 * Lets LoginAspect run the body of checkInviteCode. run reads the activity and the join point from
 * its state and calls checkInviteCodeBody.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteCodeActivity$AjcClosure3 extends AroundClosure { public InviteCodeActivity$AjcClosure3(Object[] args)
{ super(args); } @Override public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
     InviteCodeActivity.checkInviteCodeBody((InviteCodeActivity) state[0],(JoinPoint) state[1]); return null; } }
