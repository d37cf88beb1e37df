// Stands in for android.support.v4.app.s, the support library's FragmentPagerAdapter under its
// shrunk name. Each page is a fragment added to the pager's container (tagged by container id and
// position), detached when its page leaves the pager and re-attached when it comes back; only the
// primary page's fragment has its user-visible hint set.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class s extends PagerAdapter {

	private final FragmentManager fragmentManager;
	private FragmentTransaction curTransaction;
	private Fragment currentPrimaryItem;

	public s(FragmentManager fm) {
		fragmentManager = fm;
	}

	/** Subclasses override this or its shrunk name b(). */
	@Override
	public int getCount() {
		return b();
	}

	/** getCount() 的短名 shrunk getCount */
	public int b() {
		return 0;
	}

	/** Subclasses override this or its shrunk name a(int). */
	public Fragment getItem(int position) {
		return a(position);
	}

	/** getItem(int) 的短名 shrunk getItem */
	public Fragment a(int position) {
		return null;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (curTransaction == null) {
			curTransaction = fragmentManager.beginTransaction();
		}
		String name = "android:switcher:" + container.getId() + ":" + position;
		Fragment fragment = fragmentManager.findFragmentByTag(name);
		if (fragment != null) {
			curTransaction.attach(fragment);
		} else {
			fragment = getItem(position);
			curTransaction.a(container.getId(), fragment, name);
		}
		if (fragment != currentPrimaryItem) {
			fragment.setMenuVisibility(false);
			fragment.setUserVisibleHint(false);
		}
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (curTransaction == null) {
			curTransaction = fragmentManager.beginTransaction();
		}
		curTransaction.detach((Fragment) object);
	}

	/** The page shown becomes visible to the user, the one before it invisible. */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		if (fragment != currentPrimaryItem) {
			if (currentPrimaryItem != null) {
				currentPrimaryItem.setMenuVisibility(false);
				currentPrimaryItem.setUserVisibleHint(false);
			}
			if (fragment != null) {
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}
			currentPrimaryItem = fragment;
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (curTransaction != null) {
			curTransaction.commitAllowingStateLoss();
			curTransaction = null;
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}
}
