/*
 * Converts app objects to JSON strings and parses JSON text back into typed lists, all through one
 * shared Gson instance. Each parser returns an empty list for null input. The Gson parsers build a
 * TypeToken so the element type survives erasure, while parseStringList cuts off the surrounding
 * characters and splits the rest on commas without Gson.
 */
package com.valriza.ielts.util;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valriza.ielts.data.room.entity.BaseWord;
import com.valriza.ielts.data.room.entity.FrequencyWord;
import com.valriza.ielts.data.room.entity.SynonymAntonymV2;
import com.valriza.ielts.data.room.entity.WordSummary;
import com.valriza.ielts.util.extensions.StringExtensionKt;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import app.event.EventModel;

public class JsonConverter {
    // declared static - so called class variable
    private static Gson gson = new Gson();

    public static String toJson(EventModel event) {
        return gson.toJson(event);
    }

    public static String toJsonStringList(List<String> list) {
        return gson.toJson(list);
    }

    @NonNull
    public static List<BaseWord> parseBaseWords(String str) {
        if(str==null){
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass captures List<BaseWord>, so Gson builds BaseWord
        // elements rather than generic maps; malformed text makes fromJson throw
        // JsonSyntaxException.
        Type listType = new TypeToken<List<BaseWord>>(){}.getType();
        return gson.fromJson(str, listType);
    }

    @NonNull
    public static List<FrequencyWord> parseFrequencyWords(String str) {
        if(str==null){
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<FrequencyWord>>(){}.getType();
        return gson.fromJson(str, listType);
    }

    // The first and the last character are dropped before the rest is split by comma.
    @NonNull
    public static List<String> parseStringList(String str) {
        if(str==null){
            return Collections.emptyList();
        }
        // Strings of length 0 to 2, such as "[]", have nothing between the first and last
        // character.
        if(str.length() <= 2) {
            return Collections.emptyList();
        }
        // For "[a,b]" the substring is "a,b", which is then handed to splitByComma.
        return StringExtensionKt.splitByComma(str.substring(1, str.length() - 1));
    }

    @NonNull
    public static List<SynonymAntonymV2> parseSynonymAntonyms(String str) {
        if(str==null){
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<SynonymAntonymV2>>(){}.getType();
        return gson.fromJson(str, listType);
    }

    @NonNull
    public static List<WordSummary> parseWordSummaries(String str) {
        if(str==null){
            return Collections.emptyList();
        }
        final Type listType =  new TypeToken<List<WordSummary>>(){}.getType();
        return gson.fromJson(str, listType);
    }

    public static String toJsonWordSummaries(List<WordSummary> wordSummaries) {
        return gson.toJson(wordSummaries);
    }
}
