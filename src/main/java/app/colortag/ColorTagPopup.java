/*
 * Shows a dropdown of six color tag buttons under an anchor view and publishes the chosen color as
 * a WordTag through LiveData. Callers first call bindWord to set the anchor and word, then call
 * show. show wraps the inflated binding in a new PopupWindow with a theme background and attaches
 * the shared click listener. A click maps the button to a FlagColor, posts a WordTag built from
 * the bound word, and dismisses the popup. Dismissal clears the anchor, so each later show needs a
 * fresh bindWord.
 */
package app.colortag;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;

import com.valriza.ielts.R;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.room.entity.WordTag;
import com.valriza.ielts.util.enums.FlagColor;
import com.valriza.ielts.util.extensions.ContextExtensionsKt;

import app.ui.binding.TagLayoutBinding;

import logging.Logger;

import app.quickaction.BaseFrameLayout;

public final class ColorTagPopup extends BaseFrameLayout {

    private final TagLayoutBinding binding;
    private PopupWindow popupWindow;
    private View anchorView;
    private MutableLiveData<WordTag> ldSelectedWordTag = new MutableLiveData<>();
    private final PopupWindow.OnDismissListener dismissListener;
    private final View.OnClickListener clickListener;
    private Word word;

    public ColorTagPopup(Context context) {
        super(context);
        binding = TagLayoutBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // Clearing the anchor makes show and the click handler return early until bindWord runs
        // again; the word itself is kept.
        dismissListener = () -> {
            anchorView = null;
        };
        clickListener = (View clicked) -> {
            // Clicks that arrive after dismissal are ignored, and nothing is dismissed.
            if (anchorView == null) return;

            if (word == null) return;

            // Stays null if the view is none of the six buttons; then nothing is posted, but the
            // popup still closes.
            FlagColor clickedName = null;

            if (Intrinsics.areEqual(clicked, binding.redTag)) clickedName = FlagColor.RED;
            else if (Intrinsics.areEqual(clicked, binding.orangeTag)) clickedName = FlagColor.ORANGE;
            else if (Intrinsics.areEqual(clicked, binding.yellowTag)) clickedName = FlagColor.YELLOW;
            else if (Intrinsics.areEqual(clicked, binding.greenTag)) clickedName = FlagColor.GREEN;
            else if (Intrinsics.areEqual(clicked, binding.blueTag)) clickedName = FlagColor.BLUE;
            else if (Intrinsics.areEqual(clicked, binding.clearTag)) clickedName = FlagColor.CLEAR;

            Logger.log("clickedName: " + clickedName);
            if (clickedName != null) {
                WordTag tag = new WordTag();
                tag.setWordType(word.getType());
                tag.setWordId(word.getId());
                tag.setTag(clickedName.getV());
                // CLEAR is posted like any other color, as a WordTag carrying its value.
                ldSelectedWordTag.setValue(tag);
            }

            // popupWindow is set by this point, because listeners are only attached by show after
            // the window is created.
            popupWindow.dismiss();
        };
    }

    private void bindClickListeners() {
        binding.redTag.setOnClickListener(clickListener);
        binding.orangeTag.setOnClickListener(clickListener);
        binding.yellowTag.setOnClickListener(clickListener);
        binding.greenTag.setOnClickListener(clickListener);
        binding.blueTag.setOnClickListener(clickListener);
        binding.clearTag.setOnClickListener(clickListener);
    }

    public void bindWord(View view, Word word) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(word, "word");
        this.anchorView = view;
        this.word = word;
    }

    public void show() {
        if (anchorView == null) return;

        if (word == null) return;

        anchorView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        popupWindow = new PopupWindow(binding.getRoot(), WRAP_CONTENT, WRAP_CONTENT, true);
        int layoutBackground =
                ContextExtensionsKt.resolveThemeAttribute(getContext(), R.attr.layoutBackground, null, false, 6, null);
        Drawable background = new ColorDrawable(layoutBackground);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setElevation(2);
        popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.CENTER);
        popupWindow.setOnDismissListener(dismissListener);
        bindClickListeners();
    }

    public MutableLiveData<WordTag> getLdSelectedWordTag
    () {
        return ldSelectedWordTag;
    }

    /**
     * Swapping the LiveData leaves observers of the previous instance without any later tags.
     */
    public void setLdSelectedWordTag
    (MutableLiveData<WordTag> ldSelectedWordTag
    ) {
        Intrinsics.checkNotNullParameter(ldSelectedWordTag, "<set-?>");
        this.ldSelectedWordTag = ldSelectedWordTag;
    }
}
