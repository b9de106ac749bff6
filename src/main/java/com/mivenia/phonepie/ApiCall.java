/*
 * Runs blocking OkHttp GET and POST requests and returns the entire response body as a string,
 * whatever the HTTP status; network failures surface as IOException.
 */
package com.mivenia.phonepie;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiCall {

    /**
     * execute() blocks the calling thread until the body is read, so on Android it must run off
     * the main thread.
     */
    public static String GET(OkHttpClient client, String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();

        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    public static String POST(OkHttpClient client, String url, RequestBody body) throws IOException
    {
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }


}
