/*
 * Abstract AsyncTask that reads a text resource from a URL line by line into the static response
 * list while a progress dialog blocks the screen. Subclasses implement response(), which runs
 * after the download whether it succeeded or failed. Because the list is static, every instance
 * shares and overwrites the same lines.
 */
package com.nordelor.explosivearrowsaddon.Utills;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

abstract public class DownloadFileAsync extends AsyncTask<String, String, String> implements CallBack {

    /**
     * Holds one entry per line of the last download; readers pick values by index.
     */
    public static ArrayList<String> response = new ArrayList<String>(); //Static variable for response text


    private ProgressDialog mProgressDialog;
    private Context mContext;
    private InterstitialAd mInterstitialAd;


    public DownloadFileAsync(Context context) {
        mContext = context;

    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Indeterminate and not cancelable, so the user waits until onPostExecute hides it.
        mProgressDialog = ProgressDialog.show(mContext, "Loading..", "", true, false);
    }

    @Override
    protected String doInBackground(String... aurl) {

        try {

            URL url = new URL(aurl[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            connection.getContentLength();

            // download the file

            InputStream is = new BufferedInputStream(url.openStream());

            BufferedReader buf =
                    new BufferedReader(
                            new InputStreamReader(is, "UTF-8"));
            String line;
            // Cleared only after the stream opens, so a failure earlier leaves the previous lines
            // in place.
            response.clear();
            while ((line = buf.readLine()) != null) {
                response.add(line);
            }
            is.close();

        } catch (Exception e) {
            // Errors are only logged and null is always returned, so callers judge success by the
            // list's size.
            Log.e("AdID", "download failed", e);
           }
        return null;

    }

    protected void onProgressUpdate(String... progress) {

    }

    @Override
    protected void onPostExecute(String unused) {
        try {
            // Throws and is silently skipped when fewer than two lines were read.
            Log.d("AdID", response.get(0) + " & " + response.get(1));
        } catch (Exception e) {
        }

        mProgressDialog.hide();
       // Runs the subclass callback after the dialog is hidden.
       response();
    }

}
