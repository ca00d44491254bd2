/*
 * Wraps the views of the flash-card screen in one object, so callers reach the card stack,
 * progress bar, word-number text and the nested button group through typed fields instead of
 * repeated lookups. inflate builds the view tree and hands its root to bind, which searches for
 * each required child in a fixed order and either returns a fully filled binding or throws for the
 * first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;
import com.valriza.ielts.util.cardstackview.CardStackView;

public final class FlashCardBinding {
    private final ConstraintLayout rootView;
    public final CardStackView cardStackView;
    public final FlashButtonsBinding fabs;
    public final ProgressBar progressBar;
    public final TextView wordNumberText;
    private FlashCardBinding(ConstraintLayout rootView, CardStackView cardStackView, ProgressBar progressBar, FlashButtonsBinding fabs, ConstraintLayout layout, TextView wordNumberText) {
        this.rootView = rootView;
        this.cardStackView = cardStackView;
        this.progressBar = progressBar;
        this.fabs = fabs;
        this.wordNumberText = wordNumberText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id always holds the resource currently being searched for, so the exception names the first
     * missing view. For example, if the card stack view is found but the progress bar is not, id
     * is activity_flash_progress_bar when the throw is reached. The root must itself be a
     * ConstraintLayout or the cast below fails.
     */
    public static FlashCardBinding bind(View view) {
        int id = R.id.activity_flash_card_stack_view;
        CardStackView stackView = (CardStackView) ViewBindings.findChildViewById(view, R.id.activity_flash_card_stack_view);
        if (stackView != null) {
            id = R.id.activity_flash_progress_bar;
            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.activity_flash_progress_bar);
            if (bar != null) {
                id = R.id.flash_card_fabs;
                View fabsView = ViewBindings.findChildViewById(view, R.id.flash_card_fabs);
                if (fabsView != null) {
                    // The button group is an included layout, so its root view is wrapped in its
                    // own binding type rather than stored as a plain view.
                    FlashButtonsBinding fabsBinding = FlashButtonsBinding.bind(fabsView);
                    ConstraintLayout layout = (ConstraintLayout) view;
                    id = R.id.word_number;
                    TextView numberText = (TextView) ViewBindings.findChildViewById(view, R.id.word_number);
                    if (numberText != null) {
                        return new FlashCardBinding(layout, stackView, bar, fabsBinding, layout, numberText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FlashCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters. The
        // view is then added by hand only when asked, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_flash_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return FlashCardBinding.bind(view);
    }
}
