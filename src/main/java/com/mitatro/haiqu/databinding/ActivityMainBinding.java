/*
 * Holds the views of the activity_main layout so callers reach each one through a typed field
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * and bind can also wrap a tree that already exists. bind looks up every field's id under the
 * root, stops at the first id it cannot find and throws with that id's resource name. An instance
 * therefore exists only when all views were found, and its fields are set once and never change.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot. bind casts the root to ConstraintLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView ci;

  @NonNull
  public final Button disagree;

  @NonNull
  public final LinearLayout dynastyLayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayout poetLayout;

  @NonNull
  public final FrameLayout promptLayer;

  @NonNull
  public final TextView promptTips;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View searchBackground;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView shi;

  @NonNull
  public final TextView song;

  @NonNull
  public final LinearLayout songLayout;

  @NonNull
  public final TextView tang;

  @NonNull
  public final LinearLayout tangLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button agree,
      @NonNull ImageView avatar, @NonNull TextView ci, @NonNull Button disagree,
      @NonNull LinearLayout dynastyLayout, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull LinearLayout poetLayout, @NonNull FrameLayout promptLayer,
      @NonNull TextView promptTips, @NonNull RecyclerView rv, @NonNull View searchBackground,
      @NonNull EditText searchInput, @NonNull TextView shi, @NonNull TextView song,
      @NonNull LinearLayout songLayout, @NonNull TextView tang, @NonNull LinearLayout tangLayout) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.ci = ci;
    this.disagree = disagree;
    this.dynastyLayout = dynastyLayout;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.poetLayout = poetLayout;
    this.promptLayer = promptLayer;
    this.promptTips = promptTips;
    this.rv = rv;
    this.searchBackground = searchBackground;
    this.searchInput = searchInput;
    this.shi = shi;
    this.song = song;
    this.songLayout = songLayout;
    this.tang = tang;
    this.tangLayout = tangLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and stays detached; the caller
   * places it, for instance by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params fit the parent's type, and
   * the false flag leaves attaching to the addView below. A null parent with attachToParent true
   * throws at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break this still holds the id of the
    // first view that was not found.
    int id;
    // A null lookup breaks out of this labeled block to the error path, and reaching the return
    // means every view was found. Lookups run in the listed order, so with both ci and rv absent
    // the message names ci.
    missingId: {
      id = R.id.agree;
      // findViewById searches the root itself and all of its descendants, and the result is typed
      // by the variable it is assigned to.
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ci;
      TextView ci = rootView.findViewById(id);
      if (ci == null) {
        break missingId;
      }

      id = R.id.disagree;
      Button disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.dynastyLayout;
      LinearLayout dynastyLayout = rootView.findViewById(id);
      if (dynastyLayout == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.poetLayout;
      LinearLayout poetLayout = rootView.findViewById(id);
      if (poetLayout == null) {
        break missingId;
      }

      id = R.id.promptLayer;
      FrameLayout promptLayer = rootView.findViewById(id);
      if (promptLayer == null) {
        break missingId;
      }

      id = R.id.promptTips;
      TextView promptTips = rootView.findViewById(id);
      if (promptTips == null) {
        break missingId;
      }

      id = R.id.rv;
      // activity_poets also has a view with the rv id, but this lookup searches only under this
      // root, so the two never mix.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchBackground;
      View searchBackground = rootView.findViewById(id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.shi;
      TextView shi = rootView.findViewById(id);
      if (shi == null) {
        break missingId;
      }

      id = R.id.song;
      TextView song = rootView.findViewById(id);
      if (song == null) {
        break missingId;
      }

      id = R.id.songLayout;
      LinearLayout songLayout = rootView.findViewById(id);
      if (songLayout == null) {
        break missingId;
      }

      id = R.id.tang;
      TextView tang = rootView.findViewById(id);
      if (tang == null) {
        break missingId;
      }

      id = R.id.tangLayout;
      LinearLayout tangLayout = rootView.findViewById(id);
      if (tangLayout == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, agree, avatar, ci, disagree,
          dynastyLayout, imageView16, imageView17, imageView18, poetLayout, promptLayer, promptTips,
          rv, searchBackground, searchInput, shi, song, songLayout, tang, tangLayout);
    }
    // Resource names take the form package:type/entry, so a missing search input gives a name
    // ending in id/searchInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
