/*
 * Resolves help and introduction web links from string resources for a navigation destination id
 * or an introduction type, and opens the text-to-speech engine's store page.
 */
package com.valriza.ielts.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.IntroductionType;

import report.ErrorReporter;

public final class HelpLinkResolver {
  /**
   * Keys are navigation destination ids; several destinations share one link.
   */
  public final String getHelpLink(int pageId) {
    String link;
    switch (pageId) {
      case R.id.myFolderFragment: link = WordApp.instance.getString(R.string.link_my_folder); break;
      case R.id.smartFolderFragment: link = WordApp.instance.getString(R.string.link_smart_folder); break;
      case R.id.smartWordListFragment: link = WordApp.instance.getString(R.string.link_new_smart_word_list); break;
      case R.id.newWordListFragment: link = WordApp.instance.getString(R.string.link_new_smart_word_list); break;
      case R.id.wrongWordFragment: link = WordApp.instance.getString(R.string.link_wrongword); break;
      case R.id.allWordListFragment: link = WordApp.instance.getString(R.string.link_new_smart_word_list); break;
      case R.id.alarmFragment: link = WordApp.instance.getString(R.string.link_alarm); break;
      case R.id.loginFragment: link = WordApp.instance.getString(R.string.link_website); break;
      case R.id.flashCardFragment: link = WordApp.instance.getString(R.string.link_flash_card); break;
      case R.id.quizCategoryFragment: link = WordApp.instance.getString(R.string.link_level_select); break;
      case R.id.quizFragment: link = WordApp.instance.getString(R.string.link_question); break;
      case R.id.profileFragment: link = WordApp.instance.getString(R.string.link_profile); break;
      case R.id.addWordFragment: link = WordApp.instance.getString(R.string.link_instructions_add_word); break;
      case R.id.changeWordFragment: link = WordApp.instance.getString(R.string.link_instructions_add_word); break;
      case R.id.searchFragment: link = WordApp.instance.getString(R.string.link_search_word); break;
      case R.id.myWordListFragment: link = WordApp.instance.getString(R.string.link_my_word_list); break;
      case R.id.appSeriesFragment: link = WordApp.instance.getString(R.string.link_website); break;
      // Any unlisted destination gets the website link, so the result is never empty.
      default: link = WordApp.instance.getString(R.string.link_website); break;
    }

    return link;
  }

  public final String getIntroLink(IntroductionType type) {
    String link;

    // Compares getType() values rather than the enum constants themselves.
    if (type.getType() == IntroductionType.INTRODUCTION_MAIN.getType()) {
      link = WordApp.instance.getString(R.string.link_info_main);
    } else if (type.getType() == IntroductionType.VISIT_WEBSITE.getType()) {
      link = WordApp.instance.getString(R.string.link_website);
    } else if (type.getType() == IntroductionType.FAQ.getType()) {
      link = WordApp.instance.getString(R.string.link_faq);
    } else if (type.getType() == IntroductionType.INTRODUCTION_ADD_WORD.getType()) {
      link = WordApp.instance.getString(R.string.link_instructions_add_word);
    } else {
      // An unhandled type is reported and yields an empty string, so callers must handle an empty
      // link.
      ErrorReporter.report("No fragment implemented in goToIntroLink, type: " + type.getType());
      link = "";
    }

    return link;
  }

  /*
      Opens the Google TTS engine page in the Play Store app,
      falling back to the Play Store web page.
   */
  public final void openTtsMarket(Context context) {
    // The market scheme is tried first; if no installed app can handle it, startActivity throws
    // ActivityNotFoundException.
    try {
      ContextCompat.startActivity(context, new Intent(
              Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.tts")), null);
    } catch (ActivityNotFoundException e) {
      // The fallback opens the same page over https, for example in a browser; an exception thrown
      // here is not caught.
      ContextCompat.startActivity(context, new Intent(
              Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts")), null);
    }
  }
}
