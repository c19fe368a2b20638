/*
 * Shows an animated character view with a chat bar and a side panel of buttons that feed, gift,
 * dress and move the character between scenes. All game state goes through SecretaryUtil static
 * calls: gold, stage, nutrient totals, scene, meal and present flags, and the stored date. The
 * activity only mirrors parts of that state on screen. Each item click in a choose dialog changes
 * that state and then calls refreshAll(), which resets the daily flags on a new date, redraws gold
 * and growth, refreshes the dialogs, re-binds listeners and runs refreshGrow() to advance the
 * stage. Typed chat text is posted to a remote answer service, and the reply is spoken through
 * resultDialog while live2DMgr plays an expression, a motion and mouth movement.
 */
package com.zalladex.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.Gson;
import com.renroria.mygf.R;
import com.zalladex.app.adapter.ClothesListAdapter;
import com.zalladex.app.adapter.DrinkListAdapter;
import com.zalladex.app.adapter.FoodListAdapter;
import com.zalladex.app.adapter.FruitListAdapter;
import com.zalladex.app.adapter.InsideListAdapter;
import com.zalladex.app.adapter.OutsideListAdapter;
import com.zalladex.app.adapter.PresentListAdapter;
import com.zalladex.app.adapter.SnackListAdapter;
import com.zalladex.app.apputils.CommonUtil;
import com.zalladex.app.apputils.Constants;
import com.zalladex.app.apputils.PathMaker;
import com.zalladex.app.apputils.PhoneUtil;
import com.zalladex.app.apputils.SecretaryUtil;
import com.zalladex.app.apputils.Utilities;
import com.zalladex.app.model.Clothes;
import com.zalladex.app.model.Drink;
import com.zalladex.app.model.Food;
import com.zalladex.app.model.Fruit;
import com.zalladex.app.model.Inside;
import com.zalladex.app.model.Memory;
import com.zalladex.app.model.Outside;
import com.zalladex.app.model.Present;
import com.zalladex.app.model.Snack;
import com.zalladex.app.thirdparty.org.miscwidgets.interpolator.EasingType;
import com.zalladex.app.thirdparty.org.miscwidgets.interpolator.ExpoInterpolator;
import com.zalladex.app.thirdparty.org.miscwidgets.widget.Panel;
import com.zalladex.app.ui.SelectPicPopupWindow;
import com.zalladex.app.widget.ClothesChooseDialog;
import com.zalladex.app.widget.CustomDialog;
import com.zalladex.app.widget.DrinkChooseDialog;
import com.zalladex.app.widget.FoodChooseDialog;
import com.zalladex.app.widget.FruitChooseDialog;
import com.zalladex.app.widget.InsideChooseDialog;
import com.zalladex.app.widget.OutsideChooseDialog;
import com.zalladex.app.widget.PresentChooseDialog;
import com.zalladex.app.widget.SkillChooseDialog;
import com.zalladex.app.widget.SnackChooseDialog;
import com.zalladex.app.widget.SpeakDialog;
import com.zalladex.live.base.LAppDefine;
import com.zalladex.live.base.LAppLive2DManager;
import com.zalladex.live.base.LAppView;
import com.zalladex.live.utils.FileManager;
import com.zalladex.live.utils.SoundManager;
import com.spreada.utils.chinese.ZHConverter;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * Implements RewardedVideoAdListener so the rewarded video created in onCreate reports back here,
 * most importantly through onRewarded().
 */
public class MainActivity extends Activity implements RewardedVideoAdListener {

	/**
	 * Static reference to the most recently constructed activity, set in the constructor and used
	 * by the static exit().
	 */
	private static Activity instance;

	SelectPicPopupWindow menuWindow;

	/**
	 * Loaded in onCreate, reloaded after each close, and shown after an accepted present.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Obtained in onCreate with this activity as its listener; it is shown when the present with
	 * key 100 is chosen.
	 */
	private RewardedVideoAd mRewardedVideoAd;
	private TextView lbGold = null;
	private TextView lbSay = null;
	private ProgressBar pb_grow = null;
	private ImageView imgGold = null;
	private View imgMask = null;
	private View layout = null;
	private ImageView btnVoice = null;
	private ImageView btnKeyboard = null;
	private Button btnSend = null;
	private EditText txtSay = null;
	/**
	 * Opening fade of imgMask, created in initOpenAnim(); initListeners() attaches the listener
	 * that hides the mask when the fade ends.
	 */
	private AlphaAnimation anim = null;
	/**
	 * Created in the constructor, so it is bound to the thread that constructs the activity, which
	 * on Android is the main thread; closeResultDialog() posts its delayed dismissals here.
	 */
	private Handler mHandler = null;
	private Panel panel = null;

	/**
	 * Speech bubble used by showResultDialog() for every character reply. Its dismiss listener
	 * stops the loading animation.
	 */
	private SpeakDialog resultDialog = null;
	/**
	 * The choose dialogs stay null until initDialog() runs, so anything that touches them must run
	 * after that step in onCreate.
	 */
	private PresentChooseDialog presentChooseDialog = null;
	private OutsideChooseDialog outsideChooseDialog = null;
	private InsideChooseDialog insideChooseDialog = null;
	private SkillChooseDialog skillChooseDialog = null;
	private FoodChooseDialog foodChooseDialog = null;
	private SnackChooseDialog snackChooseDialog = null;
	private FruitChooseDialog fruitChooseDialog = null;
	private DrinkChooseDialog drinkChooseDialog = null;
	private ClothesChooseDialog clothesChooseDialog = null;

	private LAppLive2DManager live2DMgr;

	/**
	 * Holds at most one pending auto-close; closeResultDialog() cancels the old one before posting
	 * a new one.
	 */
	private CloseResultDialogRunnable closeResultDialogRunnable = null;

	ImageButton imageButtonGoHome;
	ImageButton imageButtonPresent;
	ImageButton imageButtonOutside;
	ImageButton imageButtonBedroom;

	ImageButton imageButtonFood;
	ImageButton imageButtonSnack;
	ImageButton imageButtonFruit;
	ImageButton imageButtonDrink;

	ImageButton imageButtonClothes;
	ImageButton imageButtonTeach;
	ImageButton imageButtonStatus;
	ImageButton imageButtonMore;
	AdView mAdView;

	String expressionHome;

	/**
	 * Shared by lbSay, btnVoice, btnKeyboard and btnSend in initListeners(), but only the keyboard
	 * and send ids do anything; taps on lbSay or btnVoice fall through to default.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int vid = v.getId();

			switch (vid) {
			case R.id.btn_keyboard: {
				keyboard();
				break;
			}
			case R.id.btn_send: {
				send();
				break;
			}
			default:
				break;
			}

		}

	};

	/**
	 * Only logs the panel's resource entry name on open and close; opening and closing are handled
	 * by Panel itself.
	 */
	private Panel.OnPanelListener onPanelListener = new Panel.OnPanelListener() {
		@Override
		public void onPanelClosed(Panel panel) {
			String panelName = getResources().getResourceEntryName(
					panel.getId());
			Log.d("TestPanels", "Panel [" + panelName + "] closed");
		}

		@Override
		public void onPanelOpened(Panel panel) {
			String panelName = getResources().getResourceEntryName(
					panel.getId());
			Log.d("TestPanels", "Panel [" + panelName + "] opened");
		}
	};

