/*
 * Handles the reply to a song-list request made by MusicKgActivity. A successful body is parsed
 * into the activity's data map, then one entry of it is parsed into the song list, which goes into
 * a new adapter on the activity's RecyclerView. Row clicks go to MusicKgCallback and more-button
 * clicks come back to this object. A failed request only closes the loading dialog.
 */
package com.app.main;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.MusicKgAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import json.Json;
import net.CardStyler;
import net.ResponseCallback;

public final class MusicKgListCallback extends ResponseCallback implements MusicKgAdapter.OnMoreClickListener {
	/**
	 * The activity whose binding and song state this callback updates. SongInfoCallback also
	 * reaches the activity through this field.
	 */
	public final MusicKgActivity outer;

	@Override
	public void onSuccess(int code, Object response) {
		String body = (String) response;
		// Dismissed before parsing, so the dialog closes even when the body turns out to be
		// malformed.
		CardStyler.loadingDialog.dismiss();
		try {
			MusicKgActivity.setDataMap(outer, Json.getInstance().fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType()));
			// The nested value is written back to JSON and parsed again, so the loosely typed
			// value read into the Object map becomes an ArrayList of HashMap rows. A null data map
			// throws NullPointerException, which is caught below.
			MusicKgActivity.setMusicList(outer, Json.getInstance().fromJson(Json.getInstance().toJson(MusicKgActivity.getDataMap(outer).get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
			TransitionManager.beginDelayedTransition(outer.binding.rv, new AutoTransition());
			MusicKgAdapter adapter = new MusicKgAdapter(MusicKgActivity.getMusicList(outer));
			adapter.setOnItemClickListener(new MusicKgCallback(1, this));
			adapter.setOnMoreClickListener(this);
			// Reached only if every step above succeeded; on an exception the previous adapter
			// stays, even though the data map may already be replaced.
			outer.binding.rv.setAdapter(adapter);
		} catch (JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
		}
	}

	public MusicKgListCallback(MusicKgActivity outer) {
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
			// Each byte after the first is XORed with 117 and with the byte decoded before it. For
			// raw bytes 0x40 and 0x10 the first becomes 0x40^0x2A = 0x6A and the second
			// 0x6A^0x10^0x75 = 0x0F.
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
	public void onFailure(Exception exception) {
		CardStyler.loadingDialog.dismiss();
	}
}
