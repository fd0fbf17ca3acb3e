/*
 * Binds the views of the item_chatbusiness layout. No single-argument inflate exists, so callers
 * supply the parent; inflate then defers to bind, which looks up five child views, reuses the root
 * as rootLayout and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import androidx.viewbinding.ViewBindings;

public final class ChatBusinessItemBinding {
  public final ConstraintLayout rootView;

  public final TextView date;

  public final com.google.android.material.chip.Chip fromApp;

  public final ImageView image;

  public final TextView lastMessage;

  public final ConstraintLayout rootLayout;

  public final TextView userName;

  public ChatBusinessItemBinding(ConstraintLayout rootView, TextView date,
      com.google.android.material.chip.Chip fromApp, ImageView image,
      TextView lastMessage, ConstraintLayout rootLayout,
      TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.fromApp = fromApp;
    this.image = image;
    this.lastMessage = lastMessage;
    this.rootLayout = rootLayout;
    this.userName = userName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatBusinessItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chatbusiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatBusinessItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fromApp;
      com.google.android.material.chip.Chip fromApp =
          (com.google.android.material.chip.Chip) ViewBindings.findChildViewById(rootView, id);
      if (fromApp == null) {
        break missingId;
      }

      // This id is read from the R class of the com.karumi.dexter package, not from the app's own
      // R, so the layout's image view must carry that id value.
      id = com.karumi.dexter.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      // rootLayout and rootView refer to the same ConstraintLayout; the cast requires the layout's
      // top element to be one.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ChatBusinessItemBinding((ConstraintLayout) rootView, date, fromApp, image,
          lastMessage, rootLayout, userName);
    }
    // Reached only by a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
