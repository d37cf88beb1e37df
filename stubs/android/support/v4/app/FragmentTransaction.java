// Stands in for android.support.v4.app.FragmentTransaction (support library): wraps a platform
// android.app.FragmentTransaction. The app uses the shrunk names a/b/c/i; the pager adapter `s`
// uses attach, detach and commitAllowingStateLoss.
package android.support.v4.app;

public class FragmentTransaction {

	private final android.app.FragmentTransaction transaction;

	FragmentTransaction(android.app.FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/** add(containerViewId, fragment, tag) */
	public FragmentTransaction a(int containerViewId, Fragment fragment, String tag) {
		transaction.add(containerViewId, fragment, tag);
		return this;
	}

	/** hide(fragment) */
	public FragmentTransaction b(Fragment fragment) {
		transaction.hide(fragment);
		return this;
	}

	/** show(fragment) */
	public FragmentTransaction c(Fragment fragment) {
		transaction.show(fragment);
		return this;
	}

	/** commit() */
	public int i() {
		return transaction.commit();
	}

	public FragmentTransaction attach(Fragment fragment) {
		transaction.attach(fragment);
		return this;
	}

	public FragmentTransaction detach(Fragment fragment) {
		transaction.detach(fragment);
		return this;
	}

	public int commitAllowingStateLoss() {
		return transaction.commitAllowingStateLoss();
	}
}
