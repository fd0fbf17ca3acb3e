/*
 * Binds the item_messagebusiness layout, a ConstraintLayout root holding a date TextView and a
 * message TextView. inflate always requires a parent argument, and bind throws a
 * NullPointerException naming the first child it cannot find. The fields carry no nullability
 * annotations, but bind never stores null in them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

public final class MessageBusinessItemBinding {
  /**
   * Same object as rootView: bind casts the root once for container and again for the
   * constructor's first argument.
   */
  public final ConstraintLayout container;

  public final TextView date;

  public final TextView message;

  public final ConstraintLayout rootView;

  public MessageBusinessItemBinding(ConstraintLayout rootView, TextView date,
      ConstraintLayout container, TextView message) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.message = message;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageBusinessItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root, and parent supplies its layout
    // params; attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_messagebusiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageBusinessItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Cast after the date lookup succeeds; a root of another type throws ClassCastException
      // before message is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The message id comes from the Dexter library's resources.
      id = com.karumi.dexter.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new MessageBusinessItemBinding((ConstraintLayout) rootView, date, container, message);
    }
    // The id left set by the failing step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
