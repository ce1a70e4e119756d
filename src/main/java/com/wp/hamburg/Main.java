/*
 * Hosts the Cocos2d-x game activity and shows banners from the Gdt, Baidu or Admob networks. The
 * mix comes from Umeng online parameters: initAdv expands each network's weight into repeated list
 * entries, and getAdvType draws one of them uniformly. showBanner posts the matching code to a
 * Handler built in onCreate, which creates the banner view. When a network reports failure, its
 * listener removes that view and calls showBanner again. The static methods reach the activity
 * through mainThis and handler, so they work only after onCreate has run.
 */
package com.wp.hamburg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.feedback.NotificationType;
import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;
import com.qq.e.ads.AdListener;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.util.AdvUtils;
import org.json.JSONObject;

public class Main extends Cocos2dxActivity {
	/**
	 * Set in onCreate so that static entry points can call initAdv on the running activity.
	 */
	private static Main mainThis;
	/**
	 * Created during onCreate, so views are added and removed on that thread even when the static
	 * methods are called from another thread.
	 */
	private static Handler handler;
	
	/** Banner层 **/
	private LinearLayout bannerLayout;
	
	/** 类型 **/
	private static List<AdvUtils.AdvType> advList = new ArrayList<AdvUtils.AdvType>();
	/**
	 * Online parameter keys whose values are the weights for each network.
	 */
	private static final String AdvGdt = "gdt";
	private static final String AdvBaidu = "baidu";
	private static final String AdvAdmob = "admob";
	
	/** 广点通参数 **/
	private static final boolean GdtIsTest = false;	// 是否启用广点通测试功能(正式环境请务必设为false)
	private static final String GdtAppId = "YOUR_GDT_APP_ID";
	private static final String GdtBannerId = "YOUR_GDT_BANNER_ID";	// banner广告ID
	
	/** Admob参数 **/
	private static final String AdmobId = "YOUR_ADMOB_ID";	// AdmobID
	
	/**
	 * Message codes handled in the handler's switch, chosen by showBanner, hideBanner and share.
	 */
	private static final int AD_BANNER_HIDE = 1;
	private static final int BAIDU_AD_BANNER = 3;
	private static final int GDT_AD_BANNER = 4;
	private static final int ADMOB_AD_BANNER = 5;
	private static final int Feedback = 100;
	
	static {
		/** 开启渲染 **/
		System.loadLibrary("cocos2djs");
	}
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stored before anything else so getAdvType can reach this activity.
		mainThis = this;

		initAdv();

		// 添加广告层
		LinearLayout adLayout = new LinearLayout(this);
		adLayout.setOrientation(LinearLayout.VERTICAL);
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        fl.gravity = Gravity.TOP | Gravity.LEFT;
		addContentView(adLayout, fl);
		
		// Banner广告层
		bannerLayout = new LinearLayout(this);
		adLayout.addView(bannerLayout);
		
		// 播放广告相应层
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AD_BANNER_HIDE:
					bannerLayout.removeAllViews();
					break;
				case BAIDU_AD_BANNER:
					// Baidu skips creation while a banner is already shown, but the Gdt and Admob
					// branches add a view regardless.
					if(bannerLayout.getChildCount() == 0)
					{
						// 百度Banner
						AdView adView = new AdView(Main.this);
				        adView.setListener(new AdViewListener() {
				            public void onAdFailed(String reason) {
				            	// Drops the failed banner, then picks again with a fresh weighted
				            	// draw, which may choose the same network.
				            	bannerLayout.removeView(adView);
				            	Main.showBanner();
				            }
				            public void onAdSwitch() {
				            }

				            @Override
				            public void onAdShow(JSONObject arg0) {
				            }

				            @Override
				            public void onAdReady(AdView arg0) {
				            }

				            @Override
				            public void onAdClick(JSONObject arg0) {
				            }

				            @Override
				            public void onVideoClickAd() {
				            }

				            @Override
				            public void onVideoError() {
				            }

				            @Override
				            public void onVideoFinish() {
				            }

				            @Override
				            public void onVideoClickClose() {
				            }

				            @Override
				            public void onVideoClickReplay() {
				            }

				            @Override
				            public void onVideoStart() {
				            }
				        });
				        
				        bannerLayout.addView(adView);
					}
			        break;
				case GDT_AD_BANNER:
					// 广点通Banner
			    	final com.qq.e.ads.AdView adView = new com.qq.e.ads.AdView(Main.this, AdSize.BANNER, GdtAppId, GdtBannerId);
			    	
