package com.lanvivia.newapp.p;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.lanvivia.newapp.R;

/**
 * Fragment that holds the info tabs and the Rate button.
 */
public class HostFragment extends Fragment {

	private static final int[] TAB_TITLES = { R.string.tab_title_cpu,
			R.string.tab_title_device, R.string.tab_title_system,
			R.string.tab_title_battery, R.string.tab_title_sensor };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.host_fragment, container,
				false);
		FragmentTabHost tabHost = rootView.findViewById(R.id.tabhost);
		tabHost.setup(getActivity(), getChildFragmentManager(),
				R.id.realtabcontent);
		for (int title : TAB_TITLES) {
			String name = getString(title);
			Bundle args = new Bundle();
			args.putString(InfoFragment.SECTION_NUMBER_KEY, name);
			tabHost.addTab(tabHost.newTabSpec(name).setIndicator(name),
					InfoFragment.class, args);
		}
		rootView.findViewById(R.id.rate).setOnClickListener(
				new RateClickListener(this));
		return rootView;
	}
}
