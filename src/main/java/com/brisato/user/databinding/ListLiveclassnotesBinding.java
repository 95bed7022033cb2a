/*
 * Connects the card-rooted item layout R.layout.list_liveclassnotes to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up three child views by id in a
 * fixed order and either returns a complete instance or throws, naming the first id it cannot
 * find. Every field is final and set once in the private constructor, so an instance stays tied to
 * the one tree it was bound from.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.brisato.user.R;

public final class ListLiveclassnotesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout ivDownloadpdf;

  @NonNull
  public final TextView txtPdfdescription;

  @NonNull
  public final TextView txtPdfname;

  private ListLiveclassnotesBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout ivDownloadpdf, @NonNull TextView txtPdfdescription,
      @NonNull TextView txtPdfname) {
    this.rootView = rootView;
    this.ivDownloadpdf = ivDownloadpdf;
    this.txtPdfdescription = txtPdfdescription;
    this.txtPdfname = txtPdfname;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * left detached.
   */
  @NonNull
  public static ListLiveclassnotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLiveclassnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater derive layout params from
    // parent, while attaching happens only through the addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_liveclassnotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLiveclassnotesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_downloadpdf;
      LinearLayout ivDownloadpdf = rootView.findViewById(id);
      if (ivDownloadpdf == null) {
        break missingId;
      }

      id = R.id.txt_pdfdescription;
      TextView txtPdfdescription = rootView.findViewById(id);
      if (txtPdfdescription == null) {
        break missingId;
      }

      id = R.id.txt_pdfname;
      TextView txtPdfname = rootView.findViewById(id);
      if (txtPdfname == null) {
        break missingId;
      }

      return new ListLiveclassnotesBinding((MaterialCardView) rootView, ivDownloadpdf,
          txtPdfdescription, txtPdfname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
