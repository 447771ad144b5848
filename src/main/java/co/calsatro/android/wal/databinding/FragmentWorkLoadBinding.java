/*
 * Binds the fragment_work_load layout, which exposes no child views, only the root
 * ConstraintLayout reached through getRoot. inflate builds the tree and passes it to bind, which
 * checks the view for null and casts it.
 */
package co.calsatro.android.wal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.calsatro.android.wal.R;

public final class FragmentWorkLoadBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  private FragmentWorkLoadBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentWorkLoadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, layout params on the root are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentWorkLoadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; attaching is done manually, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentWorkLoadBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FragmentWorkLoadBinding((ConstraintLayout) rootView);
  }
}
