// Stand-in for RxHttp: runs a GET or form POST with OkHttp on the io scheduler and parses the app's envelope.
package rxhttp.wrapper.param;

import com.lorneria.zldwj.net.ResponseParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class RxHttp {

    private final String url;
    private final boolean form;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private RxHttp(String url, boolean form) {
        this.url = url;
        this.form = form;
    }

    /**
     * No default domain is prepended to the url here, unlike RxHttp, so it must be absolute.
     */
    public static RxHttp get(String url) {
        return new RxHttp(url, false);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(url, true);
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request.Builder request = new Request.Builder();
            if (form) {
                FormBody.Builder body = new FormBody.Builder();
                params.forEach((k, v) -> body.add(k, String.valueOf(v)));
                request.url(url).post(body.build());
            } else {
                HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
                params.forEach((k, v) -> query.addQueryParameter(k, String.valueOf(v)));
                request.url(query.build());
            }
            try (Response response = RxHttpPlugins.getOkHttpClient().newCall(request.build()).execute()) {
                // Here a non-2xx status throws a plain IOException, not RxHttp's
                // HttpStatusCodeException.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                return new ResponseParser<>(type).onParse(response.body().string());
            }
        }).subscribeOn(Schedulers.io());
    }
}
