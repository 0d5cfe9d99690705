/*
 * Builds and caches one Retrofit client per base URL inside an enum singleton, so every caller
 * asking for the same URL shares a single OkHttp client. Each new client gets 60-second connect,
 * write and read timeouts, the non-null interceptors InterceptorRegistry holds at that moment,
 * Jackson then Moshi converters, and RxJava 3 and coroutine call adapters. The nested trust
 * manager and hostname verifier both delegate to the platform defaults, and
 * createTrustAllSocketFactory wraps that trust manager in a TLS SSLContext for callers that need a
 * socket factory.
 */
package com.moe.net;

import annotations.Async;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.moe.net.converter.JacksonConverterFactory;
import com.moe.uibase.utils.JSONObjectAdapter;
import com.squareup.moshi.Moshi;

import retrofit2.converter.moshi.MoshiConverterFactory;

import app.network.interceptors.InterceptorRegistry;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public enum HttpService {

    INSTANCE;

    /**
     * Cache keyed by the exact base URL string; it is read and written only inside the
     * synchronized getRetrofit.
     */
    private final Map<String, Retrofit> mRetrofitMap = new HashMap<>();

    /**
     * 用于ssl证书验证
     */
    public static SSLSocketFactory createTrustAllSocketFactory() {
        // Stays null if context setup throws, including an IllegalStateException from constructing
        // TrustAllManager, so callers get null rather than an exception.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ssfFactory;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        // A hit returns the cached instance, so interceptors registered after the first call for
        // this URL never reach its client.
        if (mRetrofitMap.containsKey(baseUrl)) {
            return mRetrofitMap.get(baseUrl);
        }

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS);
        //注册拦截器
        for (Interceptor interceptor : InterceptorRegistry.INSTANCE.getInterceptors()) {
            if (interceptor != null) {
                httpBuilder.addInterceptor(interceptor);
            }
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.createDefault())
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(JSONObjectAdapter.INSTANCE).add(new com.squareup.moshi.KotlinJsonAdapterFactory()).build()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .client(httpBuilder.build())
                .build();

        mRetrofitMap.put(baseUrl, retrofit);
        return retrofit;
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Delegates to the platform's default verifier, so hostname checking is the same as
            // without this class.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    public static class TrustAllManager implements X509TrustManager {
        /**
         * Built once per instance; if no default X509 manager can be found, the constructor throws
         * IllegalStateException.
         */
        private final X509TrustManager mDelegate = defaultTrustManager();

        private static X509TrustManager defaultTrustManager() {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            mDelegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            mDelegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return mDelegate.getAcceptedIssuers();
        }
    }

}
