// Stands in for android.support.v4.app.Fragment (support library), over the platform's
// android.app.Fragment. The app calls and overrides both the real and the shrunk (obfuscated)
// names, so each real name forwards to its shrunk name; the shrunk defaults end at the platform.
package android.support.v4.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

	public Fragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	/** onCreateView 的短名 shrunk onCreateView; no view by default. */
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		h(isVisibleToUser);
	}

	/** setUserVisibleHint 的短名 shrunk setUserVisibleHint: sets the platform's hint. */
	public void h(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	/** getUserVisibleHint() */
	public boolean D() {
		return getUserVisibleHint();
	}

	/** getActivity(), as the support library's FragmentActivity. */
	public FragmentActivity q() {
		return (FragmentActivity) getActivity();
	}

	/** setArguments(Bundle) */
	public void g(Bundle args) {
		setArguments(args);
	}

	/** getArguments() */
	public Bundle n() {
		return getArguments();
	}

	/** startActivity(Intent) */
	public void a(Intent intent) {
		startActivity(intent);
	}

	// 生命周期 lifecycle: each platform callback then its shrunk hook
	@Override
	public void onStart() {
		super.onStart();
		h();
	}

	@Override
	public void onResume() {
		super.onResume();
		G();
	}

	@Override
	public void onPause() {
		super.onPause();
		H();
	}

	@Override
	public void onStop() {
		super.onStop();
		i();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		I();
	}

	/** onStart hook */
	public void h() {
	}

	/** onResume hook */
	public void G() {
	}

	/** onPause hook */
	public void H() {
	}

	/** onStop hook */
	public void i() {
	}

	/** onDestroy hook */
	public void I() {
	}
}
