// Stand-in for the RetrofitUrlManager library (not served by any registry): written from its callers in this app.
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends a request that carries a "Domain-Name: name" header to the URL put under that name: the
 * request keeps its path, after the domain URL's own path. The app's base URL has no path of its own.
 * <p>
 * Setting: when the system property {@value #SERVER_PROPERTY} names a server (for example
 * http://127.0.0.1:8080), every request keeps its path and takes that server's scheme, host and port.
 */
public class RetrofitUrlManager {
    public static final String SERVER_PROPERTY = "api.server";
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.parse(domainUrl));
    }

    private synchronized HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public Request processRequest(Request request) {
        HttpUrl url = request.url();
        Request.Builder newRequest = request.newBuilder();
        String domainName = request.header(DOMAIN_NAME);
        if (domainName != null) {
            newRequest.removeHeader(DOMAIN_NAME);
            HttpUrl domain = fetchDomain(domainName);
            if (domain != null) {
                HttpUrl.Builder builder = url.newBuilder().scheme(domain.scheme()).host(domain.host())
                        .port(domain.port()).encodedPath("/");
                for (String segment : domain.encodedPathSegments()) {
                    if (!segment.isEmpty()) builder.addEncodedPathSegment(segment);
                }
                for (String segment : url.encodedPathSegments()) {
                    if (!segment.isEmpty()) builder.addEncodedPathSegment(segment);
                }
                url = builder.build();
            }
        }
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.parse(server);
            url = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        return newRequest.url(url).build();
    }
}