			    	adView.setAdListener(new AdListener(){

						@Override
						public void onAdReceiv() {
						}

						@Override
						public void onNoAd() {
							Log.w("广点通", "广点通未获取到广告");
							bannerLayout.removeView(adView);
							// Same retry as the Baidu branch: a fresh weighted draw follows the
							// removal, and it may pick Gdt again.
							Main.showBanner();
						}
			    	});
			    	bannerLayout.addView(adView);
			    	AdRequest adr=new AdRequest();
			    	adr.setTestAd(GdtIsTest);
			    	adr.setRefresh(31);//广告刷新
			    	adView.fetchAd(adr);
					break;
				case ADMOB_AD_BANNER: {
					com.google.ads.AdView adsAdView= new com.google.ads.AdView(Main.this, com.google.ads.AdSize.BANNER, AdmobId);
					
			        bannerLayout.addView(adsAdView);
			        adsAdView.loadAd(new com.google.ads.AdRequest());
					adsAdView.setAdListener(new com.google.ads.AdListener() {
						
						@Override
						public void onReceiveAd(com.google.ads.Ad ad) {
						}
						
						@Override
						public void onPresentScreen(com.google.ads.Ad ad) {
							
						}
						
						@Override
						public void onLeaveApplication(com.google.ads.Ad ad) {
							
						}
						
						@Override
						public void onFailedToReceiveAd(com.google.ads.Ad ad, com.google.ads.AdRequest.ErrorCode errorCode) {
							bannerLayout.removeView(adsAdView);
							Main.showBanner();
						}
						
						@Override
						public void onDismissScreen(com.google.ads.Ad ad) {
							
						}
					});
					break;
				}
				case Feedback: {
					UMFeedbackService.openUmengFeedbackSDK(Main.this);
					break;
				}
				default:
					break;
				}
				super.handleMessage(msg);
			}
		};
		
		// Registers error reporting, new-reply notification as an alert dialog, and update and
		// online-config checks with Umeng.
		MobclickAgent.onError(this);
		UMFeedbackService.enableNewReplyNotification(this, NotificationType.AlertDialog);
		MobclickAgent.update(this);
		MobclickAgent.setUpdateOnlyWifi(false);
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.setDefaultReportPolicy(this, 2);
	}
	
	private static final String IsOpen = "open_tencent";
	private void initAdv()
	{
		// Only the exact string true enables ads; any other value leaves the list empty.
		String isOpenGdt = MobclickAgent.getConfigParams(this, IsOpen);
		Log.e("INFO", "是否显示广告：" + isOpenGdt);
		// Clearing first keeps weights from piling up across calls, since getAdvType calls this
		// before every draw.
		advList.clear();
		if(isOpenGdt.equals("true"))
		{
			Integer gdtWeight = 0;		// 广点通
			Integer baiduWeight = 0;	// 百度
			Integer admobWeight = 0;	// admob
			
			// A missing or non-numeric value leaves that weight at 0, so that network is left out.
			try {
				gdtWeight = Integer.parseInt(MobclickAgent.getConfigParams(this, AdvGdt));
			} catch (Exception e) {
			}
			
			try {
				baiduWeight = Integer.parseInt(MobclickAgent.getConfigParams(this, AdvBaidu));
			} catch (Exception e) {
			}
			
			try {
				admobWeight = Integer.parseInt(MobclickAgent.getConfigParams(this, AdvAdmob));
			} catch (Exception e) {
			}

			// 按权重填充广告类型列表
			for (int i = 0; i < gdtWeight; ++i) {
				// Each network gets as many entries as its weight. Weights gdt=2, baidu=1, admob=0
				// give [Gdt, Gdt, Baidu], a two-in-three chance of Gdt; a zero or negative weight
				// adds nothing.
				advList.add(AdvUtils.AdvType.Gdt);
			}

			for (int i = 0; i < baiduWeight; ++i) {
				advList.add(AdvUtils.AdvType.Baidu);
			}
			
			for (int i = 0; i < admobWeight; ++i) {
				advList.add(AdvUtils.AdvType.Admob);
			}
		}
	}
	
	public static AdvUtils.AdvType getAdvType()
	{
		// initAdv refills the list from the current online parameters on each call.
		mainThis.initAdv();
		AdvUtils.AdvType at = null;
		
		// The list is empty when ads are switched off or when every weight is zero or less, and
		// callers then show nothing.
		if(advList == null || advList.isEmpty())
			return at;
		
		// Math.random returns a value in [0, 1), so the truncated index stays within 0 to size-1.
		// With size 3 and 0.9, the product 2.7 picks index 2.
		double rand = advList.size() * Math.random();
		at = advList.get((int)rand);
		return at;
	}

	public static void showInter() {

	}

	public static void showBanner() {
		// A null type means no network is enabled, so no message is sent.
		AdvUtils.AdvType at = getAdvType();
		if(at == null)
			return;
		
		Log.w("INFO", "Banner广告类型:" + at.getDesc());
		Message m = handler.obtainMessage();
		switch (at) {
		case Gdt: {
			m.what = GDT_AD_BANNER;
			break;
		}
		case Baidu: {
			m.what = BAIDU_AD_BANNER;
			break;
		}
		case Admob: {
			m.what = ADMOB_AD_BANNER;
			break;
		}
		// Any other type falls back to the Baidu banner.
		default: {
			m.what = BAIDU_AD_BANNER;
			break;
		}
		}
		handler.sendMessage(m);
	}

	public static void hideBanner() {
		// Posts the removal so it runs on the handler's thread, and every banner view is cleared.
		Message m = handler.obtainMessage();
		m.what = AD_BANNER_HIDE;
		handler.sendMessage(m);
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Keeps Umeng session tracking paired with the activity lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
    /**
     * Posts the Feedback code, which opens the Umeng feedback screen on the handler's thread.
     */
    public static void share() {
    	Message m = handler.obtainMessage();
    	m.what = Feedback;
		handler.sendMessage(m);
    }
}
