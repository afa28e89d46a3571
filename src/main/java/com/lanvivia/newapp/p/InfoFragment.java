/*
 * Shows one tab section of device information as a list. onCreateView inflates the layout, reads
 * the section tag from the fragment arguments, stores the ListView and then calls loadSection.
 * loadSection compares the tag, ignoring case, with the tab title strings. For the matching
 * section it fetches a report string from ReportSender, parses it into Item rows with
 * DeviceInfoCollector.parseEntries and sets a new ItemAdapter on the list.
 */
package com.lanvivia.newapp.p;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lanvivia.newapp.R;
import com.lanvivia.newapp.h.Item;
import com.lanvivia.newapp.o.ItemAdapter;
import com.lanvivia.newapp.tools.DeviceInfoCollector;
import com.lanvivia.newapp.z.ReportSender;

import java.util.ArrayList;

/**
 * Fragment that lists the information of one tab section.
 */
public class InfoFragment extends Fragment {

	private ListView mListView;
	/**
	 * Although named for a number, the value stored under this key is compared with tab title
	 * strings in loadSection.
	 */
	public static final String SECTION_NUMBER_KEY = "section_number";
	private String mSectionTag;

	/**
	 * Fills the list with the entries of the section whose tab title matches the given tag.
	 */
	public void loadSection(String tag) {
		// Needs mListView to be set and the fragment attached, because getString and getActivity
		// are used. A tag that matches no tab title leaves the list without an adapter, so it
		// stays empty.
		if (tag.equalsIgnoreCase(getString(R.string.tab_title_cpu))) {

			String report = ReportSender.getCpuInfo(getActivity());
			final ArrayList<Item> items = DeviceInfoCollector
					.parseEntries(report);
			ItemAdapter itemAdapter = new ItemAdapter(getActivity(),
					R.layout.info_list_item, items);
			// Each call replaces any adapter set before, so calling loadSection again reloads the
			// rows from a fresh report.
			mListView.setAdapter(itemAdapter);

		} else if (tag.equalsIgnoreCase(getString(R.string.tab_title_device))) {
			String report = ReportSender.getDeviceInfo(getActivity());
			final ArrayList<Item> items = DeviceInfoCollector
					.parseEntries(report);
			ItemAdapter itemAdapter = new ItemAdapter(getActivity(),
					R.layout.info_list_item, items);
			mListView.setAdapter(itemAdapter);
		} else if (tag.equalsIgnoreCase(getString(R.string.tab_title_system))) {
			String report = ReportSender.getSystemInfo(getActivity());
			final ArrayList<Item> items = DeviceInfoCollector
					.parseEntries(report);
			ItemAdapter itemAdapter = new ItemAdapter(getActivity(),
					R.layout.info_list_item, items);
			mListView.setAdapter(itemAdapter);
		} else if (tag.equalsIgnoreCase(getString(R.string.tab_title_battery))) {
			String report = ReportSender.getBatteryInfo(getActivity());
			final ArrayList<Item> items = DeviceInfoCollector
					.parseEntries(report);
			ItemAdapter itemAdapter = new ItemAdapter(getActivity(),
					R.layout.info_list_item, items);
			mListView.setAdapter(itemAdapter);
		} else if (tag.equalsIgnoreCase(getString(R.string.tab_title_sensor))) {
			String report = ReportSender.getSensorInfo(getActivity());

			final ArrayList<Item> items = DeviceInfoCollector
					.parseEntries(report);
			ItemAdapter itemAdapter = new ItemAdapter(getActivity(),
					R.layout.info_list_item, items);
			mListView.setAdapter(itemAdapter);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.info_fragment, container,
				false);
		// getArguments must be non-null here; a missing key gives an empty tag, which matches no
		// section.
		mSectionTag = getArguments().getString(SECTION_NUMBER_KEY, "");
		// The list view has to be assigned before loadSection runs, since every branch of
		// loadSection sets its adapter.
		mListView = rootView.findViewById(R.id.listView1);

		loadSection(mSectionTag);

		return rootView;
	}
}
