/*
 * Wraps the widget configuration screen's layout in one object that holds typed references to its
 * save button, two folder spinners, four title labels and a read-content selector. A caller gets
 * an instance from either inflate overload, which builds the view tree and passes it to bind, or
 * by calling bind on a tree it already has. bind looks up each required child in a fixed order and
 * throws on the first one it cannot find. A returned instance therefore has every field filled.
 * The root is kept as a LinearLayout and handed back by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so the
 * references stay tied to the tree that was bound.
 */
public final class FlashCardAppWidgetConfigureBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveAndStartButton;

  @NonNull
  public final TextView subTitleBackDisplay;

  @NonNull
  public final TextView subTitleFrontDisplay;

  @NonNull
  public final TextView titleBackDisplay;

  @NonNull
  public final TextView titleFrontDisplay;

  @NonNull
  public final LinearLayout widgetConfigureLayoutFlashCardReadContentSelector;

  @NonNull
  public final Spinner widgetConfigureSpinnerRootFolder;

  @NonNull
  public final Spinner widgetConfigureSpinnerSub1Folder;

  @NonNull
  public final TextView widgetConfigureTvFlashCardReadContent;

  private FlashCardAppWidgetConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull Button saveAndStartButton, @NonNull TextView subTitleBackDisplay,
      @NonNull TextView subTitleFrontDisplay, @NonNull TextView titleBackDisplay,
      @NonNull TextView titleFrontDisplay,
      @NonNull LinearLayout widgetConfigureLayoutFlashCardDisplaySelector,
      @NonNull LinearLayout widgetConfigureLayoutFlashCardReadContentSelector,
      @NonNull Spinner widgetConfigureSpinnerRootFolder,
      @NonNull Spinner widgetConfigureSpinnerSub1Folder,
      @NonNull TextView widgetConfigureTvFlashCardReadContent) {
    this.rootView = rootView;
    this.saveAndStartButton = saveAndStartButton;
    this.subTitleBackDisplay = subTitleBackDisplay;
    this.subTitleFrontDisplay = subTitleFrontDisplay;
    this.titleBackDisplay = titleBackDisplay;
    this.titleFrontDisplay = titleFrontDisplay;
    this.widgetConfigureLayoutFlashCardReadContentSelector = widgetConfigureLayoutFlashCardReadContentSelector;
    this.widgetConfigureSpinnerRootFolder = widgetConfigureSpinnerRootFolder;
    this.widgetConfigureSpinnerSub1Folder = widgetConfigureSpinnerSub1Folder;
    this.widgetConfigureTvFlashCardReadContent = widgetConfigureTvFlashCardReadContent;
  }

  /**
   * Returns the top view of the bound tree, which a caller uses wherever the whole layout is
   * needed, such as setting it as a screen's content.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static FlashCardAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. Attaching is
    // left to the check below so that the root is added at most once.
    View root = inflater.inflate(R.layout.flash_card_app_widget_configure, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardAppWidgetConfigureBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
    int id;
    // Each successful lookup falls through to the next one. The first null jumps past the return
    // to the error path after the block.
    missingId: {
      id = R.id.btn_save_and_start;
      // The result is assigned without an explicit cast. A view with this id but of another type
      // throws ClassCastException here instead of reaching the null check.
      Button saveAndStartButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAndStartButton == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_flash_card_widget_back_display;
      TextView subTitleBackDisplay = ViewBindings.findChildViewById(rootView, id);
      if (subTitleBackDisplay == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_flash_card_widget_front_display;
      TextView subTitleFrontDisplay = ViewBindings.findChildViewById(rootView, id);
      if (subTitleFrontDisplay == null) {
        break missingId;
      }

      id = R.id.tv_title_flash_card_widget_back_display;
      TextView titleBackDisplay = ViewBindings.findChildViewById(rootView, id);
      if (titleBackDisplay == null) {
        break missingId;
      }

      id = R.id.tv_title_flash_card_widget_front_display;
      TextView titleFrontDisplay = ViewBindings.findChildViewById(rootView, id);
      if (titleFrontDisplay == null) {
        break missingId;
      }

      // The display selector layout is required like the others, so a layout file without it makes
      // bind throw at this step.
      id = R.id.widget_configure_layout_flash_card_display_selector;
      LinearLayout widgetConfigureLayoutFlashCardDisplaySelector = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigureLayoutFlashCardDisplaySelector == null) {
        break missingId;
      }

      id = R.id.widget_configure_layout_flash_card_read_content_selector;
      LinearLayout widgetConfigureLayoutFlashCardReadContentSelector = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigureLayoutFlashCardReadContentSelector == null) {
        break missingId;
      }

      id = R.id.widget_configure_spinner_root_folder;
      Spinner widgetConfigureSpinnerRootFolder = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigureSpinnerRootFolder == null) {
        break missingId;
      }

      id = R.id.widget_configure_spinner_sub1_folder;
      Spinner widgetConfigureSpinnerSub1Folder = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigureSpinnerSub1Folder == null) {
        break missingId;
      }

      id = R.id.widget_configure_tv_flash_card_read_content;
      TextView widgetConfigureTvFlashCardReadContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigureTvFlashCardReadContent == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose top view is a LinearLayout. Any other root
      // type throws ClassCastException, and it does so only after every lookup has succeeded.
      return new FlashCardAppWidgetConfigureBinding((LinearLayout) rootView, saveAndStartButton,
          subTitleBackDisplay, subTitleFrontDisplay, titleBackDisplay, titleFrontDisplay,
          widgetConfigureLayoutFlashCardDisplaySelector,
          widgetConfigureLayoutFlashCardReadContentSelector, widgetConfigureSpinnerRootFolder,
          widgetConfigureSpinnerSub1Folder, widgetConfigureTvFlashCardReadContent);
    }
    // Turns the numeric id into its resource name. For example, a tree lacking the save button
    // produces a message ending in the name of btn_save_and_start in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this class therefore surfaces as soon as bind runs, not at
    // some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
