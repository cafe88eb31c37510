/*
 * Builds a tabbed screen with one AppListFragment page per entry in FirstActivity.lanzou, paged by
 * a ViewPager2 and labelled by TabLayout tabs. initActivity sets the system bars, styles the two
 * cards, then calls initData, which fills the parallel fragment and title lists before it creates
 * the adapter and attaches the tab mediator. stringDecrypt produces the key used to read each
 * entry's map.
 */
package com.app.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.ayrjk.adapter.ViewPager2Adapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityLanzouBinding;
import com.app.ayrjk.fragment.AppListFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import json.Json;
import net.CardStyler;

public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {
	private ViewPager2Adapter mAdapter;
	/**
	 * Parallel to titles: index i of both lists is tab position i, and the mediator below relies
	 * on that pairing.
	 */
	private List<Fragment> mFragments = new ArrayList<Fragment>();
	private List<String> titles = new ArrayList<String>();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(LanzouActivity.this);
		immersionBar.transparentStatusBar();
		immersionBar.navigationBarColor(R.color.white);
		immersionBar.keyboardEnable(true);
		immersionBar.statusBarDarkFont(false);
		// uiMode 33 is the normal UI type in night mode
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();

		binding.back.setOnClickListener(v -> onBackClick(v));

		CardStyler.style(context, binding.cardOne, 18, 18, 0, 0);
		CardStyler.style(context, binding.cardTwo, 24, 24, 24, 24);

		initData();
	}

	/**
	 * Reads the input two characters at a time into one byte each, so a trailing odd character is
	 * dropped. The first byte is XORed with 73, and each later byte is XORed with the previous
	 * decoded byte and with ress ^ 122. For ress 51 that key is 0x33 ^ 0x7A = 73. Any exception is
	 * printed and gives an empty string.
	 */
	public static String stringDecrypt(final String hex, int ress) {
		try {
			int len = hex.length();
			int resultLen = len / 2;
			char[] hexArray = hex.toCharArray();
			byte[] byteArray = new byte[resultLen];
			for (int i = 0; i < resultLen; ++i) {
				int index = i * 2;
				byteArray[i] = (byte) (("".indexOf(hexArray[index]) << 4) |
				"".indexOf(hexArray[index + 1]));
			}
			byte scu = (byte) (ress ^ 122);
			byte scx = (byte) (byteArray[0] ^ 73);
			byteArray[0] = scx;
			for (int i = 1; i < resultLen; i++) {
				scx = (byte) (scx ^ byteArray[i] ^ scu);
				byteArray[i] = scx;
			}
			return new String(byteArray, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private void initData() {
		for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
			// Serialising the entry's value back to JSON and parsing it again turns the untyped
			// map value into an ArrayList of HashMaps. The fragment also gets the value's string
			// form and its position i.
			mFragments.add(new AppListFragment(String.valueOf(FirstActivity.lanzou.get(i).get(stringDecrypt("", 51))), i, Json.getInstance().fromJson(Json.getInstance().toJson(FirstActivity.lanzou.get(i).get(stringDecrypt("", 51))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType())));
			titles.add(String.valueOf(FirstActivity.lanzou.get(i).get(stringDecrypt("", 51))));
		}
		mAdapter = new ViewPager2Adapter((FragmentActivity) context, mFragments);
		binding.viewpager.setAdapter(mAdapter);
		// The page limit equals the page count, so ViewPager2 keeps every page's fragment alive
		// rather than recreating pages on swipe.
		binding.viewpager.setOffscreenPageLimit(mFragments.size());
		// Tab text is looked up by position in titles, which initData filled in the same order as
		// the fragments.
		new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> {
			tab.setText(titles.get(position));
		}).attach();
	}

	private void onBackClick(View v) {
		onBackPressed();
	}
}
