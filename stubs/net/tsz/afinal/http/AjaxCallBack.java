/*
 * Small replacement for the afinal HTTP client, which no registry serves: only the members this app
 * calls, doing the real work.
 */
package net.tsz.afinal.http;

/**
 * Told, on the main thread, how a request ended.
 */
public abstract class AjaxCallBack<T> {

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
