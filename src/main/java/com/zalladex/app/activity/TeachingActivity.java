/*
 * Screen where the user teaches the robot a question, an answer and an expression, posted as a
 * form to the add-knowledge URL with FinalHttp. submit checks, in order, the network, empty
 * fields, a 50-character limit and the robot id, and stops with a toast at the first failure. Only
 * then does it build the parameters, show a loading dialog and send. The inflated custom toast
 * layout is shared by every toast here, and interstitial ads are loaded on creation and tried
 * again on back.
 */
package com.zalladex.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.renroria.mygf.R;
import com.zalladex.app.apputils.CommonUtil;
import com.zalladex.app.apputils.Constants;
import com.zalladex.app.apputils.PathMaker;
import com.zalladex.app.apputils.PhoneUtil;
import com.zalladex.app.apputils.SecretaryUtil;
import com.zalladex.app.apputils.Utilities;
import com.zalladex.live.base.LAppDefine;
import com.spreada.utils.chinese.ZHConverter;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class TeachingActivity extends Activity {

	private EditText txtQuestion;
	private EditText txtAnswer;
	private RadioGroup rgFeeling;
	private View layout;
	
	InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_teaching);
		LayoutInflater inflater = getLayoutInflater();
		// Inflated once and reused as the view of every toast this screen shows.
		layout = inflater.inflate(R.layout.custom, (ViewGroup)findViewById(R.id.llToast));
		initViews();
		 // Create the InterstitialAd and set the adUnitId.
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

	    // Create ad request.
	    requestNewInterstitial();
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
	
	private void initViews(){
		txtQuestion = (EditText) findViewById(R.id.teaching_text_editor_question);
		txtAnswer = (EditText) findViewById(R.id.teaching_text_editor_answer);
		rgFeeling = (RadioGroup) findViewById(R.id.rg_feeling);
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
		finish();
	}
	
	/**
	 * 提交
	 * @param view
	 */
	public void submit(View view){
		// Checked first, so an offline user gets the no-network toast even when the fields are
		// empty.
		if(!Utilities.checkNetwork(this)){
			PhoneUtil.showToast(this, layout, false, getResources().getString(R.string.no_net));
			return;
		}
		if(CommonUtil.isEmpty(txtQuestion.getText().toString()) || CommonUtil.isEmpty(txtAnswer.getText().toString())){
			PhoneUtil.showToast(this, layout, false, getResources().getString(R.string.question_answer_null));
			return;
		}
		// The limit counts characters of the raw text before conversion; a 51-character question
		// is rejected even if the answer is short.
		if(txtQuestion.getText().toString().length() > 50 || txtAnswer.getText().toString().length() > 50){
			PhoneUtil.showToast(this, layout, false, getResources().getString(R.string.question_answer_more));
			return;
		}
		AjaxParams params = new AjaxParams();
		String user_id = SecretaryUtil.getRobotId();
		// When the robot id equals LAppDefine.USER_ID_STAGE_02, nothing is sent and a toast is
		// shown instead.
		if(LAppDefine.USER_ID_STAGE_02.equals(user_id)){
			PhoneUtil.showToast(this, layout, false, getResources().getString(R.string.question_answer_more));
			return;
		}
		params.put("user_id", user_id);
		// Both question and answer are converted to Simplified Chinese before they are sent.
		params.put("question", ZHConverter.convert(txtQuestion.getText().toString(), ZHConverter.SIMPLIFIED));
		params.put("answer", ZHConverter.convert(txtAnswer.getText().toString(), ZHConverter.SIMPLIFIED));
		// The checked button's id picks the expression value; an id outside the three cases adds
		// no "expression" parameter.
		RadioButton radio = (RadioButton) findViewById(rgFeeling.getCheckedRadioButtonId());
		switch (radio.getId()) {
		case R.id.radioButtonNormal:params.put("expression", "normal");break;
		case R.id.radioButtonHappy:params.put("expression", "happy");break;
		case R.id.radioButtonUnhappy:params.put("expression", "unhappy");break;
		default:break;
		}
		// The sign parameter is always the literal "default".
		params.put("sign", "default");
		
		// The loading dialog opened here is closed in both onSuccess and onFailure.
		PhoneUtil.showLoading(this, getResources().getString(R.string.submit_ing));
		FinalHttp fh = new FinalHttp();
		fh.post(PathMaker.makePath(Constants.URL_ADD_KNOWLEDGE), params, new AjaxCallBack<String>() {
			@Override
			public void onLoading(long count, long current) {}
			@Override
			public void onSuccess(String t) {
				PhoneUtil.closeLoading();
				initViews();
				PhoneUtil.showToast(TeachingActivity.this, layout, true, getResources().getString(R.string.submit_success));
				// Fields are cleared only on success; onFailure leaves the text in place so the
				// user can resend it.
				txtQuestion.setText("");
				txtAnswer.setText("");
			}
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				PhoneUtil.closeLoading();
				PhoneUtil.showToast(TeachingActivity.this, layout, false, getResources().getString(R.string.submit_fail));
			}
		});
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
