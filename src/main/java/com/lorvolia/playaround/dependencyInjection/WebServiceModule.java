/*
 * Supplies the network stack as singletons: a request interceptor that adds locale, client
 * identity and, for a logged-in player, authorization headers; a plain HTTP client; a REST
 * interface proxy built from the converter, interceptor and client; and the web service interface
 * bound to its default implementation. Because the proxy is built with the interceptor, every call
 * through it gets those headers.
 */
package com.lorvolia.playaround.dependencyInjection;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvolia.playaround.constant.PlayAroundConstant;
import com.lorvolia.playaround.constant.WebServiceConstant;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.webService.PaHostUserHeader;
import com.lorvolia.playaround.service.webService.DefaultPlayAroundWebService;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.CurrentEnvironment;
import com.lorvolia.playaround.util.Environment;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;

import javax.inject.Singleton;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

@Module
public class WebServiceModule {
    /**
     * Kept for the interceptor, which reads it on each request to build the User-Agent header.
     */
    Context context;

    public WebServiceModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public RequestInterceptor getRequestInterceptor(final PlayerModel playerModel, final Gson gson) {
        // Runs before each request and reads the player model at that moment, so logging in or out
        // changes later headers without rebuilding the interceptor.
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestInterceptor.RequestFacade request) {
                request.addHeader("Content-Type", "application/json");
                // With language en and country US the header is en_US; when the default locale has
                // no country it is just en.
                if (Locale.getDefault().getCountry() != null && !Locale.getDefault().getCountry().equals(""))
                    request.addHeader("Locale", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
                else
                    request.addHeader("Locale", Locale.getDefault().getLanguage());
                request.addHeader("User-Agent", WebServiceConstant.getUserAgent(context));
                request.addHeader("Application-Id", PlayAroundConstant.getAppPackage());
                request.addHeader("PA-Secret-Key", PlayAroundConstant.getAppApiKey());
                request.addHeader("Vendor-ID", com.swrve.sdk.SwrveInstance.getInstance().getUserId());
                // Both auth headers are sent only when the player is logged in and holds a
                // Facebook token; otherwise requests go out without them.
                if (playerModel.isLoggedIn() && playerModel.getPlayer().getFacebookToken() != null) {
                    request.addHeader("Authorization", "Token token=" + playerModel.getPlayer().getFacebookToken());
                    PaHostUserHeader paHostUserHeader = new PaHostUserHeader();
                    // The numeric id goes into the JSON as a string, so id 42 becomes "42".
                    paHostUserHeader.setId(Long.toString(playerModel.getPlayer().getId()));
                    paHostUserHeader.setNickname(playerModel.getPlayer().getNickname());
                    request.addHeader("PA-Host-User", gson.toJson(paHostUserHeader));
                }
            }
        };
    }

    @Provides
    @Singleton
    public OkHttpClient getOkHttpClient() {
        // Uses the platform's default certificate and hostname verification
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    public DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI getPlayAroundWebServiceRestAPI(GsonConverter gsonConverter, RequestInterceptor requestInterceptor, OkHttpClient okHttpClient) {
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(WebServiceConstant.getBaseUrl())
                .setConverter(gsonConverter)
                .setClient(new OkClient(okHttpClient))
                .setRequestInterceptor(requestInterceptor);
        // Full request and response logging, tagged RETROFIT, is switched on only in the
        // development environment.
        if (CurrentEnvironment.getEnvironment() == Environment.DEVELOPMENT)
            builder.setLogLevel(RestAdapter.LogLevel.FULL)
                    .setLog(new AndroidLog("RETROFIT"));

        return builder.build().create(DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI.class);
    }

    /**
     * Callers depend on the interface while the container supplies the injected default
     * implementation.
     */
    @Provides
    @Singleton
    public PlayAroundWebService getPlayAroundWebService(DefaultPlayAroundWebService defaultPlayWebService) {
        return defaultPlayWebService;
    }
}
