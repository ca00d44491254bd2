/*
 * Value object carrying a word's id and seven text fields for notifications, with value-based
 * equals, hashCode and toString over all eight fields. The constructor rejects null strings, which
 * lets hashCode call methods on every field without null checks. Fields are private with no
 * setters, and only the strings have getters; id is visible only through equality and toString.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationWord {
    private int id;
    private String eng;
    private String pronunciation;
    private String kor;
    private String ex1;
    private String def1;
    private String ant;
    private String syn;

    /**
     * A null string argument makes the matching checkNotNullParameter throw before any field is
     * assigned.
     */
    public NotificationWord(int id, String eng, String pronunciation, String kor, String ex1, String def1, String ant, String syn) {
        Intrinsics.checkNotNullParameter(eng, "eng");
        Intrinsics.checkNotNullParameter(pronunciation, "pronunciation");
        Intrinsics.checkNotNullParameter(kor, "kor");
        Intrinsics.checkNotNullParameter(ex1, "ex1");
        Intrinsics.checkNotNullParameter(def1, "def1");
        Intrinsics.checkNotNullParameter(ant, "ant");
        Intrinsics.checkNotNullParameter(syn, "syn");
        this.id = id;
        this.eng = eng;
        this.pronunciation = pronunciation;
        this.kor = kor;
        this.ex1 = ex1;
        this.def1 = def1;
        this.ant = ant;
        this.syn = syn;
    }

    public final String getAnt() {
        return this.ant;
    }

    public final String getDef1() {
        return this.def1;
    }

    public final String getEng() {
        return this.eng;
    }

    public final String getEx1() {
        return this.ex1;
    }

    public final String getKor() {
        return this.kor;
    }

    public final String getPronunciation() {
        return this.pronunciation;
    }

    public final String getSyn() {
        return this.syn;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true; null and non-NotificationWord objects fail
        // the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationWord)) {
            return false;
        }
        NotificationWord notificationWord = (NotificationWord) obj;
        // Fields are compared in declaration order, returning false at the first difference. These
        // are exactly the fields hashCode mixes, so equal objects hash alike.
        if (this.id != notificationWord.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eng, notificationWord.eng)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pronunciation, notificationWord.pronunciation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kor, notificationWord.kor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ex1, notificationWord.ex1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.def1, notificationWord.def1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ant, notificationWord.ant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syn, notificationWord.syn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on
        // int overflow; an id of 2 contributes 62 before eng's hash is added.
        return (((((((((((((this.id * 31) + this.eng.hashCode()) * 31) + this.pronunciation.hashCode()) * 31) + this.kor.hashCode()) * 31) + this.ex1.hashCode()) * 31) + this.def1.hashCode()) * 31) + this.ant.hashCode()) * 31) + this.syn.hashCode();
    }

    @Override
    public String toString() {
        // The locals exist only for the concatenation; the output lists fields in declaration
        // order, as in NotificationWord(id=1, eng=..., syn=...).
        int i = this.id;
        String str = this.eng;
        String str2 = this.pronunciation;
        String str3 = this.kor;
        String str4 = this.ex1;
        String str5 = this.def1;
        String str6 = this.ant;
        String str7 = this.syn;
        return "NotificationWord(id=" + i + ", eng=" + str + ", pronunciation=" + str2 + ", kor=" + str3 + ", ex1=" + str4 + ", def1=" + str5 + ", ant=" + str6 + ", syn=" + str7 + ")";
    }
}
