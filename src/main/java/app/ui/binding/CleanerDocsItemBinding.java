/*
 * Binds the five child views of the item_cleaner_docs layout to typed fields. The only inflate
 * form takes a parent and defers to bind, which finds each view in order, throws a
 * NullPointerException naming the first one missing, and otherwise builds the instance with the
 * root cast to ConstraintLayout.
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

public final class CleanerDocsItemBinding {
  public final ConstraintLayout rootView;

  public final ImageView docFileFormat;

  public final TextView docFileName;

  public final TextView docsFileSize;

  /**
   * docsSelect and docsUnselect are two separate image views; the binding keeps both and sets no
   * visibility on either, so callers decide which one shows.
   */
  public final ImageView docsSelect;

  public final ImageView docsUnselect;

  public CleanerDocsItemBinding(ConstraintLayout rootView,
      ImageView docFileFormat, TextView docFileName,
      TextView docsFileSize, ImageView docsSelect,
      ImageView docsUnselect) {
    this.rootView = rootView;
    this.docFileFormat = docFileFormat;
    this.docFileName = docFileName;
    this.docsFileSize = docsFileSize;
    this.docsSelect = docsSelect;
    this.docsUnselect = docsUnselect;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CleanerDocsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cleaner_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CleanerDocsItemBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the view that was not
    // found.
    missingId: {
      id = R.id.doc_file_format;
      ImageView docFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (docFileFormat == null) {
        break missingId;
      }

      id = R.id.doc_file_name;
      TextView docFileName = ViewBindings.findChildViewById(rootView, id);
      if (docFileName == null) {
        break missingId;
      }

      id = R.id.docs_file_size;
      TextView docsFileSize = ViewBindings.findChildViewById(rootView, id);
      if (docsFileSize == null) {
        break missingId;
      }

      id = R.id.docs_Select;
      ImageView docsSelect = ViewBindings.findChildViewById(rootView, id);
      if (docsSelect == null) {
        break missingId;
      }

      id = R.id.docs_Unselect;
      ImageView docsUnselect = ViewBindings.findChildViewById(rootView, id);
      if (docsUnselect == null) {
        break missingId;
      }

      return new CleanerDocsItemBinding((ConstraintLayout) rootView, docFileFormat, docFileName,
          docsFileSize, docsSelect, docsUnselect);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that exception
    // then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
