/*
 * Maps integer command codes from the game to CrossFire2 calls for purchases, ads, recording,
 * achievements and sign-in, and passes results back through native methods. pay stores the code in
 * purchaseId and, for purchase codes, puts a SKU into the static ITEM_SKU before starting the
 * purchase flow. The callbacks resultSuccess, resultFail and resultlogingoogle later read
 * purchaseId to decide what to send to native code. Because purchaseId and ITEM_SKU are single
 * static slots, a second pay call before a result arrives replaces what the callbacks will use.
 */
package com.elvario.taijiman.service;

import android.app.Activity;
import android.os.Bundle;

import com.raldanex.crossfire.CrossFire2;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PayService extends Cocos2dxActivity {

	// Debug tag, for logging
	private static final String TAG = "com.example.inappbilling";

	// SKUs for the purchasable items
	public static String ITEM_SKU ="com.zombieterminator.item008";
	static final String ITEM_SKU_1 = "com.deathofzombies.item004";
	static final String ITEM_SKU_2 = "com.deathofzombies.item005";
	static final String ITEM_SKU_3 = "com.deathofzombies.item006";
	static final String ITEM_SKU_4 = "com.deathofzombies.item007";
	static final String ITEM_SKU_5 = "com.deathofzombies.item008";
	static final String ITEM_SKU_6 = "com.deathofzombies.item009";
	static final String ITEM_SKU_7 = "com.deathofzombies.item0010";
	// Google play leaderboard ID
	static final String LEADERBOARD_ID_KILLZOMBIE = "LEADERBOARD_ID_KILLZOMBIE_PLACEHOLDER";
	static final String LEADERBOARD_ID_RICH = "LEADERBOARD_ID_RICH_PLACEHOLDER";
	static final String LEADERBOARD_ID_STAR = "LEADERBOARD_ID_STAR_PLACEHOLDER";
	static final String LEADERBOARD_ID_ACH = "LEADERBOARD_ID_ACH_PLACEHOLDER";
	// (arbitrary) request code for the purchase flow
	static final int RC_REQUEST = 10001;

	// The helper object
	static IabHelper mHelper;
	static Activity activity;
	// Listener that's called when we finish querying the items and subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
	static String payload;
	static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;
	/**
	 * Code of the most recent pay call, shared by all the static result callbacks.
	 */
	public static int purchaseId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	};

	

	public static void leaderboard(String scores) {
		CrossFire2.getGoogleGameCenterLeaderboard(scores);
	}

	/**
	 * Codes below 50, apart from 16, 18, 22, 28, 30 and 32, start a purchase; 101 to 199 go to
	 * achievements; the rest match single codes. Codes 50 to 101, 200, and any other unmatched
	 * code do nothing beyond setting purchaseId.
	 */
	public static void pay(int index) {

		purchaseId = index;
		// 道具代參數
		ITEM_SKU =ITEM_SKU_1;


		if(index == 17){
			ITEM_SKU =ITEM_SKU_1;
		}else if(index == 13){
			ITEM_SKU =ITEM_SKU_3;
		}else if(index == 14){
			ITEM_SKU =ITEM_SKU_4;
		}else if(index == 19){
			ITEM_SKU =ITEM_SKU_1;
		}else if(index == 20){
			ITEM_SKU =ITEM_SKU_2;
		}else if(index == 21){
			ITEM_SKU =ITEM_SKU_3;
		}else if(index == 23){
			ITEM_SKU =ITEM_SKU_1;
		}else if(index == 26){
			ITEM_SKU =ITEM_SKU_2;
		}else if(index == 27){
			ITEM_SKU =ITEM_SKU_3;
		}else if(index == 24){
			ITEM_SKU =ITEM_SKU_2;
		}else if(index == 25){
			ITEM_SKU =ITEM_SKU_3;
		}else if(index == 29){
			ITEM_SKU =ITEM_SKU_1;
		}else if(index == 33){
			ITEM_SKU =ITEM_SKU_2;
		}else if(index == 31){
			ITEM_SKU =ITEM_SKU_3;
		}else if(index == 40){
			ITEM_SKU =ITEM_SKU_4;
		}else if(index == 44){
			ITEM_SKU =ITEM_SKU_4;
		}else if(index == 45){
			// Example: pay(45) selects ITEM_SKU_5, then passes the first branch's test and reaches
			// startPurchaseGoogleIAP.
			ITEM_SKU =ITEM_SKU_5;
		}else if(index == 41){
			ITEM_SKU =ITEM_SKU_5;
		}else if(index == 46){
			ITEM_SKU =ITEM_SKU_6;
		}else if(index == 42){
			ITEM_SKU =ITEM_SKU_6;
		}else if(index == 47){
			ITEM_SKU =ITEM_SKU_7;
		}else if(index == 43){
			ITEM_SKU =ITEM_SKU_7;
		}

		// 18, 28 and 22 are video-ad requests handled further below
		if (index < 50 && index != 18 && index != 28 && index != 22) {

			if(index == 16)
			{
				CrossFire2.record(index);
				CrossFire2.showVideoAds(index);
				
			}
			else if(index == 30)
			{
				CrossFire2.getGoogleGameCenterAchivement();
			}else if(index == 32){
				
				CrossFire2.startGoogleConnect();
			}
			else {
				//google_play
				CrossFire2.record(index);
				startPurchaseGoogleIAP();
			}

		} 
		else if(index>100&&index<200){
			CrossFire2.achievement(index);
		}
		else {

			if (index == 301) {

				CrossFire2.startRecord(index);
			}

			else if (index == 302) {
				CrossFire2.stopRecord(index);
			}

			else if (index == 303) {
				CrossFire2.watchvideo(index);

			}

			else if (index == 305) {
				CrossFire2.showKamcordView(index);
			}

			else if (index == 306) {

				CrossFire2.showBanner(index);
			}

			else if (index == 307) {

				CrossFire2.showBanner(index);
			}

			else if (index == 309) {
				CrossFire2.hideBanner(index);
			}

			else if (index == 310) {
				CrossFire2.hideBanner(index);
			}
			 else if(index==308){
				 // nothing to do
			 }
			else if (index == 401) {

				CrossFire2.showAd(index); 

			}

			else if (index == 402) {

				CrossFire2.closeAd(index);

			}

			else if (index == 403) {

				CrossFire2.showBee7GameWall(index);

			}

			else if (index == 16 || index == 18 || index == 28 || index ==22) {
				CrossFire2.record(index);
				CrossFire2.showVideoAds(index);
				
			}
			
			else if (index == 405) {
				CrossFire2.ShowMetaps();
			}
			
			else if (index == 320) {
				pauseSound();
				
			}
			else if (index == 321) {
				resumeSound();
			}
			else if (index == 322) {
				CrossFire2.SeasonGift();
			}
			
		

		}

	}

	/**
	 * Uses the SKU chosen by pay, so it must run after pay has set ITEM_SKU. If CrossFire2.mHelper
	 * is null, nothing is launched and no result callback follows.
	 */
	private static void startPurchaseGoogleIAP() {
		
		if (CrossFire2.mHelper != null)

			CrossFire2.mHelper.launchPurchaseFlow(CrossFire2.activity, ITEM_SKU, RC_REQUEST,	CrossFire2.mPurchaseFinishedListener, CrossFire2.payload);
	}

	/**
	 * Reports the code from the latest pay call, not the SKU.
	 */
	public static void resultSuccess() {
		GetPay(purchaseId);
	}

	public static void resultFail() {
		
		CanclePay(purchaseId);
	}

	boolean verifyDeveloperPayload(Purchase p) {
		payload = p.getDeveloperPayload();

		// The payload is stored but not checked; every purchase is accepted.

		return true;
	}

	public static void resultAds(String data) {
		
		SetGooglePlayername(data);

	}

	public static void resultlogingoogle(String data) {
		
		// A code of 32 means the last pay call was startGoogleConnect, so the data goes to
		// SetGooglePlayername; otherwise it goes to GetGooglePlayername.
		if(purchaseId == 32)
		{
			SetGooglePlayername(data);
			
		}
		else
		{
			GetGooglePlayername(data);
		}

	}

	public static void resultthumbnail(String data) {
	
		SetGooglePlayername(data);

	}

	// connect
	public static native void GetGooglePlayername(String data);

	// connect
	public static native void SetGooglePlayername(String data);

	// 購買成功
	public static native void GetPay(int purchase_id);

	// 取消
	public static native void CanclePay(int purchase_id);
	
	public static native void pauseSound();
	public static native void resumeSound();
	

	

}
