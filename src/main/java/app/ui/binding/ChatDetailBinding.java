/*
 * Holds typed references to a chat detail layout: its ConstraintLayout root, a progress bar and a
 * RecyclerView. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * and throws on the first one it cannot find. The fields are final, so a binding never changes
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import androidx.viewbinding.ViewBindings;

public final class ChatDetailBinding {
    public final ConstraintLayout root;

    public final ProgressBar loading;

    public final RecyclerView recyclerView;

    public ChatDetailBinding(ConstraintLayout root, ProgressBar loading,
            RecyclerView recyclerView) {
        this.root = root;
        this.loading = loading;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChatDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so the parent only supplies layout params. Attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chat_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatDetailBinding bind(View rootView) {
        // On a missing view the block is left with id naming it for the error below.
        int id;
        missingId: {
            id = R.id.loading;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when no view has this id. The result is assigned to
            // ProgressBar, so a view of another type throws ClassCastException here.
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast runs only after both lookups succeed. If the root is not a
            // ConstraintLayout, the caller gets ClassCastException rather than the missing-view
            // error.
            return new ChatDetailBinding((ConstraintLayout) rootView, loading, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
