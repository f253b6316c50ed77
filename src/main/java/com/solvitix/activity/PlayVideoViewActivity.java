/*
 * Shows either a video or an image passed in through the Intent. A non-empty video_intent extra is
 * played in a VideoView with media controls. Otherwise the video view is hidden and the img extra
 * is loaded into an image view with Picasso.
 */
package com.solvitix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.ActivityPlayVideoViewBinding;
import com.squareup.picasso.Picasso;

public class PlayVideoViewActivity extends AppCompatActivity {
    ActivityPlayVideoViewBinding mActivityPlayVideoViewBinding;
    String url;
    String imgurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        getIntentExtra();
    }

    private void getIntentExtra() {
        // Both extras are read up front; img is used only when the video URL is missing or empty.
        url = getIntent().getStringExtra("video_intent");
        imgurl = getIntent().getStringExtra("img");
        if (!TextUtils.isEmpty(url)) {
            mActivityPlayVideoViewBinding.video.setVideoPath(url);
            // Playback starts as soon as the path is set; the MediaController added next gives the
            // user pause and seek controls.
            mActivityPlayVideoViewBinding.video.start();
            MediaController mediaController = new MediaController(this);
            mActivityPlayVideoViewBinding.video.setMediaController(mediaController);
        } else {
            mActivityPlayVideoViewBinding.video.setVisibility(View.GONE);
            mActivityPlayVideoViewBinding.img.setVisibility(View.VISIBLE);
            // Reads the img extra again, with the same value as the one read above.
            imgurl = getIntent().getStringExtra("img");
            Picasso.get()
                    .load(imgurl)
                    .into(mActivityPlayVideoViewBinding.img);
        }
    }

    private void binding() {
        mActivityPlayVideoViewBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_play_video_view);
    }
}
