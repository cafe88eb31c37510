/*
 * Shows Aria DownloadEntity rows in the item_down layout, with file name, percent progress,
 * formatted size and a state label. stateText maps an Aria state code to one of six string
 * resources and is static, so it can be used without an adapter instance.
 */
package com.app.ayrjk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemDownBinding;
import com.app.main.R;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;

import java.util.ArrayList;

import net.CardStyler;

/**
 * Rows of DownActivity: one Aria download task with its name, progress and state.
 */
public class DownAdapter extends BaseAdapter<DownloadEntity> {

    public DownAdapter(ArrayList<DownloadEntity> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, DownloadEntity item) {
        // There is a single row type, so every row inflates ItemDownBinding.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, DownloadEntity item, int position, int viewType, ArrayList<DownloadEntity> dataList) {
        ItemDownBinding binding = (ItemDownBinding) viewBinding;
        binding.name.setText(item.getFileName());
        // A completed entity shows 100 whatever percent it reports.
        binding.progress.setProgress(item.isComplete() ? 100 : item.getPercent());
        binding.size.setText(CardStyler.formatSize(item.getFileSize()));
        binding.state.setText(stateText(item.getState()));
    }

    /**
     * Returns a string resource ID, not text. WAIT, PRE and POST_PRE all show as waiting, and any
     * code not listed falls to down_state_other.
     */
    public static int stateText(int state) {
        switch (state) {
            case IEntity.STATE_COMPLETE:
                return R.string.down_state_complete;
            case IEntity.STATE_RUNNING:
                return R.string.down_state_running;
            case IEntity.STATE_WAIT:
            case IEntity.STATE_PRE:
            case IEntity.STATE_POST_PRE:
                return R.string.down_state_wait;
            case IEntity.STATE_STOP:
                return R.string.down_state_stop;
            case IEntity.STATE_FAIL:
                return R.string.down_state_fail;
            default:
                return R.string.down_state_other;
        }
    }
}
