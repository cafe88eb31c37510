package com.app.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.ayrjk.adapter.VideoParseAdapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityMovieDetailsBinding;
import com.app.main.LinkClickListener;
import com.app.main.VideoParseActivity;
import com.app.main.VideoParseBrowserActivity;
import com.bumptech.glide.Glide;

import java.util.HashMap;

/**
 * One movie site of FirstActivity.movies: its name, picture and address; "play" opens the site in
 * VideoParseBrowserActivity, where a parse line turns the watched page into a playable url.
 */
public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {

    public static final String EXTRA_MOVIE = "movie";

    @Override
    @SuppressWarnings("unchecked")
    public void initActivity(Bundle savedInstanceState) {
        HashMap<String, Object> movie = (HashMap<String, Object>) getIntent().getSerializableExtra(EXTRA_MOVIE);
        // Name and picture under the keys VideoParseAdapter shows them with, the address under the key
        // VideoParseActivity opens the browser with.
        String title = String.valueOf(movie.get(VideoParseAdapter.stringDecrypt("", 72)));
        binding.toolbar.setTitle(title);
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.title.setText(title);
        binding.content.setText(String.valueOf(movie.get(VideoParseActivity.stringDecrypt("", 115))));
        Glide.with(this).load(String.valueOf(movie.get(VideoParseAdapter.stringDecrypt("", 72)))).centerCrop().into(binding.image);
        binding.play.setOnClickListener(new LinkClickListener(this, movie, 3));
    }

    public static void handleClick(MovieDetailsActivity activity, HashMap movie, View view) {
        activity.startActivity(new Intent(activity, VideoParseBrowserActivity.class)
                .putExtra(VideoParseBrowserActivity.stringDecrypt("", 18), String.valueOf(movie.get(VideoParseActivity.stringDecrypt("", 115)))));
    }
}
