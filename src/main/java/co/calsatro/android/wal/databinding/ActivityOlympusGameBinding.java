/*
 * Wraps the activity_olympus_game layout, whose root is a ConstraintLayout, in typed fields. Both
 * inflate overloads end in bind, which casts the root view and exposes it twice: getRoot and
 * fragmentContainer return the same object.
 */
package co.calsatro.android.wal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.calsatro.android.wal.R;

import java.util.Objects;

public final class ActivityOlympusGameBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind passes the one cast view for both constructor
   * arguments.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout fragmentContainer;

  private ActivityOlympusGameBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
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
  public static ActivityOlympusGameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityOlympusGameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout params.
    // Attaching is done on the next line, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_olympus_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityOlympusGameBinding bind(@androidx.annotation.NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast below can run.
    Objects.requireNonNull(rootView, "rootView");
    ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;
    return new ActivityOlympusGameBinding((ConstraintLayout) rootView, fragmentContainer);
  }
}
