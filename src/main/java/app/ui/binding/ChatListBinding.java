/*
 * Binds the chat list layout: the ConstraintLayout root plus nine children. The children are a
 * bottom card, an empty-state group of heading, icon, message and container, an ad placeholder
 * frame, two progress bars and a RecyclerView. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then hands it to bind. bind resolves the nine ids in a fixed
 * order. It returns a binding only when every one was found; otherwise it throws naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import androidx.viewbinding.ViewBindings;

public final class ChatListBinding {
    public final ConstraintLayout root;

    public final CardView bottomCardView;

    public final TextView emptyChatHeading;

    public final ImageView emptyChatIcon;

    public final TextView emptyChatMessage;

    /**
     * Filled from the id emptyTv, although the field is typed as a RelativeLayout.
     */
    public final RelativeLayout emptyLayout;

    public final FrameLayout adPlaceholder;

    public final ProgressBar loading;

    /**
     * A second progress bar, distinct from loading, bound from the id loading_progress.
     */
    public final ProgressBar loadingProgress;

    public final RecyclerView recyclerView;

    public ChatListBinding(ConstraintLayout root, CardView bottomCardView,
            TextView emptyChatHeading, ImageView emptyChatIcon,
            TextView emptyChatMessage, RelativeLayout emptyLayout,
            FrameLayout adPlaceholder, ProgressBar loading,
            ProgressBar loadingProgress, RecyclerView recyclerView) {
        this.root = root;
        this.bottomCardView = bottomCardView;
        this.emptyChatHeading = emptyChatHeading;
        this.emptyChatIcon = emptyChatIcon;
        this.emptyChatMessage = emptyChatMessage;
        this.emptyLayout = emptyLayout;
        this.adPlaceholder = adPlaceholder;
        this.loading = loading;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChatListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView separately gives the same end
        // result as letting the inflater attach. It also keeps the returned View as the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the order below. When several views are missing, only the first one reached
     * is reported, and any later ones go unnoticed until that one exists.
     */
    public static ChatListBinding bind(View rootView) {
        // On a missing view the block is left with id naming it for the error below.
        int id;
        missingId: {
            id = R.id.bottomCardView;
            CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardView == null) {
                break missingId;
            }

            id = R.id.empty_chat_heading;
            TextView emptyChatHeading = ViewBindings.findChildViewById(rootView, id);
            if (emptyChatHeading == null) {
                break missingId;
            }

            // Example: if the layout has bottomCardView, empty_chat_heading and empty_chat_icon is
            // absent, the block is left with id still R.id.empty_chat_icon. The exception then
            // reads "Missing required view with ID: <package>:id/empty_chat_icon".
            id = R.id.empty_chat_icon;
            ImageView emptyChatIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyChatIcon == null) {
                break missingId;
            }

            id = R.id.empty_chat_message;
            TextView emptyChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyChatMessage == null) {
                break missingId;
            }

            id = R.id.emptyTv;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (adPlaceholder == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView is cast only here, after all nine children were found. A root of another
            // type throws ClassCastException instead of the missing-view error.
            return new ChatListBinding((ConstraintLayout) rootView, bottomCardView, emptyChatHeading,
                    emptyChatIcon, emptyChatMessage, emptyLayout, adPlaceholder, loading,
                    loadingProgress, recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/entry form for a readable
        // message. It throws Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
