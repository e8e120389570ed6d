/*
 * Passes each request down the OkHttp chain unchanged and returns its response untouched.
 */
package garsaro.byw.byw.net.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
