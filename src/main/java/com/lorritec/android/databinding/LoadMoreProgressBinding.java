/*
 * Binds the load_more_progress layout, a LinearLayout root that holds a ProgressBar, to typed
 * fields. Callers either go through one of the two inflate overloads, which always end in bind, or
 * pass an existing root view straight to bind. bind looks up the required child and throws if it
 * is absent, so every field of a built instance is non-null.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class LoadMoreProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linlaProgressBar;

  @NonNull
  public final ProgressBar loadmoreProgress;

  private LoadMoreProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlaProgressBar, @NonNull ProgressBar loadmoreProgress) {
    this.rootView = rootView;
    this.linlaProgressBar = linlaProgressBar;
    this.loadmoreProgress = loadmoreProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static LoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
    // Attaching happens separately below, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.load_more_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreProgressBinding bind(@NonNull View rootView) {
    // The root view itself is the progress bar container.
    LinearLayout linlaProgressBar = (LinearLayout) rootView;

    int id;
    // Breaking out of this block leaves id set to the resource id of the failed lookup, which the
    // code after the block turns into a readable name for the exception.
    missingId: {
      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = rootView.findViewById(id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      // The same root is passed as both rootView and linlaProgressBar, so getRoot() and
      // linlaProgressBar return one view.
      return new LoadMoreProgressBinding((LinearLayout) rootView, linlaProgressBar, loadmoreProgress
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
