/*
 * Hosts the main screen. Four bottom tabs each show one fragment in R.id.content, and selectTab
 * swaps them by hiding all known fragments and showing or adding the chosen one in a single
 * transaction. Fragments are looked up by tag first, so instances the fragment manager already
 * holds are reused rather than added twice, and otherwise they are created when their tab is first
 * shown. The "my" tab needs a logged-in user: without one, LoginActivity is started, and a
 * successful result selects the tab. The back key returns to the home tab, and from there a second
 * press within two seconds finishes the activity.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.fragment.BillboardFragment;
import com.zenvaza.fqtvmain.fragment.CircleFragment;
import com.zenvaza.fqtvmain.fragment.HomeFragment;
import com.zenvaza.fqtvmain.fragment.MyFragment;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.HomeBottomImage;

public class HomeActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * Static state for openBillboard. selectedIndex becomes the "showindex" argument of a new
	 * billboard fragment, or is passed to selectPage on an existing one, but only while
	 * openedFromOutside is true. onClick clears the flag, so plain tab clicks do not jump pages.
	 */
	public static int selectedIndex = 0;
	public static boolean openedFromOutside = false;
	public final static int REQUEST_LOGIN = 1;
	public final static int REQUEST_REFRESH = 2;

	private int currentTabId = 0;
	/**
	 * Time of the last back press, in milliseconds. Example: a press at 10000 shows the toast and
	 * stores 10000; a press at 11500 is 1500 ≤ 2000 later and finishes; a press at 12500 would
	 * instead show the toast again.
	 */
	private long lastBackPressTime = 0;

	private HomeBottomImage homeTab;
	private HomeBottomImage billboardTab;
	private HomeBottomImage circleTab;
	private HomeBottomImage myTab;

	private HomeFragment homeFragment;
	private BillboardFragment billboardFragment;
	private CircleFragment circleFragment;
	private MyFragment myFragment;

	private FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		ActivityConfigurer.configure(this);
		fragmentManager = this.getSupportFragmentManager();

		homeTab = (HomeBottomImage) this.findViewById(R.id.rb_home);
		homeTab.setOnClickListener(this);
		billboardTab = (HomeBottomImage) this.findViewById(R.id.rb_Billboard);
		billboardTab.setOnClickListener(this);
		circleTab = (HomeBottomImage) this.findViewById(R.id.rb_Choice);
		circleTab.setOnClickListener(this);
		myTab = (HomeBottomImage) this.findViewById(R.id.rb_my);
		myTab.setOnClickListener(this);

		// Follows are fetched only when the cache has no games list yet.
		if (FollowCache.getGames() == null) {
			FollowCache.fetchFollows();
		}

		// These tag strings must match the ones selectTab passes to ft.add, or a recreated
		// activity would add second copies of its fragments.
		homeFragment = (HomeFragment) fragmentManager
				.findFragmentByTag("HomeFrament");
		billboardFragment = (BillboardFragment) fragmentManager
				.findFragmentByTag("HomeBillboardFragment");
		circleFragment = (CircleFragment) fragmentManager
				.findFragmentByTag("HomeCircleFragment");
		myFragment = (MyFragment) fragmentManager
				.findFragmentByTag("HomeMyFragment");

		currentTabId = R.id.rb_home;
		selectTab(currentTabId);
		checkVersion();
		com.baidu.autoupdatesdk.BDAutoUpdateSDK.silenceUpdateAction(this);
		FollowRequests.fetchConfig(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.e("error", "onNewIntent");
		super.onNewIntent(intent);
		setIntent(intent);
		currentTabId = R.id.rb_home;
		selectTab(currentTabId);
	}

	public void openBillboard(int index) {
		selectedIndex = index;
		openedFromOutside = true;
		selectTab(R.id.rb_Billboard);
	}

	/**
	 * Shows the fragment of the given tab; the "my" tab asks for login first
	 * when no user is logged in.
	 */
	private void selectTab(int tabId) {
		// User id 0 means no login. In that case nothing else changes: the current tab stays
		// selected, and REQUEST_LOGIN's result decides what happens next.
		if ((R.id.rb_my == tabId)
				&& (SharedPrefs.getUserId(this) == 0)) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, REQUEST_LOGIN);
		} else {

			// Every tab is reset and every known fragment hidden before the chosen one is
			// activated, so after commit only that tab is marked and only its fragment is visible.
			FragmentTransaction ft = fragmentManager.beginTransaction();
			resetTabs();
			hideAllFragments(ft);
			currentTabId = tabId;
			switch (currentTabId) {
			case R.id.rb_home:
				homeTab.setActive(true);
				if (homeFragment == null) {
					if (fragmentManager.findFragmentByTag("HomeFrament") != null) {
						homeFragment = (HomeFragment) fragmentManager
								.findFragmentByTag("HomeFrament");

						if (homeFragment == null) {
							homeFragment = new HomeFragment();
							ft.add(R.id.content, homeFragment, "HomeFrament");
						} else {
							ft.show(homeFragment);
						}
					} else {

						homeFragment = new HomeFragment();
						ft.add(R.id.content, homeFragment, "HomeFrament");
					}
				} else {
					ft.show(homeFragment);
				}

				break;
			case R.id.rb_Billboard:
				billboardTab.setActive(true);
				if (billboardFragment == null) {
					if (fragmentManager
							.findFragmentByTag("HomeBillboardFragment") != null) {
						billboardFragment = (BillboardFragment) fragmentManager
								.findFragmentByTag("HomeBillboardFragment");
						ft.show(billboardFragment);
					} else {
						billboardFragment = new BillboardFragment();
						Bundle bundle = new Bundle();
						bundle.putInt("showindex", HomeActivity.selectedIndex);
						billboardFragment.setArguments(bundle);
						ft.add(R.id.content, billboardFragment,
								"HomeBillboardFragment");
					}
				} else {
					// An existing billboard fragment jumps to selectedIndex only when opened
					// through openBillboard. It is then told the new tab id before being shown.
					if (openedFromOutside) {
						billboardFragment.selectPage(selectedIndex);
					}
					billboardFragment.onVisibleChanged(currentTabId);
					ft.show(billboardFragment);
				}
				break;

			case R.id.rb_Choice:
				circleTab.setActive(true);
				if (circleFragment == null) {
					if (fragmentManager
							.findFragmentByTag("HomeCircleFragment") != null) {
						circleFragment = (CircleFragment) fragmentManager
								.findFragmentByTag("HomeCircleFragment");
						ft.show(circleFragment);
					} else {
						circleFragment = new CircleFragment();
						ft.add(R.id.content, circleFragment,
								"HomeCircleFragment");
					}
				} else {
					circleFragment.onVisibleChanged(currentTabId);
					ft.show(circleFragment);
				}
				break;

			case R.id.rb_my:
				myTab.setActive(true);
				if (myFragment == null) {
					if (fragmentManager.findFragmentByTag("HomeMyFragment") != null) {
						myFragment = (MyFragment) fragmentManager
								.findFragmentByTag("HomeMyFragment");
						ft.show(myFragment);
					} else {
						myFragment = new MyFragment();
						ft.add(R.id.content, myFragment, "HomeMyFragment");
					}
				} else {
					myFragment.onVisibleChanged(currentTabId);
					ft.show(myFragment);
				}
				break;
			default:
				break;

			}
			ft.commit();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first event of a held back key is handled. Repeats have no break here, so
			// they fall through to the default case and reach the superclass.
			if (event.getRepeatCount() == 0) {
				if (currentTabId != R.id.rb_home) {
					selectTab(R.id.rb_home);
				} else {
					// a second back press within two seconds closes the app
					if (System.currentTimeMillis() - lastBackPressTime > 2000) {
						ToastUtils.showToastSecondary("再按一次退出程序");
						lastBackPressTime = System.currentTimeMillis();
					} else {
						this.finish();
					}
				}
				return true;
			}
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	private void checkVersion() {
		ApiClient.get(ApiClient.webUrl + "android/version.html?t=1122",
				new HomeVersionCheckHandler(this));
	}

	private void resetTabs() {
		homeTab.setActive(false);
		billboardTab.setActive(false);
		circleTab.setActive(false);
		myTab.setActive(false);
	}

	private void hideAllFragments(FragmentTransaction ft) {
		if (myFragment != null) {
			ft.hide(myFragment);
		}
		if (homeFragment != null) {
			ft.hide(homeFragment);
		}
		if (billboardFragment != null) {
			ft.hide(billboardFragment);
		}
		if (circleFragment != null) {
			ft.hide(circleFragment);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A successful login opens the "my" tab, and a successful refresh reloads the user in
		// myFragment. Any other request code tells each existing fragment the current tab id.
		switch (requestCode) {
		case REQUEST_LOGIN:
			if (resultCode == RESULT_OK) {
				selectTab(R.id.rb_my);
			}
			break;
		case REQUEST_REFRESH:
			if (resultCode == RESULT_OK) {
				myFragment.checkLoginAndLoadUser();
			}
			break;
		default:
			if (homeFragment != null) {
				homeFragment.onVisibleChanged(currentTabId);
			}
			if (billboardFragment != null) {
				billboardFragment.onVisibleChanged(currentTabId);
			}
			if (circleFragment != null) {
				circleFragment.onVisibleChanged(currentTabId);
			}
			if (myFragment != null) {
				myFragment.onVisibleChanged(currentTabId);
			}
			break;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// The visible content height is stored on the application object for other code to
			// read.
			Rect outRect = new Rect();
			this.getWindow().findViewById(android.R.id.content)
					.getDrawingRect(outRect);
			FQTVApplication.getInstance().setContentHeight(outRect.height());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
		// Bottom-tab view ids double as the tab ids that selectTab switches on.
		openedFromOutside = false;
		selectTab(v.getId());
	}

	@Override
	public void onDestroy() {
		if(myFragment!=null)
		{
			myFragment=null;
			homeFragment=null;
			billboardFragment=null;
			circleFragment=null;	
		}	
		super.onDestroy();
		Log.e("test", "2——onDestroy");
	}

}
