// Interim stand-in, not a library: the real CommonWebViewActivity (src/main/java, same name) is not in
// the build until the web page's issue brings commonpage.mvp.webview in; until then this holds only the
// constant the login screens read. It lies outside its package's directory on purpose: pom.xml's
// exclude of the real file would match it there too. Delete this file when the real one compiles.
// It has no @Route: the web page stays outside the build, as the router reports.
package com.fenmevik.component.commonpage.mvp.webview;

public class CommonWebViewActivity {
    public static String privacy = "PRIVACY";
}
