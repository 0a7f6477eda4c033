/*
 * Keeps one lazily created Retrofit instance, with a Gson converter and an RxJava2 call adapter,
 * and makes service proxies from it. The constructor calls API.initDomain once, which sets the
 * base URL and also registers it in ApiManager. Every request passes through domainIntercept. A
 * request with a Domain-Name header is moved to the URL ApiManager holds under that name, and it
 * gets a token header when a logged-in user has a token. Requests without that header go out
 * unchanged.
 */
package com.ixbevia.panda.api;

import com.ixbevia.panda.api.config.API;
import com.ixbevia.panda.api.config.ApiManager;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.service.FactoryService;
import com.ixbevia.panda.service.MainService;
import com.ixbevia.panda.service.MessageService;
import com.ixbevia.panda.service.MineService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. A request's "Domain-Name" header names the server it goes to
 * (ApiManager); the header is dropped and the URL moved onto that server.
 */
public class RetrofitManager {

    /**
     * volatile so the double-checked lock in getInstance cannot hand out a partly built instance.
     */
    private static volatile RetrofitManager INSTANCE;

    private final HttpUrl mBaseUrl;
    private final Retrofit mRetrofit;

    public static RetrofitManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitManager();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitManager() {
        API.initDomain();
        mBaseUrl = HttpUrl.get(API.BASE_URL);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(this::domainIntercept)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private okhttp3.Response domainIntercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String domainName = request.header("Domain-Name");
        if (domainName == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader("Domain-Name");
        HttpUrl domain = ApiManager.getIntanse().getDomain(domainName);
        if (domain != null) {
            HttpUrl url = request.url();
            HttpUrl.Builder urlBuilder = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port());
            List<String> segments = url.pathSegments();
            int skip = mBaseUrl.pathSize() - 1;
            // Removes segments from the last index down, so the indices still to be removed stay
            // valid as the path shrinks.
            for (int i = segments.size() - 1; i >= 0; i--) {
                urlBuilder.removePathSegment(i);
            }
            for (String segment : domain.pathSegments()) {
                // Skips empty segments, such as the one a trailing slash produces, so the joined
                // path gets no double slash.
                if (!segment.isEmpty()) {
                    urlBuilder.addPathSegment(segment);
                }
            }
            for (int i = skip; i < segments.size(); i++) {
                urlBuilder.addPathSegment(segments.get(i));
            }
            builder.url(urlBuilder.build());
        }
        // The token is attached only on this path, so only requests that named a domain carry it.
        if (LoginDTO.getLoginDTO().isLogin() && LoginDTO.getLoginDTO().getUser().getToken() != null) {
            builder.header("token", LoginDTO.getLoginDTO().getUser().getToken());
        }
        return chain.proceed(builder.build());
    }

    /**
     * Each call creates a new service proxy over the shared Retrofit and its HTTP client.
     */
    public MainService getMainService() {
        return mRetrofit.create(MainService.class);
    }

    public MineService getMineService() {
        return mRetrofit.create(MineService.class);
    }

    public FactoryService getFactoryService() {
        return mRetrofit.create(FactoryService.class);
    }

    public MessageService getMessageService() {
        return mRetrofit.create(MessageService.class);
    }
}
