/*
 * Keeps a per-item playback position in milliseconds, keyed by the item id as a string, in a
 * process-wide map behind a lazily created single instance. Positions live in memory.
 * readMusicProgressList merges entries from the JSON array stored under the preference key
 * "MusicProgressData", and saveMusicProgressList overwrites that key with the whole map, so
 * changes last beyond the map only after a save. release clears the map and drops the instance, so
 * the next getInstance starts with an empty map until it is read again.
 */
package com.company.project.common.music;

import android.content.Context;
import android.text.TextUtils;

import com.brabeno.basetools.utils.Preferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MusicProgressData {

    private Context context;
    private static MusicProgressData mMusicProgressData;
    private static Map<String, Integer> musicProgressMap;

    /**
     * The context from the first call is kept, and the contexts of later calls are ignored until
     * release.
     */
    public static MusicProgressData getInstance(Context context) {
        if (mMusicProgressData == null) {
            mMusicProgressData = new MusicProgressData(context);
        }
        return mMusicProgressData;
    }

    private MusicProgressData(Context context) {
        this.context = context;
        musicProgressMap = new HashMap<String, Integer>();
    }

    public int getMusicProgress(String musicId) {
        // A null or unknown id gives 0, the start of the item.
        if (musicId != null && musicProgressMap != null && musicProgressMap.containsKey(musicId)) {
            return musicProgressMap.get(musicId);
        } else {
            return 0;
        }
    }

    public void setMusicProgress(String musicId, int progress) {
        if (musicId != null && musicProgressMap != null) {
            musicProgressMap.put(musicId, progress);
        }
    }

    public void readMusicProgressList() {
        String DataJsonStr = Preferences.getString("MusicProgressData");
        if (!TextUtils.isEmpty(DataJsonStr)) {
            try {
                JSONArray jArray = new JSONArray(DataJsonStr);
                if (jArray != null && jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObject = jArray.optJSONObject(i);
                        String musicId = jObject.optString("musicId", "");
                        int progress = jObject.optInt("progress", 0);
                        // Entries with an empty or missing musicId are skipped, and a missing
                        // progress reads as 0; an id already in the map is overwritten.
                        if (!TextUtils.isEmpty(musicId)) {
                            musicProgressMap.put(musicId, progress);
                        }
                    }
                }
            } catch (Exception e) {
                // A parse error stops the reading, and entries already merged stay in the map.
                e.printStackTrace();
            }
        }
    }

    public void saveMusicProgressList() {
        String DataJsonStr = toJSONData();
        Preferences.putString("MusicProgressData", DataJsonStr);
    }

    private String toJSONData() {
        JSONArray jArray = new JSONArray();
        try {
            for (String musicId : musicProgressMap.keySet()) {
                JSONObject jObject = new JSONObject();
                jObject.put("musicId", musicId);
                // Each map entry becomes one object of the form {"musicId": id, "progress": ms},
                // the same shape readMusicProgressList expects.
                jObject.put("progress", musicProgressMap.get(musicId));
                jArray.put(jObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jArray.toString();
    }

    public static void release() {
        if (mMusicProgressData != null) {
            if (musicProgressMap != null) {
                musicProgressMap.clear();
            }
            mMusicProgressData = null;
        }
    }
}
