/*
 * Small replacement for the afinal HTTP client, which no registry serves: only the members this app
 * calls, doing the real work.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a form on a worker thread and reports the response body, or the failure, on the main thread.
 */
public class FinalHttp {

    private static final int TIMEOUT = 15000;

    public void post(final String url, final AjaxParams params, final AjaxCallBack<String> callBack) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Each request starts its own new thread, with no pool and no limit on how many run at
        // once, unlike afinal, which runs requests on a shared executor.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = 0;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT);
                    connection.setReadTimeout(TIMEOUT);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(params.toString().getBytes("UTF-8"));
                    out.close();
                    status = connection.getResponseCode();
                    if (status / 100 != 2) {
                        throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
                    }
                    final String body = read(connection.getInputStream());
                    connection.disconnect();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(body);
                        }
                    });
                } catch (final IOException e) {
                    final int errorNo = status;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, errorNo, e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        return body.toString("UTF-8");
    }
}
