// Stands in for android.support.v4.app.FragmentActivity (support library): a platform Activity
// whose fragment manager is handed out as the support FragmentManager, under the real name and
// the shrunk name f().
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

	private FragmentManager supportFragmentManager;

	public FragmentManager getSupportFragmentManager() {
		if (supportFragmentManager == null) {
			supportFragmentManager = new FragmentManager(getFragmentManager());
		}
		return supportFragmentManager;
	}

	/** getSupportFragmentManager() */
	public FragmentManager f() {
		return getSupportFragmentManager();
	}
}
