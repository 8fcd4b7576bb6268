/*
 * Shows a splash image and downloads a list of ad unit ids through DownloadFileAsync from a URL
 * held in a string resource, then sets up ads and the single button once the download finishes.
 * The static DownloadFileAsync.response list links the two steps: its first line becomes the
 * banner unit id and its second the interstitial unit id. With fewer than two lines no ads are
 * created and only the button is wired. The banner follows the activity through pause, resume and
 * destroy, and a click opens WebViewActivity.
 */
package com.nordelor.explosivearrowsaddon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordelor.explosivearrowsaddon.Utills.DownloadFileAsync;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private Button btnWebView1;

    RelativeLayout relAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The splash image stays up until five seconds after the download callback, when
        // runSplashPage hides it.
        findViewById(R.id.splashImageView).setVisibility(View.VISIBLE);

        // Ads and the button are set up only from the download callback, so the button has no
        // listener until then.
        fetchAdID();
    }

    /**
     * Called once at setup and again from onAdClosed, so a fresh interstitial is loading after
     * each one is dismissed.
     */
    public void loadNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    private void initBannerAds() {
            // Only reached when response holds at least two lines, so index 0 exists here.
            Log.d("Yolo","banner id: " + DownloadFileAsync.response.get(0));

        relAds = findViewById(R.id.relAds);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(DownloadFileAsync.response.get(0));


        relAds.addView(mAdView, layoutParams);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }



    private void init() {

        btnWebView1 = findViewById(R.id.btn_webview1);

        btnWebView1.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == btnWebView1) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("WEBVIEW", 1);
            startActivity(intent);
            // The interstitial is null when fewer than two ids arrived and may still be loading;
            // either way the web view opens without an ad.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    @Override
    public void onPause() {
        // mAdView stays null until initBannerAds runs, so these lifecycle calls are skipped before
        // the download or when no ad ids arrived.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Setup runs at once; only hiding the splash image is delayed by time milliseconds, so 5000
     * keeps it visible for five seconds.
     */
    private void runSplashPage(int time) {
        final ImageView splashImageView = findViewById(R.id.splashImageView);
        initializeAfterAdFetch();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashImageView.setVisibility(View.GONE);
            }
        }, time);
    }

    private void fetchAdID() {
        // The anonymous subclass supplies response(), which DownloadFileAsync calls after the
        // lines are stored in its static list.
        new DownloadFileAsync(this) {
            @Override
            public void response() {
                runSplashPage(5000);

            }
        }.execute(getString(R.string.ads_id));
    }

    private void initializeAfterAdFetch() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed download or one with a single line lands here, so the button still
                // works without any ads.
                if (DownloadFileAsync.response.size() < 2) {
                    init();
                    return;
                }
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(DownloadFileAsync.response.get(1));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        loadNewInterstitial();
                    }
                });
                loadNewInterstitial();
                initBannerAds();
                init();
            }
        });

    }
}
