/*
 * Binds the fragment_work_web layout, a ConstraintLayout root holding one WebView. inflate builds
 * the tree and bind finds the WebView by id, throwing if it is absent, so webView is never null on
 * a built instance.
 */
package co.calsatro.android.wal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.calsatro.android.wal.R;

public final class FragmentWorkWebBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final WebView webView;

  private FragmentWorkWebBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentWorkWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentWorkWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflating, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentWorkWebBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still serves as the error path: a missing webView
    // breaks to the resource-name lookup below.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout root is not a ConstraintLayout,
      // even when the WebView was found.
      return new FragmentWorkWebBinding((ConstraintLayout) rootView, webView);
    }
    // id can only be R.id.webView here, so the message always names that view by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
