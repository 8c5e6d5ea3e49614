/*
 * Wraps the activity_search layout: an input and a button, and two LinearLayout groups each paired
 * with a RecyclerView, all inside a result container. bind looks up every view by id in the listed
 * order and throws on the first absent one. Either inflate overload builds the tree and then calls
 * bind.
 */
package com.mitatro.haiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout poems;

  @NonNull
  public final RecyclerView poemsRv;

  @NonNull
  public final LinearLayout poets;

  @NonNull
  public final RecyclerView poetsRv;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchResult;

  /**
   * Private: bind builds the instance only after all seven lookups have returned a view.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout poems,
      @NonNull RecyclerView poemsRv, @NonNull LinearLayout poets, @NonNull RecyclerView poetsRv,
      @NonNull Button searchButton, @NonNull EditText searchInput,
      @NonNull LinearLayout searchResult) {
    this.rootView = rootView;
    this.poems = poems;
    this.poemsRv = poemsRv;
    this.poets = poets;
    this.poetsRv = poetsRv;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the message names the view that failed.
    int id;
    // Lookups run in the listed order. With both poets_rv and search_input missing, the block
    // breaks at poets_rv and only that id is reported.
    missingId: {
      id = R.id.poems;
      LinearLayout poems = rootView.findViewById(id);
      if (poems == null) {
        break missingId;
      }

      // activity_poems has a view with the same poems_rv id. The lookup stays under this root.
      id = R.id.poems_rv;
      RecyclerView poemsRv = rootView.findViewById(id);
      if (poemsRv == null) {
        break missingId;
      }

      id = R.id.poets;
      LinearLayout poets = rootView.findViewById(id);
      if (poets == null) {
        break missingId;
      }

      id = R.id.poets_rv;
      RecyclerView poetsRv = rootView.findViewById(id);
      if (poetsRv == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_result;
      LinearLayout searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, poems, poemsRv, poets, poetsRv,
          searchButton, searchInput, searchResult);
    }
    // Gives a name such as one ending in id/search_button when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
