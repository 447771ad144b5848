/*
 * Binds the activity_work layout: inflate builds the view tree and bind wraps its ConstraintLayout
 * root in this holder. No child views are looked up, and fragmentContainer and getRoot both return
 * the root view itself.
 */
package co.calsatro.android.wal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.calsatro.android.wal.R;

import java.util.Objects;

public final class ActivityWorkBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout fragmentContainer;

  private ActivityWorkBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityWorkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root in XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityWorkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done manually after inflating, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityWorkBinding bind(@androidx.annotation.NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a ConstraintLayout fails here with ClassCastException, after the null
    // check above has passed.
    ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;
    return new ActivityWorkBinding((ConstraintLayout) rootView, fragmentContainer);
  }
}
