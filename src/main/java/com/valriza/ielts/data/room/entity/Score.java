/*
 * Empty base type shared by LevelScore and FrequencyScore; it adds no fields or methods.
 */
package com.valriza.ielts.data.room.entity;

public class Score {}
