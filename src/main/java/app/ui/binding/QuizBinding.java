/*
 * Binds the quiz screen, which mixes plain widgets, custom containers and three included layouts
 * that are each wrapped in their own binding. bind walks seventeen required children in a fixed
 * order and throws, naming the first one it cannot find. Two children are optional and pass
 * through as null when absent: the landscape-only blank screen and the question-info layout.
 * inflate creates the tree from the quiz layout and hands it to bind. The result is a single
 * object whose public fields the quiz UI reads and updates.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valriza.ielts.R;
import com.valriza.ielts.ui.question.MultipleQuestionContainer;

public final class QuizBinding {
    private final ConstraintLayout rootView;
    public final ImageView answerResultImage;
    public final Button tagButton;
    /**
     * This field wraps the included sentence layout, not a single view.
     */
    public final WordTagBinding compSentence;
    /**
     * This field is null whenever the inflated layout lacks the landscape-only blank screen, so
     * callers must check it before use.
     */
    public final RootLayoutBinding landBlankScreen;
    public final MultipleQuestionContainer multipleQuestionContainer;
    public final TextView progressText;
    /**
     * This field wraps the included button-container layout found under
     * question_constraint_layout_fab_container.
     */
    public final ActivityQuestionBinding fabContainer;
    public final RootLayoutBinding questionBlankScreen;
    public final ProgressBar quizProgressBar;
    /**
     * The three quiz text fields come from sHint1, sHint2 and sQuiz, in that order. quizText3 is
     * the sQuiz view, not a third hint.
     */
    public final TextView quizText1;
    public final TextView quizText2;
    public final TextView quizText3;
    public final RelativeLayout submitButtonLayout;
    public final Button submitButton;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;
    private QuizBinding(ConstraintLayout rootView, Button tagButton, WordTagBinding compSentence, ImageView answerResultImage, RootLayoutBinding landBlankScreen, RelativeLayout submitButtonLayout, ConstraintLayout questionInfoLayout, LinearLayout questionInputLayout, ConstraintLayout questionWordInfoLayout, MultipleQuestionContainer multipleQuestionContainer, TextView progressText, RootLayoutBinding questionBlankScreen, ActivityQuestionBinding fabContainer, ConstraintLayout quizLayout, ProgressBar quizProgressBar, TextView quizText1, TextView quizText2, TextView quizText3, Button submitButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.tagButton = tagButton;
        this.compSentence = compSentence;
        this.answerResultImage = answerResultImage;
        this.landBlankScreen = landBlankScreen;
        this.submitButtonLayout = submitButtonLayout;
        this.multipleQuestionContainer = multipleQuestionContainer;
        this.progressText = progressText;
        this.questionBlankScreen = questionBlankScreen;
        this.fabContainer = fabContainer;
        this.quizProgressBar = quizProgressBar;
        this.quizText1 = quizText1;
        this.quizText2 = quizText2;
        this.quizText3 = quizText3;
        this.submitButton = submitButton;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Required lookups first set id, so the thrown message names the first missing one. For
     * example, if everything up to the progress text is found but question_blank_screen is absent,
     * id holds that resource at the throw. Included layouts are bound as soon as their root is
     * found, before later children are checked.
     */
    public static QuizBinding bind(View view) {
        int id = R.id.btn_tag;
        Button tag = (Button) ViewBindings.findChildViewById(view, R.id.btn_tag);
        if (tag != null) {
            id = R.id.comp_sentence;
            View sentenceView = ViewBindings.findChildViewById(view, R.id.comp_sentence);
            if (sentenceView != null) {
                WordTagBinding sentence = WordTagBinding.bind(sentenceView);
                id = R.id.img_answer_result;
                ImageView resultImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_answer_result);
                if (resultImage != null) {
                    // Only present in the landscape layout
                    View landBlankView = ViewBindings.findChildViewById(view, R.id.land_only_question_blank_screen);
                    // The optional lookup never updates id. Its absence cannot end binding or
                    // appear in the error message; it simply yields null.
                    RootLayoutBinding landBlank = landBlankView != null ? RootLayoutBinding.bind(landBlankView) : null;
                    id = R.id.layout_for_submit_button;
                    RelativeLayout submitLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_for_submit_button);
                    if (submitLayout != null) {
                        // The info layout is treated like the landscape blank screen: id is not
                        // set and there is no null check, so a layout without it still binds and
                        // passes null on.
                        ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_question_info);
                        id = R.id.layout_question_input;
                        LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_question_input);
                        if (inputLayout != null) {
                            id = R.id.layout_question_word_info;
                            ConstraintLayout wordInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_question_word_info);
                            if (wordInfoLayout != null) {
                                id = R.id.multiple_ques_container;
                                MultipleQuestionContainer container = (MultipleQuestionContainer) ViewBindings.findChildViewById(view, R.id.multiple_ques_container);
                                if (container != null) {
                                    id = R.id.progress;
                                    TextView progress = (TextView) ViewBindings.findChildViewById(view, R.id.progress);
                                    if (progress != null) {
                                        id = R.id.question_blank_screen;
                                        View blankView = ViewBindings.findChildViewById(view, R.id.question_blank_screen);
                                        if (blankView != null) {
                                            // The portrait blank screen uses the same binding type
                                            // as the landscape one, but unlike it this one is
                                            // required.
                                            RootLayoutBinding blank = RootLayoutBinding.bind(blankView);
                                            id = R.id.question_constraint_layout_fab_container;
                                            View fabView = ViewBindings.findChildViewById(view, R.id.question_constraint_layout_fab_container);
                                            if (fabView != null) {
                                                ActivityQuestionBinding fabs = ActivityQuestionBinding.bind(fabView);
                                                // The root is cast midway through the chain. A
                                                // non-ConstraintLayout root throws here even if the
                                                // remaining children would all be found.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                id = R.id.quiz_progress_bar;
                                                ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.quiz_progress_bar);
                                                if (bar != null) {
                                                    id = R.id.sHint1;
                                                    TextView hint1 = (TextView) ViewBindings.findChildViewById(view, R.id.sHint1);
                                                    if (hint1 != null) {
                                                        id = R.id.sHint2;
                                                        TextView hint2 = (TextView) ViewBindings.findChildViewById(view, R.id.sHint2);
                                                        if (hint2 != null) {
                                                            id = R.id.sQuiz;
                                                            TextView quiz = (TextView) ViewBindings.findChildViewById(view, R.id.sQuiz);
                                                            if (quiz != null) {
                                                                id = R.id.submit_button;
                                                                Button submit = (Button) ViewBindings.findChildViewById(view, R.id.submit_button);
                                                                if (submit != null) {
                                                                    id = R.id.text_input_edit_text;
                                                                    TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.text_input_edit_text);
                                                                    if (editText != null) {
                                                                        id = R.id.text_input_layout;
                                                                        TextInputLayout editLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout);
                                                                        if (editLayout != null) {
                                                                            // root is passed twice because the root
                                                                            // ConstraintLayout also fills the separate
                                                                            // quiz-layout argument.
                                                                            return new QuizBinding(root, tag, sentence, resultImage, landBlank, submitLayout, infoLayout, inputLayout, wordInfoLayout, container, progress, blank, fabs, root, bar, hint1, hint2, quiz, submit, editText, editLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static QuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent's layout parameters apply, then attached
        // manually on request. attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_quiz, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return QuizBinding.bind(view);
    }
}
