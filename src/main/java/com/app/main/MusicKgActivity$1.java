package com.app.main;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.MusicKgAdapter;
import com.app.ayrjk.databinding.ActivityMusicKgBinding;

import java.util.ArrayList;
import java.util.HashMap;

import u62bufeabufeadu633.ufecdu63au62cufea1_2;

import json.JsonHelper;
import net.CardStyler;
import net.ResponseCallback;

public final class MusicKgActivity$1 extends ResponseCallback {
	public final MusicKgActivity outer;

	@Override
	public void onSuccess(int code, Object response) {
		String body = (String) response;
		CardStyler.loadingDialog.dismiss();
		try {
			MusicKgActivity.setDataMap(outer, JsonHelper.getInstance().ﺯﺵتﻝ(body, new ufee1u638ufeadu62b.ufeddu628u640u642_2<HashMap<String, Object>>() {}.ﺯﺵتﻝ));
			MusicKgActivity.setMusicList(outer, JsonHelper.getInstance().ﺯﺵتﻝ(JsonHelper.getInstance().ﺙلﺩج(MusicKgActivity.getDataMap(outer).get(stringDecrypt(""))), new ufee1u638ufeadu62b.ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>>() {}.ﺯﺵتﻝ));
			TransitionManager.beginDelayedTransition(((ActivityMusicKgBinding) outer.binding).rv, new AutoTransition());
			MusicKgAdapter adapter = new MusicKgAdapter(MusicKgActivity.getMusicList(outer));
			adapter.setOnItemClickListener((view, position) -> outer.playMusic(position));
			adapter.setOnMoreClickListener((view, position) -> outer.showMoreMenu(position));
			((ActivityMusicKgBinding) outer.binding).rv.setAdapter(adapter);
		} catch (ufecdu63au62cufea1_2 | NullPointerException e) {
			e.printStackTrace();
		}
	}

	public MusicKgActivity$1(MusicKgActivity outer) {
		super(1);
		this.outer = outer;
	}

	public static String stringDecrypt(final String hex) {
		try {
			int resultLen = hex.length() / 2;
			char[] hexArray = hex.toCharArray();
			byte[] byteArray = new byte[resultLen];
			for (int i = 0; i < resultLen; i++) {
				int index = i * 2;
				byteArray[i] = (byte) (("".indexOf(hexArray[index]) << 4) |
				"".indexOf(hexArray[index + 1]));
			}
			byte scu = (byte) 117;
			byte scx = (byte) (byteArray[0] ^ 42);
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

	@Override
	public void onError(Exception exception) {
		CardStyler.loadingDialog.dismiss();
	}
}
