/*
 * Binds the views of one item_view_language row, a RelativeLayout root with its descendants. The
 * only inflate form takes a parent, so the row's layout params come from that parent, and bind
 * then fills the fields or throws, naming the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import androidx.viewbinding.ViewBindings;

public final class ItemViewLanguageBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView flags;

  @NonNull
  public final RelativeLayout insideMain;

  /**
   * Same object as rootView; bind takes it by casting the root, not by a search.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedDot;

  public ItemViewLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flags,
      @NonNull RelativeLayout insideMain, @NonNull RelativeLayout itemLayout,
      @NonNull TextView name, @NonNull ImageView selectedDot) {
    this.rootView = rootView;
    this.flags = flags;
    this.insideMain = insideMain;
    this.itemLayout = itemLayout;
    this.name = name;
    this.selectedDot = selectedDot;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and is only added to parent when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id set to the ID just searched, which the code after the
    // block reports.
    missingId: {
      id = R.id.flags;
      ImageView flags = ViewBindings.findChildViewById(rootView, id);
      if (flags == null) {
        break missingId;
      }

      // The resource entry is insidemain; the field name differs from it only in letter case.
      id = R.id.insidemain;
      RelativeLayout insideMain = ViewBindings.findChildViewById(rootView, id);
      if (insideMain == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the name and
      // selected_dot lookups.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_dot;
      ImageView selectedDot = ViewBindings.findChildViewById(rootView, id);
      if (selectedDot == null) {
        break missingId;
      }

      return new ItemViewLanguageBinding((RelativeLayout) rootView, flags, insideMain, itemLayout,
          name, selectedDot);
    }
    // getResourceName turns the failed ID into its full resource name for the message, for example
    // that of selected_dot when it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
