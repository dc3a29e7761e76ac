/*
 * Checks per request whether the device is online; when it is not, it rewrites the request so
 * OkHttp answers only from its cache and accepts stale entries. A 504 from that cache-only attempt
 * sends the unmodified request out instead.
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garvavia.banglatranslation.app.App;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineCacheInterceptor implements Interceptor {

    public OfflineCacheInterceptor(TranslateService.ServiceHolder holder) {
    }

    // Without a connection, asks for a cached response up to 90 days old
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The service is looked up by its name string; any result that is not a
        // ConnectivityManager leaves the device treated as offline.
        Object systemService = App.getInstance().getSystemService("connectivity");
        boolean isNetworkAvailable = false;
        if (systemService instanceof ConnectivityManager) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                isNetworkAvailable = activeNetworkInfo.isConnected();
            }
        }
        if (!isNetworkAvailable) {
            Headers.Builder headers = request.headers().newBuilder();
            // set replaces any Cache-Control already on the request; 7776000 is 90 × 86400
            // seconds.
            headers.set("Cache-Control", "public, only-if-cached, max-stale=7776000");
            Headers newHeaders = headers.build();
            request = request.newBuilder().headers(newHeaders).build();
        }
        Response response = chain.proceed(request);
        // OkHttp answers an only-if-cached request with 504 when nothing usable is stored, for
        // example offline with an empty cache; the original request is then tried.
        if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
            // OkHttp refuses a new request while the previous response is still open.
            response.close();
            response = chain.proceed(chain.request());
        }
        return response;
    }
}
