/*
 * Download button for a short video. It queues an Aria download of the URL derived from url, under
 * a path built from the download directory, the app name and the current date. It then shows a
 * long snackbar whose action is a ViewSwitchClickListener with index 4.
 */
package com.app.main;

import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final String url;
    public final ShortVideoPlayCallback outer;

    public VideoDownloadClickListener(ShortVideoPlayCallback shortVideoPlayCallback, String url) {
        this.outer = shortVideoPlayCallback;
        this.url = url;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadReceiver download = Aria.download(outer.owner.context);
        // The URL is derived the same way as TaskRunnable's playback URL. The file name uses the
        // date formatted at click time, so two clicks within one formatted period produce the same
        // path.
        download.load(util.StringCodec.decode(ShortVideoPlayCallback.decode("5e6e7276") + this.url.replace(ShortVideoPlayCallback.decode("6a"), ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ShortVideoPlayCallback.decode("de3d531d3941")).setFilePath(net.FileUtil.getDownloadDir() + ShortVideoPlayCallback.decode("19") + outer.owner.getString(R.string.app_name) + ShortVideoPlayCallback.decode("19b53d531d3941cc0b4d7f737830") + new SimpleDateFormat(ShortVideoPlayCallback.decode("7e72173272322c72")).format(new Date()) + ShortVideoPlayCallback.decode("18316f36")).create();
        Snackbar snackbar = Snackbar.make(outer.owner.binding.getRoot(), ShortVideoPlayCallback.decode("d3207726237e2c1d58371f4a262e411127722a1f6d0d3b7b"), Snackbar.LENGTH_LONG);
        snackbar.setAction(ShortVideoPlayCallback.decode("d31e761a294c"), new ViewSwitchClickListener(4, outer));
        snackbar.show();
    }
}
