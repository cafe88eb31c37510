package tasks;

import com.app.ayrjk.databinding.FragmentWallBinding;
import com.app.ayrjk.fragment.HcWallFragment;

import html.HtmlLoader;

/**
 * Hands the HTML of a wallpaper page loaded by HtmlLoader to HcWallFragment (kind 0, the only one).
 */
public final class WallHtmlCallback implements HtmlLoader.HtmlCallback {

    public final int kind;
    public final HcWallFragment owner;
    public final FragmentWallBinding binding;

    public WallHtmlCallback(int kind, HcWallFragment owner, FragmentWallBinding binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onResult(String html) {
        HcWallFragment.onHtmlResult(owner, binding, html);
    }
}
