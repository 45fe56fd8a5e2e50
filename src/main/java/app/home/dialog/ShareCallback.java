/*
 * Keeps a home app-bar fragment and a share URL as a ShareDialog.ShareListener. Both are set once
 * in the constructor and never change.
 */
package app.home.dialog;

import com.quanedex.hqbossapp.home.dialog.ShareDialog;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;

public final class ShareCallback implements ShareDialog.ShareListener {
    private final MainHomeAppBarFragment fragment;
    private final String shareUrl;

    public ShareCallback(MainHomeAppBarFragment fragment, String shareUrl) {
        this.fragment = fragment;
        this.shareUrl = shareUrl;
    }
}