	/**
	 * Bound to both imgGold and lbGold, and shows the gold balance read fresh from SecretaryUtil
	 * at click time.
	 */
	private View.OnClickListener goldClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showAlert(getResources().getString(R.string.current_gold_content)
					+ SecretaryUtil.getGold());
		}
	};

	/**
	 * Only STAGE[0] to STAGE[2] have their own message. Every later stage, STAGE[3] through
	 * STAGE[7], falls to the else branch and shows stage4.
	 */
	private View.OnClickListener growClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (SecretaryUtil.getStage() == LAppDefine.STAGE[0]) {
				showAlert(getResources().getString(R.string.stage1));
			} else if (SecretaryUtil.getStage() == LAppDefine.STAGE[1]) {
				showAlert(getResources().getString(R.string.stage2));
			} else if (SecretaryUtil.getStage() == LAppDefine.STAGE[2]) {
				showAlert(getResources().getString(R.string.stage3));
			} else {
				showAlert(getResources().getString(R.string.stage4));
			}
		}
	};

	/**
	 * Setting the scene to bg_main makes refreshMenu() choose showMainMenu(). changeScene() has to
	 * follow setScene() so the character view picks up the new scene.
	 */
	private View.OnClickListener goHomeClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			SecretaryUtil.setScene(R.drawable.bg_main);
			live2DMgr.changeScene();
			refreshMenu();
		}
	};

	/**
	 * Dialog fields are assigned in initDialog(), which runs later in the same onCreate than
	 * setupGUI() where this listener is attached, so they are set before any click is delivered.
	 */
	private View.OnClickListener presentClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			presentChooseDialog.show();
		}
	};

	private View.OnClickListener outsideClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			outsideChooseDialog.show();
		}
	};

	/**
	 * bg_inside_01 is the one scene value that refreshMenu() maps to showBedRoomMenu().
	 */
	private View.OnClickListener bedroomClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			SecretaryUtil.setScene(R.drawable.bg_inside_01);
			live2DMgr.changeScene();
			refreshMenu();
		}
	};

	private View.OnClickListener foodClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			foodChooseDialog.show();
		}
	};

	private View.OnClickListener snackClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			snackChooseDialog.show();
		}
	};

	private View.OnClickListener fruitClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			fruitChooseDialog.show();
		}
	};

	private View.OnClickListener drinkClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			drinkChooseDialog.show();
		}
	};

	private View.OnClickListener clothesClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			clothesChooseDialog.show();
		}
	};

	/**
	 * The teach, status and more buttons open TeachingActivity, StatusActivity and
	 * SettingActivity. On returning, onResume() runs refreshAll() and redraws this screen.
	 */
	private View.OnClickListener teachClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this, TeachingActivity.class));
		}
	};

	private View.OnClickListener statusClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this, StatusActivity.class));
		}
	};

	private View.OnClickListener moreClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this, SettingActivity.class));
		}
	};

	/**
	 * Runs before onCreate. live2DMgr must exist by then, because setupGUI() calls createView() on
	 * it. The Handler made with no arguments binds to the constructing thread's Looper.
	 */
	public MainActivity() {
		instance = this;
		if (LAppDefine.DEBUG_LOG) {
			Log.d("", "==============================================\n");
			Log.d("", "   Live2D kimiko  \n");
			Log.d("", "==============================================\n");
		}

		// SoundManager is initialised here and released only in exit().
		SoundManager.init(this);
		live2DMgr = new LAppLive2DManager();
		mHandler = new Handler();
	}

	/**
	 * Needs a MainActivity to have been constructed, since instance is otherwise null; it finishes
	 * only the last constructed instance.
	 */
	public static void exit() {
		SoundManager.release();
		instance.finish();
	}

	/**
	 * Starts MainActivity with a plain Intent and no extra flags or data.
	 */
	public static void launch(Context c) {
		Intent intent = new Intent(c, MainActivity.class);
		c.startActivity(intent);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order of the steps below matters. setupGUI() calls setContentView, so every
		// findViewById in initViews() and initPanel() depends on it. initDialog() has to run
		// before initListeners() and refreshAll(), because both use the dialog fields, which stay
		// null until then.
		super.onCreate(savedInstanceState);
		// Pairs with the pop() in onDestroy().
		ActivityManager.getInstance().push(this);
		// Must come before setContentView(), which setupGUI() calls a few lines later; Android
		// rejects window features requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = getLayoutInflater();
		// The inflated view is kept in layout and later passed to PhoneUtil.showToast() in send()
		// for the empty-message toast.
		layout = inflater.inflate(R.layout.custom,
				(ViewGroup) findViewById(R.id.llToast));

		// A stored stage of 0 counts as no stage yet, so a fresh game starts at STAGE[0] before
		// refreshGrow() first reads it.
		if (SecretaryUtil.getStage() == 0)
			SecretaryUtil.setStage(LAppDefine.STAGE[0]);
		setupGUI();
		// FileManager is initialised here, after setupGUI() and before the views are looked up.
		FileManager.init(this);
		initViews();
		// Needs imgMask, which initViews() just looked up.
		initOpenAnim();
		initData();
		initAdapters();
		initPanel();
		initDialog();
		initManager();
		initListeners();
		// refreshMenu() sets which panel buttons are visible from the stored scene, and
		// refreshGrow() applies any stage change the stored nutrients already qualify for.
		refreshMenu();
		refreshGrow();

		
		// The rewarded ad starts loading right away, so it may already be loaded when the key-100
		// present is picked.
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
		
		
		// Add ad units to google admob
		mAdView = (AdView) findViewById(R.id.adView);
		// A default AdRequest with no targeting, loaded into the banner from the layout.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		requestNewInterstitial();
		
		// Each time an interstitial is closed, the next one is requested, so a fresh load follows
		// every display.
		mInterstitialAd.setAdListener(new AdListener() {
		      @Override
		      public void onAdClosed() {
		        requestNewInterstitial();
		      }
		    });
		// loadAd() runs asynchronously. Right after the request above, this shows an interstitial
		// only if one is already loaded; otherwise it requests again.
		if (mInterstitialAd.isLoaded()) {
		      mInterstitialAd.show();
		} else {
			requestNewInterstitial();
		}
		// Runs last because it refreshes every choose dialog and re-binds listeners that use anim,
		// and both exist only after the steps above.
		refreshAll();
	}

	/**
	 * Requests a rewarded video for the given unit; its outcome arrives through the listener
	 * callbacks below.
	 */
	private void loadRewardedVideoAd() {
		  mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
		      new AdRequest.Builder().build());
	}
	
	/**
	 * Starts an asynchronous interstitial load; isLoaded() becomes true only once it finishes.
	 */
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * The RewardItem's type and amount are not read; every completed video adds a flat 20 gold.
	 * refreshAll() then redraws the balance.
	 */
	@Override
	public void onRewarded(RewardItem reward) {
		SecretaryUtil.plusGold(20);
		showAlert(getResources().getString(R.string.GET_GOLD1) + 20 + getResources().getString(R.string.GET_GOLD2));
		refreshAll();
	}
	
	 /**
	  * The remaining rewarded-video callbacks are empty; a new load is requested only from the
	  * present dialog's key-100 branch.
	  */
	 @Override
	  public void onRewardedVideoAdClosed() {
	  }

	  @Override
	  public void onRewardedVideoAdFailedToLoad(int errorCode) {
	  }

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdLoaded() {
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	/**
	 * Home scene: shows the present, outside, bedroom, food, snack, fruit, drink and more buttons,
	 * and hides go-home, clothes, teach and status.
	 */
	private void showMainMenu() {
		imageButtonGoHome.setVisibility(View.GONE);
		imageButtonPresent.setVisibility(View.VISIBLE);
		imageButtonOutside.setVisibility(View.VISIBLE);
		imageButtonBedroom.setVisibility(View.VISIBLE);

		imageButtonFood.setVisibility(View.VISIBLE);
		imageButtonSnack.setVisibility(View.VISIBLE);
		imageButtonFruit.setVisibility(View.VISIBLE);
		imageButtonDrink.setVisibility(View.VISIBLE);

		imageButtonClothes.setVisibility(View.GONE);
		imageButtonTeach.setVisibility(View.GONE);
		imageButtonStatus.setVisibility(View.GONE);
		imageButtonMore.setVisibility(View.VISIBLE);
	}

	/**
	 * The exact opposite of showMainMenu(): each button visible there is hidden here and each
	 * hidden one is shown.
	 */
	private void showBedRoomMenu() {
		imageButtonGoHome.setVisibility(View.VISIBLE);
		imageButtonPresent.setVisibility(View.GONE);
		imageButtonOutside.setVisibility(View.GONE);
		imageButtonBedroom.setVisibility(View.GONE);

		imageButtonFood.setVisibility(View.GONE);
		imageButtonSnack.setVisibility(View.GONE);
		imageButtonFruit.setVisibility(View.GONE);
		imageButtonDrink.setVisibility(View.GONE);

		imageButtonClothes.setVisibility(View.VISIBLE);
		imageButtonTeach.setVisibility(View.VISIBLE);
		imageButtonStatus.setVisibility(View.VISIBLE);
		imageButtonMore.setVisibility(View.GONE);
	}

	/**
	 * Any outside scene leaves only the go-home button visible.
	 */
	private void showOutsideMenu() {
		imageButtonGoHome.setVisibility(View.VISIBLE);
		imageButtonPresent.setVisibility(View.GONE);
		imageButtonOutside.setVisibility(View.GONE);
		imageButtonBedroom.setVisibility(View.GONE);

		imageButtonFood.setVisibility(View.GONE);
		imageButtonSnack.setVisibility(View.GONE);
		imageButtonFruit.setVisibility(View.GONE);
		imageButtonDrink.setVisibility(View.GONE);

		imageButtonClothes.setVisibility(View.GONE);
		imageButtonTeach.setVisibility(View.GONE);
		imageButtonStatus.setVisibility(View.GONE);
		imageButtonMore.setVisibility(View.GONE);
	}

	/**
	 * Scene 0 is treated as home, the same as bg_main. Any other scene value lands in the outside
	 * menu, including one picked from the inside dialog whose scene is not bg_inside_01.
	 */
	private void refreshMenu() {
		if (SecretaryUtil.getScene() == R.drawable.bg_main
				|| SecretaryUtil.getScene() == 0) {
			showMainMenu();
		} else if (SecretaryUtil.getScene() == R.drawable.bg_inside_01) {
			showBedRoomMenu();
		} else {
			showOutsideMenu();
		}
	}

	/**
	 * The checks run one after another in a single call, so one call can move several stages. For
	 * example, at STAGE[0] with saccharide, fat and moistore all at 130, the first block moves to
	 * STAGE[1], the second (130 ≥ 70) to STAGE[2], and the third picks the final branch. Each
	 * promotion also sets the first model of that stage's model array.
	 */
	private void refreshGrow() {
		if (SecretaryUtil.getStage() == LAppDefine.STAGE[0]
				&& SecretaryUtil.getSaccharide() >= 30
				&& SecretaryUtil.getFat() >= 30
				&& SecretaryUtil.getMoistore() >= 30) {
			SecretaryUtil.setStage(LAppDefine.STAGE[1]);
			SecretaryUtil.setModel(LAppDefine.MODEL02[0]);
		}
		if (SecretaryUtil.getStage() == LAppDefine.STAGE[1]
				&& SecretaryUtil.getSaccharide() >= 70
				&& SecretaryUtil.getFat() >= 70
				&& SecretaryUtil.getMoistore() >= 70) {
			SecretaryUtil.setStage(LAppDefine.STAGE[2]);
			SecretaryUtil.setModel(LAppDefine.MODEL03[0]);
		}
		if (SecretaryUtil.getStage() == LAppDefine.STAGE[2]
				&& SecretaryUtil.getSaccharide() >= 120
				&& SecretaryUtil.getFat() >= 120
				&& SecretaryUtil.getMoistore() >= 120) {
			// Fat wins ties here: fat 150, saccharide 150, moistore 120 gives STAGE[7]. Otherwise
			// the four comparisons below use strict >, so at most one of them can match.
			if (SecretaryUtil.getFat() >= SecretaryUtil.getSaccharide()
					&& SecretaryUtil.getFat() >= SecretaryUtil.getMoistore()) {
				SecretaryUtil.setStage(LAppDefine.STAGE[7]);
				SecretaryUtil.setModel(LAppDefine.MODEL08[0]);
			} else {
				// When two of protein, vitamin, mineral and dietary fiber tie for the highest
				// value, for example protein 10, vitamin 10, mineral 5, fiber 3, none of the four
				// blocks matches. The stage then stays STAGE[2] and is re-checked on the next
				// call.
				if (SecretaryUtil.getProtein() > SecretaryUtil.getVitamin()
						&& SecretaryUtil.getProtein() > SecretaryUtil
								.getMineral()
						&& SecretaryUtil.getProtein() > SecretaryUtil
								.getDietaryFiber()) {
					SecretaryUtil.setStage(LAppDefine.STAGE[3]);
					SecretaryUtil.setModel(LAppDefine.MODEL04[0]);
				}
				if (SecretaryUtil.getVitamin() > SecretaryUtil.getProtein()
						&& SecretaryUtil.getVitamin() > SecretaryUtil
								.getMineral()
						&& SecretaryUtil.getVitamin() > SecretaryUtil
								.getDietaryFiber()) {
					SecretaryUtil.setStage(LAppDefine.STAGE[4]);
					SecretaryUtil.setModel(LAppDefine.MODEL05[0]);
				}
				if (SecretaryUtil.getMineral() > SecretaryUtil.getProtein()
						&& SecretaryUtil.getMineral() > SecretaryUtil
								.getVitamin()
						&& SecretaryUtil.getMineral() > SecretaryUtil
								.getDietaryFiber()) {
					SecretaryUtil.setStage(LAppDefine.STAGE[5]);
					SecretaryUtil.setModel(LAppDefine.MODEL06[0]);
				}
				if (SecretaryUtil.getDietaryFiber() > SecretaryUtil
						.getProtein()
						&& SecretaryUtil.getDietaryFiber() > SecretaryUtil
								.getVitamin()
						&& SecretaryUtil.getDietaryFiber() > SecretaryUtil
								.getMineral()) {
					SecretaryUtil.setStage(LAppDefine.STAGE[6]);
					SecretaryUtil.setModel(LAppDefine.MODEL07[0]);
				}
			}
		}

	}

	/**
	 * Must run after setupGUI(), whose setContentView() supplies these views.
	 */
	private void initViews() {
		lbGold = (TextView) findViewById(R.id.lb_gold);
		lbSay = (TextView) findViewById(R.id.lb_say);
		imgGold = (ImageView) findViewById(R.id.img_gold);
		imgMask = findViewById(R.id.img_mask);
		btnVoice = (ImageView) findViewById(R.id.btn_voice);
		btnKeyboard = (ImageView) findViewById(R.id.btn_keyboard);
		btnSend = (Button) findViewById(R.id.btn_send);
		txtSay = (EditText) findViewById(R.id.txt_say);
		pb_grow = (ProgressBar) findViewById(R.id.progressbar_grow);
	}

	/**
	 * Sets the first values of the gold label and growth bar. imgMask takes its background from
	 * the character manager's current back image, which then fades out in the opening animation.
	 */
	private void initData() {
		lbGold.setText(String.valueOf(SecretaryUtil.getGold()));
		lbGold.setOnClickListener(goldClickListener);

		imgMask.setBackgroundResource(live2DMgr.getBackImageId());

		pb_grow.setProgress(SecretaryUtil.getGrowth());
		pb_grow.setOnClickListener(growClickListener);
	}

	/**
	 * Dates are compared as ints with >, so the meal and present flags reset only when the date
	 * moves forward. The stored date is updated in the same branch.
	 */
	private void refreshAll() {
		int previousDate = SecretaryUtil.getCurrentDate();
		int currentDate = CommonUtil.getCurrentDate();

		if (currentDate > previousDate) {
			SecretaryUtil.initMeal();
			SecretaryUtil.initPresent();
			SecretaryUtil.setCurrentDate(currentDate);
		}

		// previousDate is read before the update above. The 100-gold bonus is therefore granted on
		// the call that first finds the stored date at 0, and not again once a positive date has
		// been saved.
		if (previousDate == 0)
			SecretaryUtil.plusGold(100);

		lbGold.setText(String.valueOf(SecretaryUtil.getGold()));

		pb_grow.setProgress(SecretaryUtil.getGrowth());

		// Every choose dialog except resultDialog is refreshed. initListeners() then attaches new
		// listener instances, and refreshGrow() runs last so it sees the changes just made.
		outsideChooseDialog.refresh();
		insideChooseDialog.refresh();

		skillChooseDialog.refresh();
		foodChooseDialog.refresh();
		snackChooseDialog.refresh();
		fruitChooseDialog.refresh();
		drinkChooseDialog.refresh();
		clothesChooseDialog.refresh();
		presentChooseDialog.refresh();
		initListeners();

		refreshGrow();
	}

	private void initOpenAnim() {
		// The mask fades from full to 10% opacity over 4 seconds. The listener set in
		// initListeners() then hides it when the fade ends.
		anim = new AlphaAnimation(1.0f, 0.1f);
		anim.setDuration(4000);
		imgMask.startAnimation(anim);
	}

	private void initAdapters() {
	}

	/**
	 * The side panel slides with an exponential ease-out; open and close events go to
	 * onPanelListener.
	 */
	private void initPanel() {
		panel = (Panel) findViewById(R.id.rightPanel);
		panel.setOnPanelListener(onPanelListener);

		panel.setInterpolator(new ExpoInterpolator(EasingType.Type.OUT));
	}

	/**
	 * Creates every dialog field. It must run before initListeners() and refreshAll(), which call
	 * methods on these fields.
	 */
	private void initDialog() {
		resultDialog = new SpeakDialog(this, R.style.custom_dialog_theme);
		resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				resultDialog.stopLoadingAnimation();
			}
		});

		// Views are not measured yet during onCreate, so getHeight() returns 0 here and the bottom
		// offset works out to 50 pixels.
		int lbSay_height = lbSay.getHeight();
		int windowWidth = getWindowManager().getDefaultDisplay().getWidth();// 获取屏幕宽度
		// The bubble is 95% of the screen width and 40% of that width in height. For example, a
		// 1080-pixel screen gives 1026 × 410, since 1026 × 0.4 = 410.4 is truncated.
		int spWidth = (int) (windowWidth * 0.95F);
		int spHeight = (int) (spWidth * 0.4f);
		Window dialogWindow = resultDialog.getWindow();
		WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
		dialogWindow.setGravity(android.view.Gravity.BOTTOM);// 设置重力
		dialogParams.y = lbSay_height+50;
		dialogParams.width = spWidth;
		dialogParams.height = spHeight;
		dialogWindow.setAttributes(dialogParams);

		presentChooseDialog = new PresentChooseDialog(this,
				R.style.custom_dialog_theme);
		outsideChooseDialog = new OutsideChooseDialog(this,
				R.style.custom_dialog_theme);
		insideChooseDialog = new InsideChooseDialog(this,
				R.style.custom_dialog_theme);
		skillChooseDialog = new SkillChooseDialog(this,
				R.style.custom_dialog_theme);
		foodChooseDialog = new FoodChooseDialog(this,
				R.style.custom_dialog_theme);
		snackChooseDialog = new SnackChooseDialog(this,
				R.style.custom_dialog_theme);
		fruitChooseDialog = new FruitChooseDialog(this,
				R.style.custom_dialog_theme);
		drinkChooseDialog = new DrinkChooseDialog(this,
				R.style.custom_dialog_theme);
		clothesChooseDialog = new ClothesChooseDialog(this,
				R.style.custom_dialog_theme);
	}

	private void initManager() {
	}

	/**
	 * Called from onCreate and again from every refreshAll(); each call replaces the listeners
	 * with new instances.
	 */
	private void initListeners() {
		lbSay.setOnClickListener(clickListener);
		btnVoice.setOnClickListener(clickListener);
		btnKeyboard.setOnClickListener(clickListener);
		btnSend.setOnClickListener(clickListener);

		imgGold.setOnClickListener(goldClickListener);
		lbGold.setOnClickListener(goldClickListener);

		// Hides imgMask once the opening fade completes; without this the mask would stay at 10%
		// opacity over the scene.
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				imgMask.setVisibility(View.GONE);
			}
		});

		// Key 100 is the entry that plays a rewarded video; its gold comes later through
		// onRewarded(). Any other present pays only when the current hour is inside [bestFrom,
		// bestTo], both ends inclusive, and its status is still 0. Otherwise nothing is shown and
		// only refreshAll() runs.
		presentChooseDialog
				.setOnItemClickListener(new PresentListAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(Present present) {
						if(present.getKey()==100){
							if (mRewardedVideoAd.isLoaded()) {
								mRewardedVideoAd.show();
							} else {
								loadRewardedVideoAd();
								mRewardedVideoAd.show();
							}
						}else{
							int currentHour = CommonUtil.getCurrentHour();
							// 如果当前时间处于了合适的时间内
							if (currentHour >= present.getBestFrom()
									&& currentHour <= present.getBestTo()
									&& present.getStatus() == 0) {
								// A gold value of 0 means a random payout: Math.random() * 20
								// truncates to 0–19, so the reward is 10–29. A nonzero value is
								// paid exactly.
								int currentGold = present.getGold() == 0 ? (int) (Math
										.random() * 20) + 10 : present.getGold();
								SecretaryUtil.plusGold(currentGold);
								showAlert(getResources().getString(R.string.GET_GOLD1)
										+ currentGold
										+ getResources()
												.getString(R.string.GET_GOLD2));
								// Marks this present as given, so status 0 fails for the rest of
								// the day until initPresent() in refreshAll() resets it on a new
								// date.
								SecretaryUtil.setPresentStatus(present.getKey());
								
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else {
									requestNewInterstitial();
									mInterstitialAd.show();
								}
							}
						}
						
						
						refreshAll();
					}
				});

		// Stores the chosen scene, tells the character view to change scene, rebuilds the menu for
		// a non-home scene and closes the list.
		outsideChooseDialog.setOnItemClickListener(new OutsideListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Outside outside) {
				SecretaryUtil.setScene(outside.getScene());
				live2DMgr.changeScene();
				refreshMenu();
				outsideChooseDialog.dismiss();
			}
		});

		insideChooseDialog.setOnItemClickListener(new InsideListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Inside inside) {
				SecretaryUtil.setScene(inside.getScene());
				live2DMgr.changeScene();
				refreshMenu();
				insideChooseDialog.dismiss();
			}
		});

		// contentGold starts with one newline and adds a line for each nonzero nutrient, so
		// zero-valued nutrients are left out of the bubble. It is shown only when the meal is
		// accepted.
		foodChooseDialog.setOnItemClickListener(new FoodListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Food food) {
				String contentGold = "\n";
				contentGold += (food.getSaccharide() != 0) ? ("\n" + getResources()
						.getString(R.string.GET_SACCHARIDE) + food
						.getSaccharide()) : "";
				contentGold += (food.getFat() != 0) ? ("\n"
						+ getResources().getString(R.string.GET_FAT) + food
						.getFat()) : "";
				contentGold += (food.getProtein() != 0) ? ("\n" + getResources()
						.getString(R.string.GET_PROTEIN) + food.getProtein())
						: "";
				contentGold += (food.getVitamin() != 0) ? ("\n" + getResources()
						.getString(R.string.GET_VITAMIN) + food.getVitamin())
						: "";
				contentGold += (food.getMoistore() != 0) ? ("\n"
						+ getResources().getString(R.string.GET_MOISTORE) + food
						.getMoistore()) : "";
				contentGold += (food.getMineral() != 0) ? ("\n"
						+ getResources().getString(R.string.GET_MINERAL) + food
						.getMineral()) : "";
				contentGold += (food.getDietaryFiber() != 0) ? ("\n"
						+ getResources().getString(R.string.GET_DIETARY_FIBER) + food
						.getDietaryFiber()) : "";
				
				int currentHour = CommonUtil.getCurrentHour();
				
				// The meal windows are 6–8, 11–13 and 17–19, with both ends inclusive. Each meal
				// can be bought once per day, until initMeal() clears it on a new date. At hour 12
				// with lunch not yet eaten, the lunch branch buys; at hour 9 the not_eat_time
				// reply is shown.
				if(currentHour >= 6 && currentHour <= 8){
					if(SecretaryUtil.getBreakfast() == 0){
						// 如果有足够的金钱购买
						if (SecretaryUtil.minusGold(food.getGold())) {
							SecretaryUtil.plusSaccharide(food.getSaccharide());
							SecretaryUtil.plusFat(food.getFat());
							SecretaryUtil.plusProtein(food.getProtein());
							SecretaryUtil.plusVitamin(food.getVitamin());
							SecretaryUtil.plusMoistore(food.getMoistore());
							SecretaryUtil.plusMineral(food.getMineral());
							SecretaryUtil.plusDietaryFiber(food.getDietaryFiber());
							SecretaryUtil.setBreakfast();
							showResultDialog(getResources().getString(R.string.thank_for_breakfast), contentGold,
									SecretaryUtil.getRandomExpression(), 0);
						}else{
							showAlert(getResources().getString(R.string.recharge_tips));
						}
					}else{
						showResultDialog(getResources().getString(R.string.have_eat_breakfast), "",
								SecretaryUtil.getRandomExpression(), 0);
					}
				}else if(currentHour >= 11 && currentHour <= 13){
					if(SecretaryUtil.getLunch() == 0){
						// 如果有足够的金钱购买
						if (SecretaryUtil.minusGold(food.getGold())) {
							SecretaryUtil.plusSaccharide(food.getSaccharide());
							SecretaryUtil.plusFat(food.getFat());
							SecretaryUtil.plusProtein(food.getProtein());
							SecretaryUtil.plusVitamin(food.getVitamin());
							SecretaryUtil.plusMoistore(food.getMoistore());
							SecretaryUtil.plusMineral(food.getMineral());
							SecretaryUtil.plusDietaryFiber(food.getDietaryFiber());
							SecretaryUtil.setLunch();
							showResultDialog(getResources().getString(R.string.thank_for_lunch), contentGold,
									SecretaryUtil.getRandomExpression(), 0);
						}else{
							showAlert(getResources().getString(R.string.recharge_tips));
						}
					}else{
						showResultDialog(getResources().getString(R.string.have_eat_lunch), "",
								SecretaryUtil.getRandomExpression(), 0);
					}
				}else if(currentHour >= 17 && currentHour <= 19){
					if(SecretaryUtil.getDinner() == 0){
						// 如果有足够的金钱购买
						if (SecretaryUtil.minusGold(food.getGold())) {
							SecretaryUtil.plusSaccharide(food.getSaccharide());
							SecretaryUtil.plusFat(food.getFat());
							SecretaryUtil.plusProtein(food.getProtein());
							SecretaryUtil.plusVitamin(food.getVitamin());
							SecretaryUtil.plusMoistore(food.getMoistore());
							SecretaryUtil.plusMineral(food.getMineral());
							SecretaryUtil.plusDietaryFiber(food.getDietaryFiber());
							SecretaryUtil.setDinner();
							showResultDialog(getResources().getString(R.string.thank_for_dinner), contentGold,
									SecretaryUtil.getRandomExpression(), 0);
						}else{
							showAlert(getResources().getString(R.string.recharge_tips));
						}
					}else{
						showResultDialog(getResources().getString(R.string.have_eat_dinner), "",
								SecretaryUtil.getRandomExpression(), 0);
					}
					
				}else{
					showResultDialog(getResources().getString(R.string.not_eat_time), "",
							SecretaryUtil.getRandomExpression(), 0);
				}

				refreshAll();
				refreshGrow();
				foodChooseDialog.dismiss();
			}
		});

		// Unlike food, the gold is taken before the hour is checked, and the same price is added
		// back when the snack is refused.
		snackChooseDialog.setOnItemClickListener(new SnackListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Snack snack) {
				// 如果有足够的金钱购买
				if (SecretaryUtil.minusGold(snack.getGold())) {
					
					String contentGold = "\n";
					contentGold += (snack.getSaccharide() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_SACCHARIDE) + snack
							.getSaccharide()) : "";
					contentGold += (snack.getFat() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_FAT) + snack
							.getFat()) : "";
					contentGold += (snack.getProtein() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_PROTEIN) + snack.getProtein())
							: "";
					contentGold += (snack.getVitamin() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_VITAMIN) + snack.getVitamin())
							: "";
					contentGold += (snack.getMoistore() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_MOISTORE) + snack
							.getMoistore()) : "";
					contentGold += (snack.getMineral() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_MINERAL) + snack
							.getMineral()) : "";
					contentGold += (snack.getDietaryFiber() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_DIETARY_FIBER) + snack
							.getDietaryFiber()) : "";
					
					// This reads the hour through SecretaryUtil, while meals and presents use
					// CommonUtil.getCurrentHour(). setCurrentHour() is called only after an
					// accepted item; a refused one gives its gold back.
					int currentHour = SecretaryUtil.getCurrentHour();
					// Both ends of the window are inclusive. With bestFrom 14 and bestTo 16, hour
					// 16 is accepted and hour 17 is refused with a refund.
					if (currentHour > snack.getBestTo()
							|| currentHour < snack.getBestFrom()) {
						SecretaryUtil.plusGold(snack.getGold());
						showResultDialog(getResources().getString(R.string.not_eat),
								"", SecretaryUtil.getRandomExpression(),
								0);
					} else {
						SecretaryUtil.plusSaccharide(snack.getSaccharide());
						SecretaryUtil.plusFat(snack.getFat());
						SecretaryUtil.plusProtein(snack.getProtein());
						SecretaryUtil.plusVitamin(snack.getVitamin());
						SecretaryUtil.plusMoistore(snack.getMoistore());
						SecretaryUtil.plusMineral(snack.getMineral());
						SecretaryUtil.plusDietaryFiber(snack.getDietaryFiber());
						showResultDialog(getResources().getString(R.string.thank_for_food), contentGold,
								SecretaryUtil.getRandomExpression(), 0);
						SecretaryUtil.setCurrentHour();
					}
				} else {
					showAlert(getResources().getString(R.string.recharge_tips));
				}
				refreshAll();
				refreshGrow();
				snackChooseDialog.dismiss();
			}
		});

		// Same flow as the snack listener: charge first, refund outside the fruit's hour window,
		// otherwise add nutrients and record the hour.
		fruitChooseDialog.setOnItemClickListener(new FruitListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Fruit fruit) {
				// 如果有足够的金钱购买
				if (SecretaryUtil.minusGold(fruit.getGold())) {
					String contentGold = "\n";
					contentGold += (fruit.getSaccharide() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_SACCHARIDE) + fruit
							.getSaccharide()) : "";
					contentGold += (fruit.getFat() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_FAT) + fruit
							.getFat()) : "";
					contentGold += (fruit.getProtein() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_PROTEIN) + fruit.getProtein())
							: "";
					contentGold += (fruit.getVitamin() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_VITAMIN) + fruit.getVitamin())
							: "";
					contentGold += (fruit.getMoistore() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_MOISTORE) + fruit
							.getMoistore()) : "";
					contentGold += (fruit.getMineral() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_MINERAL) + fruit
							.getMineral()) : "";
					contentGold += (fruit.getDietaryFiber() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_DIETARY_FIBER) + fruit
							.getDietaryFiber()) : "";
					
					// The hour comes from SecretaryUtil, as in the snack listener, and
					// setCurrentHour() is called only after acceptance.
					int currentHour = SecretaryUtil.getCurrentHour();
					if (currentHour > fruit.getBestTo()
							|| currentHour < fruit.getBestFrom()) {
						SecretaryUtil.plusGold(fruit.getGold());
						showResultDialog(getResources().getString(R.string.not_eat),
								"", SecretaryUtil.getRandomExpression(),
								0);
					} else {
						SecretaryUtil.plusSaccharide(fruit.getSaccharide());
						SecretaryUtil.plusFat(fruit.getFat());
						SecretaryUtil.plusProtein(fruit.getProtein());
						SecretaryUtil.plusVitamin(fruit.getVitamin());
						SecretaryUtil.plusMoistore(fruit.getMoistore());
						SecretaryUtil.plusMineral(fruit.getMineral());
						SecretaryUtil.plusDietaryFiber(fruit.getDietaryFiber());
						showResultDialog(getResources().getString(R.string.thank_for_food), contentGold,
								SecretaryUtil.getRandomExpression(), 0);
						SecretaryUtil.setCurrentHour();
					}
				} else {
					showAlert(getResources().getString(R.string.recharge_tips));
				}
				refreshAll();
				refreshGrow();
				fruitChooseDialog.dismiss();
			}
		});

		// Same flow as the snack listener, but a refusal shows the not_drink reply instead of
		// not_eat.
		drinkChooseDialog.setOnItemClickListener(new DrinkListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Drink drink) {
				// 如果有足够的金钱购买
				if (SecretaryUtil.minusGold(drink.getGold())) {
					String contentGold = "\n";
					contentGold += (drink.getSaccharide() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_SACCHARIDE) + drink
							.getSaccharide()) : "";
					contentGold += (drink.getFat() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_FAT) + drink
							.getFat()) : "";
					contentGold += (drink.getProtein() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_PROTEIN) + drink.getProtein())
							: "";
					contentGold += (drink.getVitamin() != 0) ? ("\n" + getResources()
							.getString(R.string.GET_VITAMIN) + drink.getVitamin())
							: "";
					contentGold += (drink.getMoistore() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_MOISTORE) + drink
							.getMoistore()) : "";
					contentGold += (drink.getMineral() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_MINERAL) + drink
							.getMineral()) : "";
					contentGold += (drink.getDietaryFiber() != 0) ? ("\n"
							+ getResources().getString(R.string.GET_DIETARY_FIBER) + drink
							.getDietaryFiber()) : "";
					
					int currentHour = SecretaryUtil.getCurrentHour();
					if (currentHour > drink.getBestTo()
							|| currentHour < drink.getBestFrom()) {
						SecretaryUtil.plusGold(drink.getGold());
						showResultDialog(getResources().getString(R.string.not_drink),
								"", SecretaryUtil.getRandomExpression(),
								0);
					} else {
						SecretaryUtil.plusSaccharide(drink.getSaccharide());
						SecretaryUtil.plusFat(drink.getFat());
						SecretaryUtil.plusProtein(drink.getProtein());
						SecretaryUtil.plusVitamin(drink.getVitamin());
						SecretaryUtil.plusMoistore(drink.getMoistore());
						SecretaryUtil.plusMineral(drink.getMineral());
						SecretaryUtil.plusDietaryFiber(drink.getDietaryFiber());
						showResultDialog(getResources().getString(R.string.thank_for_food), contentGold,
								SecretaryUtil.getRandomExpression(), 0);
						SecretaryUtil.setCurrentHour();
					}
				} else {
					showAlert(getResources().getString(R.string.recharge_tips));
				}
				refreshAll();
				refreshGrow();
				drinkChooseDialog.dismiss();
			}
		});

		// STAGE[0] and STAGE[1] refuse every outfit. STAGE[2] applies outfits "0" and "1" for
		// free. STAGE[3]–STAGE[6] refuse those two, answer "10" with no_clothes and send the rest
		// to a 200-gold purchase. STAGE[7] refuses every outfit. Any other stage value shows
		// nothing, and the list still closes.
		clothesChooseDialog
				.setOnItemClickListener(new ClothesListAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(Clothes clothes) {
						if (SecretaryUtil.getStage() == LAppDefine.STAGE[0]
								|| SecretaryUtil.getStage() == LAppDefine.STAGE[1]) {
							showResultDialog(getResources().getString(R.string.big_for_dress),
									"", SecretaryUtil.getRandomExpression(),
									0);
						} else if (SecretaryUtil.getStage() == LAppDefine.STAGE[2]) {
							if ("0".equals(clothes.getName())
									|| "1".equals(clothes.getName())) {
								SecretaryUtil.setModel(clothes.getModel());
								live2DMgr.changeModel();
							} else {
								showResultDialog(
										getResources()
												.getString(R.string.big_for_dress),
										"",
										SecretaryUtil.getRandomExpression(),
										0);
							}
						} else if (SecretaryUtil.getStage() == LAppDefine.STAGE[3]
								|| SecretaryUtil.getStage() == LAppDefine.STAGE[4]
								|| SecretaryUtil.getStage() == LAppDefine.STAGE[5]
								|| SecretaryUtil.getStage() == LAppDefine.STAGE[6]) {
							if ("0".equals(clothes.getName())
									|| "1".equals(clothes.getName())) {
								showResultDialog(getResources().getString(R.string.small_for_dress),
										"", SecretaryUtil
										.getRandomExpression(),
										0);
							} else {
								if("10".equals(clothes.getName())){
									showResultDialog(
											getResources().getString(R.string.no_clothes),
											"",
											SecretaryUtil.getRandomExpression(),
											0);
								}else{
									// The model is applied only after the 200-gold confirmation in
									// showAlertRecharge() succeeds.
									showAlertRecharge(clothes.getModel());
								}
							}
						} else if (SecretaryUtil.getStage() == LAppDefine.STAGE[7]) {
							showResultDialog(getResources().getString(R.string.small_for_dress),
									"", SecretaryUtil.getRandomExpression(),
									0);
						}
						clothesChooseDialog.dismiss();
					}
				});
	}

	/**
	 * Switches the chat bar to text entry and opens the soft keyboard on txt_say.
	 */
	public void keyboard() {
		showKeyboardUI();
		PhoneUtil.showSystemKeyBoard(findViewById(R.id.txt_say));
	}

	public void voice() {
	}

	private void cleanText() {
		txtSay.setText("");
	}

	/**
	 * When offline, the no_net reply is shown and the text is cleared. An empty message shows a
	 * toast and returns early, skipping cleanText(). Otherwise the text goes to getAnswer() and is
	 * cleared right away, before the reply arrives.
	 */
	public void send() {
		PhoneUtil.hideSystemKeyBoard(findViewById(R.id.lb_say));

		if (!Utilities.checkNetwork(this)) {
			showResultDialog(getResources().getString(R.string.no_net),
					"", "happy", 0);
		} else {
			String message = txtSay.getText().toString();
			if (CommonUtil.isEmpty(message)) {
				PhoneUtil.showToast(this, layout, false,
						getResources().getString(R.string.message_null));
				return;
			}
			getAnswer(message, "0");
		}
		

		cleanText();
	}

	/**
	 * Replaces the lbSay label with the txtSay input and shows the voice and send buttons in place
	 * of the keyboard button.
	 */
	private void showKeyboardUI() {
		btnKeyboard.setVisibility(View.GONE);
		btnVoice.setVisibility(View.VISIBLE);
		btnSend.setVisibility(View.VISIBLE);
		lbSay.setVisibility(View.GONE);
		txtSay.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows message + result in the bubble and starts the named expression, a random "chat" motion
	 * and mouth movement matched to message on a separate thread, not the UI thread. A millis of 0
	 * leaves the bubble open; every call in this activity passes 0.
	 */
	private void showResultDialog(final String message, String result,
			final String expressionHome, int millis) {
		resultDialog.say(message + result);
		resultDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				live2DMgr.startExpression(expressionHome);
				live2DMgr.startRandomMotion("chat");
				live2DMgr.changeMouthWhileSpeak(CommonUtil.getMouthCode(message));
			}
		}).start();
		if (millis != 0) {
			closeResultDialog(millis);
		}
	}

	/**
	 * Only the latest request takes effect: any pending close is removed before a new one is
	 * posted. In getAnswer() failures the 3000 ms close is posted first and then the failure reply
	 * is shown, so that reply closes after 3 seconds.
	 */
	private void closeResultDialog(int millis) {
		if (closeResultDialogRunnable != null) {
			mHandler.removeCallbacks(closeResultDialogRunnable);
			closeResultDialogRunnable = null;
		}
		closeResultDialogRunnable = new CloseResultDialogRunnable();
		mHandler.postDelayed(closeResultDialogRunnable, millis);
	}

	/**
	 * The question is converted to simplified characters before posting. The response is parsed as
	 * a Memory JSON object, and the answer is shown as-is only when the locale country is "CN";
	 * otherwise it is converted to traditional characters.
	 */
	private void getAnswer(String question, final String status) {
		String questionTemp = ZHConverter.convert(question,
				ZHConverter.SIMPLIFIED);
		AjaxParams params = new AjaxParams();
		params.put("user_id", SecretaryUtil.getRobotId());
		params.put("question", questionTemp);
		params.put("public_key", "girl");
		params.put("sign", "default");
		FinalHttp fh = new FinalHttp();
		fh.post(PathMaker.makePath(Constants.URL_GET_ANSWER), params,
				new AjaxCallBack<String>() {

					@Override
					public void onSuccess(String t) {
						// Any exception while parsing or showing the answer, such as a null or
						// unparsable Memory, falls to the catch branch and gets the same
						// words_no_answer reply as a network failure.
						try {
							Gson gson = new Gson();
							Memory memory = gson.fromJson(t, Memory.class);
							String language = getResources()
									.getConfiguration().locale.getCountry();
							String answer="";
							if (language != null
									&& language.equals("CN")) {
								answer = memory.getAnswer();
							} else {
								answer = ZHConverter.convert(memory.getAnswer(),
										ZHConverter.TRADITIONAL);
							}
							showResultDialog(answer, "", memory
									.getExpression(), 0);
							// Runs after a successful reply, so gold, growth and the dialogs are
							// redrawn from the stored state.
							refreshAll();
						} catch (Exception e) {
							closeResultDialog(3000);
							showResultDialog(
									getResources().getString(
											R.string.words_no_answer),
									"", SecretaryUtil
											.getRandomExpression(),
									0);
						}
					}

					@Override
					public void onLoading(long count, long current) {
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						closeResultDialog(3000);
						showResultDialog(
								getResources().getString(
										R.string.words_no_answer),
								"", SecretaryUtil
										.getRandomExpression(), 0);
					}
				});
	}

	/**
	 * A one-button notice; OK only dismisses it.
	 */
	private void showAlert(String msg) {
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setMessage(msg);
		builder.setPositiveButton(getResources().getString(R.string.btn_ok),
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * On OK, 200 gold is deducted if the balance allows and the named model is applied. Otherwise
	 * recharge_tips is shown. refreshAll() runs in both cases, and Cancel changes nothing.
	 */
	private void showAlertRecharge(final String clothes) {
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.cost_tips));
		builder.setPositiveButton(getResources().getString(R.string.btn_ok),
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (SecretaryUtil.minusGold(200)) {
							SecretaryUtil.setModel(clothes);
							live2DMgr.changeModel();
						} else {
							showAlert(getResources().getString(R.string.recharge_tips));
						}
						refreshAll();
					}
				});
		builder.setNegativeButton(getResources().getString(R.string.btn_cancel),
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * Sets the content view, inserts the character view and attaches listeners to the twelve panel
	 * buttons. It must run before every other findViewById call in onCreate.
	 */
	void setupGUI() {
		// Indicate activity_main.xml as the layout of this activity
		setContentView(R.layout.activity_main);

		// Create View, and add it to layout named live2DLayout
		LAppView view = live2DMgr.createView(this);

		// Adding at index 0 makes the character view the first child of the FrameLayout, so it is
		// drawn beneath the layout's other children.
		FrameLayout layout = (FrameLayout) findViewById(R.id.live2DLayout);
		layout.addView(view, 0, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		imageButtonGoHome = (ImageButton) findViewById(R.id.imageButtonGoHome);
		imageButtonPresent = (ImageButton) findViewById(R.id.imageButtonPresent);
		imageButtonOutside = (ImageButton) findViewById(R.id.imageButtonOutside);
		imageButtonBedroom = (ImageButton) findViewById(R.id.imageButtonBedroom);

		imageButtonFood = (ImageButton) findViewById(R.id.imageButtonFood);
		imageButtonSnack = (ImageButton) findViewById(R.id.imageButtonSnack);
		imageButtonFruit = (ImageButton) findViewById(R.id.imageButtonFruit);
		imageButtonDrink = (ImageButton) findViewById(R.id.imageButtonDrink);

		imageButtonClothes = (ImageButton) findViewById(R.id.imageButtonClothes);
		imageButtonTeach = (ImageButton) findViewById(R.id.imageButtonTeach);
		imageButtonStatus = (ImageButton) findViewById(R.id.imageButtonStatus);
		imageButtonMore = (ImageButton) findViewById(R.id.imageButtonMore);

		imageButtonGoHome.setOnClickListener(goHomeClickListener);
		
		imageButtonPresent.setOnClickListener(presentClickListener);
		imageButtonOutside.setOnClickListener(outsideClickListener);
		imageButtonBedroom.setOnClickListener(bedroomClickListener);

		imageButtonFood.setOnClickListener(foodClickListener);
		imageButtonSnack.setOnClickListener(snackClickListener);
		imageButtonFruit.setOnClickListener(fruitClickListener);
		imageButtonDrink.setOnClickListener(drinkClickListener);

		imageButtonClothes.setOnClickListener(clothesClickListener);
		imageButtonTeach.setOnClickListener(teachClickListener);
		imageButtonStatus.setOnClickListener(statusClickListener);
		imageButtonMore.setOnClickListener(moreClickListener);
	}

	/**
	 * Because refreshAll() runs here as well, it runs twice at startup: once at the end of
	 * onCreate and again on the first resume. After that it runs each time the activity returns to
	 * the foreground.
	 */
	@Override
	protected void onResume() {
		// Notice Activity's resuming to SurfaceView
		live2DMgr.onResume();
		mRewardedVideoAd.resume();
		mAdView.resume();
		refreshAll();
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Notice Activity's pausing to SurfaceView
		live2DMgr.onPause();
		mRewardedVideoAd.pause();
		mAdView.pause();
		super.onPause();
	}

	/**
	 * Releases the banner and rewarded ad and pops the ActivityManager entry pushed in onCreate.
	 */
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		mRewardedVideoAd.destroy();
		ActivityManager.getInstance().pop();
		super.onDestroy();
	}

	/**
	 * Posted by closeResultDialog(); it checks isShowing() so a bubble the user already closed is
	 * left alone.
	 */
	private class CloseResultDialogRunnable implements Runnable {
		@Override
		public void run() {
			if (resultDialog.isShowing()) {
				resultDialog.dismiss();
			}
		}
	}

}
