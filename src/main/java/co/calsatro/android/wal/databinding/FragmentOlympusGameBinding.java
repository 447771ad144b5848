/*
 * Holds typed references to twelve child views of the fragment_olympus_game layout: three
 * CardViews, three numbered ImageViews, a Zeus image and text, a start button and three more text
 * views for scores and text. Instances come from inflate, which inflates the layout and hands its
 * root to bind, or from bind called directly on an existing tree. bind looks each child up by id
 * in a fixed order and stops at the first one absent. A successful binding therefore has every
 * public field non-null.
 */
package co.calsatro.android.wal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.calsatro.android.wal.R;

public final class FragmentOlympusGameBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CardView cdv1;

  @androidx.annotation.NonNull
  public final CardView cdv2;

  @androidx.annotation.NonNull
  public final CardView cdv3;

  @androidx.annotation.NonNull
  public final ImageView image1;

  @androidx.annotation.NonNull
  public final ImageView image2;

  @androidx.annotation.NonNull
  public final ImageView image3;

  @androidx.annotation.NonNull
  public final ImageView ivZeus;

  @androidx.annotation.NonNull
  public final Button startButton;

  @androidx.annotation.NonNull
  public final TextView tvYourScore;

  @androidx.annotation.NonNull
  public final TextView tvYourText;

  @androidx.annotation.NonNull
  public final TextView tvZeus;

  @androidx.annotation.NonNull
  public final TextView tvZeusScore;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentOlympusGameBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CardView cdv1, @androidx.annotation.NonNull CardView cdv2,
      @androidx.annotation.NonNull CardView cdv3, @androidx.annotation.NonNull ImageView image1,
      @androidx.annotation.NonNull ImageView image2, @androidx.annotation.NonNull ImageView image3,
      @androidx.annotation.NonNull ImageView ivZeus, @androidx.annotation.NonNull Button startButton,
      @androidx.annotation.NonNull TextView tvYourScore, @androidx.annotation.NonNull TextView tvYourText,
      @androidx.annotation.NonNull TextView tvZeus, @androidx.annotation.NonNull TextView tvZeusScore) {
    this.rootView = rootView;
    this.cdv1 = cdv1;
    this.cdv2 = cdv2;
    this.cdv3 = cdv3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivZeus = ivZeus;
    this.startButton = startButton;
    this.tvYourScore = tvYourScore;
    this.tvYourText = tvYourText;
    this.tvZeus = tvZeus;
    this.tvZeusScore = tvZeusScore;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentOlympusGameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentOlympusGameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies layout
    // params. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_olympus_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentOlympusGameBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, so the
    // constructor runs only when all twelve views were found.
    missingId: {
      id = R.id.cdv1;
      // A null result means no view with this id was found under rootView. A view of a different
      // class would instead fail the assignment with ClassCastException.
      CardView cdv1 = ViewBindings.findChildViewById(rootView, id);
      if (cdv1 == null) {
        break missingId;
      }

      id = R.id.cdv2;
      CardView cdv2 = ViewBindings.findChildViewById(rootView, id);
      if (cdv2 == null) {
        break missingId;
      }

      id = R.id.cdv3;
      CardView cdv3 = ViewBindings.findChildViewById(rootView, id);
      if (cdv3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_zeus;
      ImageView ivZeus = ViewBindings.findChildViewById(rootView, id);
      if (ivZeus == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tv_your_score;
      TextView tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      id = R.id.tv_your_text;
      TextView tvYourText = ViewBindings.findChildViewById(rootView, id);
      if (tvYourText == null) {
        break missingId;
      }

      id = R.id.tv_zeus;
      TextView tvZeus = ViewBindings.findChildViewById(rootView, id);
      if (tvZeus == null) {
        break missingId;
      }

      id = R.id.tv_zeus_score;
      TextView tvZeusScore = ViewBindings.findChildViewById(rootView, id);
      if (tvZeusScore == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      return new FragmentOlympusGameBinding((ConstraintLayout) rootView, cdv1, cdv2, cdv3, image1,
          image2, image3, ivZeus, startButton, tvYourScore, tvYourText, tvZeus, tvZeusScore);
    }
    // Reached only by break, with id still holding the failing lookup. For example, if cdv1 and
    // cdv2 are found but cdv3 is not, id is R.id.cdv3, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
