/*
 * Lets LoginAspect run the checkInviteCode call from the options menu. run unpacks the state array
 * built in onOptionsItemSelected (activity, target, join point) and passes it to
 * callCheckInviteCode.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteCodeActivity$AjcClosure1 extends AroundClosure { public InviteCodeActivity$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; InviteCodeActivity.callCheckInviteCode((com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity) state[0],(com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity) state[1],(JoinPoint) state[2]); return null; } }
