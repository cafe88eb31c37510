/*
 * Parses a fetched page held in source into rows of string maps, then replaces the GameFragment's
 * shown list with them on the UI thread. After that it runs ListUpdateTask kind 0 to refresh the
 * view. Both steps go through runOnUiThread in this order, so the list is already replaced when
 * the update task runs.
 */
package app.tasks;

import com.app.ayrjk.databinding.FragmentMovieBinding;
import com.app.ayrjk.fragment.GameFragment;

import java.util.ArrayList;
import java.util.HashMap;

import net.CardStyler;

public final class GameListLoadTask implements Runnable {

    /**
     * Supplies both the activity used for runOnUiThread and the list being replaced; binding is
     * handed on to ListUpdateTask.
     */
    public final GameFragment owner;
    public final String source;
    public final FragmentMovieBinding binding;

    public GameListLoadTask(GameFragment fragment, String source, FragmentMovieBinding binding) {
        this.owner = fragment;
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final void run() {
        try {
            // The page is parsed into a list of its own, so a parse failure leaves the shown list as it was.
            ArrayList<HashMap<String, String>> items = new ArrayList<>();
            // source is narrowed to one section between two markers, then that section is split on
            // a repeated item marker, and each piece becomes one row.
            for (String v : CardStyler.between(CardStyler.between(source, GameFragment.decryptString("9a75137c600f75441a44741d"), GameFragment.decryptString("98462975462273520e")), GameFragment.decryptString("404217054c591517081a54055b16195b5a135304095916195b4f1144010e06"), GameFragment.decryptString("98462874462273520e")).split(GameFragment.decryptString("404217054c591517081a54055b16195b5a135304095916195b4f1144010e06"))) {
                HashMap<String, String> e = new HashMap<>();
                // Each field is cut from the piece with CardStyler.between. The next two fields
                // share the same outer slice, and different inner markers pick their parts.
                e.put(GameFragment.decryptString("151e10"), CardStyler.between(v, GameFragment.decryptString("404f1e105d591517081a5405511e105d531e1050450912000c1b5c18491b0b4405"), GameFragment.decryptString("5e")));
                e.put(GameFragment.decryptString("091d04"), CardStyler.between(CardStyler.between(v, GameFragment.decryptString("404e460e591517081a54055b18090c5354180b1e071c1b5606"), GameFragment.decryptString("40095d4610")), GameFragment.decryptString("14000d194105"), GameFragment.decryptString("5e06")).replace(GameFragment.decryptString("5a5d160751"), GameFragment.decryptString("5a")));
                e.put(GameFragment.decryptString("12151612"), CardStyler.between(CardStyler.between(v, GameFragment.decryptString("404e460e591517081a54055b18090c5354180b1e071c1b5606"), GameFragment.decryptString("40095d4610")), GameFragment.decryptString("5e06"), GameFragment.decryptString("40095445")));
                items.add(e);
            }
            // The shown list is replaced and the view updated on the UI thread, through runOnUiThread.
            owner.context.runOnUiThread(() -> {
                GameFragment.getListMap(owner).clear();
                GameFragment.getListMap(owner).addAll(items);
            });
            // The update task is posted only after the parse loop has finished without throwing.
            owner.context.runOnUiThread(new ListUpdateTask(0, owner, binding));
        } catch (Exception e2) {
            // Any failure while parsing means nothing is posted, so the list and the view stay as
            // they were.
            e2.printStackTrace();
        }
    }
}
