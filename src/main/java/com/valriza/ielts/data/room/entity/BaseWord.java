/*
 * Plain mutable holder for the seven word fields id, eng, kor, level, ex1, def1 and pronunciation,
 * which match the columns the user-created-word DAO binds. The getters return the fields as they
 * are, so string fields are null and int fields are 0 until set.
 */
package com.valriza.ielts.data.room.entity;

public class BaseWord {
  private int id;
  private String eng;
  private String kor;
  private int level;
  private String ex1;
  private String def1;
  private String pronunciation;

  public String getDef1() {
    return def1;
  }

  public String getEng() {
    return eng;
  }

  public String getEx1() {
    return ex1;
  }

  public int getId() {
    return id;
  }

  public String getKor() {
    return kor;
  }

  public int getLevel() {
    return level;
  }

  public String getPronunciation() {
    return pronunciation;
  }

  public void setDef1(String def1) {
    this.def1 = def1;
  }

  public void setEng(String eng) {
    this.eng = eng;
  }

  public void setEx1(String ex1) {
    this.ex1 = ex1;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setKor(String kor) {
    this.kor = kor;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setPronunciation(String pronunciation) {
    this.pronunciation = pronunciation;
  }
}
