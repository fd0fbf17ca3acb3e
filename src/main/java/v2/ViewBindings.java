package v2;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view lookup of the binding classes, as in androidx.viewbinding (not served here).
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id under one of rootView's direct children, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = (T) group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
