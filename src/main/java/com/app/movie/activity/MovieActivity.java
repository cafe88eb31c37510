/*
 * Lists the configured movie sites in a grid and opens the details screen for the site that is
 * picked. The adapter and the click handler both read FirstActivity.movies, so a position reported
 * by the adapter indexes the same list.
 */
package com.app.movie.activity;

import android.content.Intent;
import android.os.Bundle;

import com.app.ayrjk.adapter.VideoParseAdapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityMovieBinding;
import com.app.main.FirstActivity;
import com.app.main.R;

/**
 * The movie sites of the config (FirstActivity.movies) as a grid; a site opens MovieDetailsActivity.
 */
public class MovieActivity extends BaseActivity<ActivityMovieBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolbar.setTitle(R.string.video_parse);
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        VideoParseAdapter adapter = new VideoParseAdapter(FirstActivity.movies);
        // The whole map at the clicked position travels as the EXTRA_MOVIE extra, which
        // MovieDetailsActivity casts back to a HashMap.
        adapter.setOnItemClickListener((view, position, item) ->
                startActivity(new Intent(context, MovieDetailsActivity.class).putExtra(MovieDetailsActivity.EXTRA_MOVIE, FirstActivity.movies.get(position))));
        binding.rv.setAdapter(adapter);
    }
}
