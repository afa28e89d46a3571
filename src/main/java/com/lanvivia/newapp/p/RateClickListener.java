/*
 * Click handler that asks AppUtils.rateApp to open the rating page for the activity hosting the
 * given HostFragment.
 */
package com.lanvivia.newapp.p;

import android.view.View;

import com.lanvivia.newapp.tools.AppUtils;

class RateClickListener implements View.OnClickListener {
	final HostFragment fragment;

	RateClickListener(HostFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		AppUtils.rateApp(this.fragment.getActivity());
	}
}
