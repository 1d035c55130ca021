/*
 * AspectJ around advice that runs a @LoginCheck method only when UserInfoContainer reports a
 * logged-in user. Otherwise it opens the login route and returns null instead of the method's
 * result. The pointcut matches both executions and calls of annotated methods, except within the
 * two excluded activity classes. aspectOf always returns the same single instance.
 */
package com.fenmevik.component.commonsdk.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 登录检查：@LoginCheck 的方法只有登录后才执行，未登录时打开登录页
 */
@Aspect
public class LoginAspect {
    private static final LoginAspect INSTANCE = new LoginAspect();

    public static LoginAspect aspectOf() {
        return INSTANCE;
    }

    // InviteCodeActivity and MyPointActivity hold their woven calls in their sources: the build weaves the rest
    @Around("(execution(@com.fenmevik.component.commonsdk.annotation.LoginCheck * *(..)) || call(@com.fenmevik.component.commonsdk.annotation.LoginCheck * *(..)))"
            + " && !within(com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity) && !within(com.fenmevik.component.mine.mvp.point.MyPointActivity)")
    public Object beforePlay(ProceedingJoinPoint joinPoint) throws Throwable {
        if (UserInfoContainer.isIsLogin()) {
            return joinPoint.proceed();
        }
        ARouter.getInstance().build("/mine/login_activity").navigation();
        return null;
    }
}
