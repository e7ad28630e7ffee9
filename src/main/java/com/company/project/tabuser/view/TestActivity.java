/*
 * Test screen that fills three MusicBar views with fixed labels and the same sample audio source.
 * When the screen is destroyed it calls the static MusicBar.release. It also holds a thirty-row
 * adapter of MusicBar rows.
 */
package com.company.project.tabuser.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.view.MusicBar;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class TestActivity extends MyBaseActivity {
    @Bind(R.id.musicBar1)
    MusicBar musicBar1;
    @Bind(R.id.musicBar2)
    MusicBar musicBar2;
    @Bind(R.id.musicBar3)
    MusicBar musicBar3;
    @Bind(R.id.listview)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding has to come before showData, because the bar fields are null until then.
        ButterKnife.bind(this);

        musicBar1.showData("", "10元偷听", "10:10",
                "http://203.0.113.5:8080/media_upload/file_upload/voice/sample_voice.mp3");
        musicBar2.showData("", "20元偷听", "10:10",
                "http://203.0.113.5:8080/media_upload/file_upload/voice/sample_voice.mp3");
        musicBar3.showData("", "30元偷听", "10:10",
                "http://203.0.113.5:8080/media_upload/file_upload/voice/sample_voice.mp3");
    }

    @Override
    protected void onDestroy() {
        // MusicBar.release is static, so it acts on state shared by all bars, not only these
        // three, and it runs before the base class teardown.
        MusicBar.release();
        super.onDestroy();
    }

    /**
     * Always reports thirty rows. It casts a recycled convertView straight to MusicBar, so every
     * view handed back must be one that this adapter created.
     */
    class MusicAdapter extends MyBaseAdapter<String> {
        @Override
        public int getCount() {
            return 30;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MusicBar musicBar;
            if (null == convertView) {
                musicBar = new MusicBar(mContext, null);
            } else {
                musicBar = (MusicBar) convertView;
            }
            // The first argument is the row position as text, for example "7" for the eighth row.
            musicBar.showData(position + "", "30元偷听", "10:10",
                    "http://203.0.113.5:8080/media_upload/file_upload/voice/sample_voice.mp3");

            musicBar.getViewCheck();

            return musicBar;
        }
    }
}
