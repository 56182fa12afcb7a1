/*
 * Binds the custom alert layout: a LinearLayout root holding a LinearLayout mainInfo, a TextView
 * pathStaff and two ImageViews. Both inflate overloads inflate the resource and pass its root to
 * bind. bind resolves the four ids in field order and throws on the first missing one. All
 * references are final and captured once at bind time.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class CustomAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final TextView pathStaff;

  @NonNull
  public final ImageView thanksExitHome;

  @NonNull
  public final ImageView thanksExitImg;

  /**
   * Private, so instances come only from bind once all four views are known to be non-null.
   */
  private CustomAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainInfo,
      @NonNull TextView pathStaff, @NonNull ImageView thanksExitHome,
      @NonNull ImageView thanksExitImg) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.pathStaff = pathStaff;
    this.thanksExitHome = thanksExitHome;
    this.thanksExitImg = thanksExitImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // View.findViewById also tests the view it is called on, so if the root itself carried
      // main_info, mainInfo would be the root.
      id = R.id.main_info;
      LinearLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.pathStaff;
      TextView pathStaff = rootView.findViewById(id);
      if (pathStaff == null) {
        break missingId;
      }

      id = R.id.thanks_exit_home;
      ImageView thanksExitHome = rootView.findViewById(id);
      if (thanksExitHome == null) {
        break missingId;
      }

      id = R.id.thanks_exit_img;
      ImageView thanksExitImg = rootView.findViewById(id);
      if (thanksExitImg == null) {
        break missingId;
      }

      // Both the root and mainInfo are LinearLayouts, but only the root is cast here, and it must
      // be one.
      return new CustomAlertBinding((LinearLayout) rootView, mainInfo, pathStaff, thanksExitHome,
          thanksExitImg);
    }
    // For example, with pathStaff missing, main_info was found and id holds R.id.pathStaff, whose
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
