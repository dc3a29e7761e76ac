package network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garvavia.banglatranslation.app.App;

import java.util.LinkedHashMap;
import java.util.Map;

import n.a0;
import n.f0;
import n.i0;
import n.j0;
import n.y;
import n.z;

public final class OfflineCacheInterceptor implements a0 {

    public OfflineCacheInterceptor(TranslateService.ServiceHolder holder) {
    }

    // Without a connection, asks for a cached response up to 90 days old
    @Override
    public j0 a(a0.a chain) {
        f0 request = chain.h();
        Object systemService = App.getInstance().getSystemService("connectivity");
        boolean isNetworkAvailable = false;
        // A missing ConnectivityManager, no active network, or an unconnected one all count as
        // offline.
        if (systemService instanceof ConnectivityManager) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                isNetworkAvailable = activeNetworkInfo.isConnected();
            }
        }
        if (!isNetworkAvailable) {
            new LinkedHashMap<>();
            z url = request.b;
            String method = request.c_3;
            i0 body = request.e_3;
            LinkedHashMap tags;
            // The rebuilt request keeps the original URL, method, body, tags and headers, apart
            // from Cache-Control.
            if (request.f_2.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f_2);
            }
            y.a headers = request.d_4.h();
            // max-stale 7776000 seconds is 90 × 86400, the 90 days above; only-if-cached forbids
            // going to the network.
            headers.g("Cache-Control", "public, only-if-cached, max-stale=7776000");
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            y newHeaders = headers.d();
            Map immutableTags = n.o0.c.D(tags);
            request = new f0(url, method, newHeaders, body, immutableTags);
        }
        j0 response = chain.a(request);
        // A 504 from either path is retried once with the original request, so going offline with
        // no cached copy still reaches for the network.
        if (response.i == 504) {
            response = chain.a(chain.h());
        }
        return response;
    }
}
