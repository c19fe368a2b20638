/*
 * Read-only screen that shows seven nutrient values read from SecretaryUtil and places
 * interstitial ads around them. Views are looked up once in onCreate, while the numbers are filled
 * in on each onResume, so they are current whenever the screen comes back to the front. The
 * activity registers with ActivityManager on creation and unregisters on destruction. The back
 * button tries to show an ad before finishing.
 */
package com.zalladex.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.renroria.mygf.R;
import com.zalladex.app.apputils.SecretaryUtil;

public class StatusActivity extends Activity {

	InterstitialAd mInterstitialAd;
	
	private TextView lbSaccharide;
	private TextView lbFat;
	private TextView lbProtein;
	private TextView lbVitamin;
	private TextView lbMoistore;
	private TextView lbMineral;
	private TextView lbDietaryFiber;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pushed here and popped in onDestroy, which keeps the ActivityManager stack matched to
		// this screen's lifetime.
		ActivityManager.getInstance().push(this);
		setContentView(R.layout.activity_status);
		
		init();
		
		 // Create an ad.
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    // Create ad request.
	    requestNewInterstitial();
	    // A fresh ad is requested after each one is closed, so a later back press has one to show.
	    mInterstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdClosed() {
	          // Load the next interstitial.
	          requestNewInterstitial();
	        }

		});
	    if (mInterstitialAd.isLoaded()) {
	        mInterstitialAd.show();

	    } else {
	    	requestNewInterstitial();
	    }
	}

	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	}
	
	private void init(){
		initViews();
	}
	
	private void initViews(){
		lbSaccharide = (TextView) findViewById(R.id.current_saccharide);
		lbFat = (TextView) findViewById(R.id.current_fat);
		lbProtein = (TextView) findViewById(R.id.current_protein);
		lbVitamin = (TextView) findViewById(R.id.current_vitamin);
		lbMoistore = (TextView) findViewById(R.id.current_moistore);
		lbMineral = (TextView) findViewById(R.id.current_mineral);
		lbDietaryFiber = (TextView) findViewById(R.id.current_dietary_fiber);
	}
	
	/**
	 * Called from onResume, so values changed on other screens appear when the user comes back
	 * here.
	 */
	private void initData(){
		lbSaccharide.setText(String.valueOf(SecretaryUtil.getSaccharide()));
		lbFat.setText(String.valueOf(SecretaryUtil.getFat()));
		lbProtein.setText(String.valueOf(SecretaryUtil.getProtein()));
		lbVitamin.setText(String.valueOf(SecretaryUtil.getVitamin()));
		lbMoistore.setText(String.valueOf(SecretaryUtil.getMoistore()));
		lbMineral.setText(String.valueOf(SecretaryUtil.getMineral()));
		lbDietaryFiber.setText(String.valueOf(SecretaryUtil.getDietaryFiber()));
	}
	
	/**
	 * 返回
	 * @param view
	 */
	public void back(View view){
		if (mInterstitialAd.isLoaded()) {
	        mInterstitialAd.show();
	    } else {
	        requestNewInterstitial();
	        mInterstitialAd.show();
	    }
		// The screen finishes right after the show call, whether or not an ad was ready.
		finish();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		initData();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityManager.getInstance().pop();
	}

}
